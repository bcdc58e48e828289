/*
 * Gives typed access to the views of the fragment_add_instrument_one layout. Its fields match
 * EditInstrumentsActivityBinding except that selectedInstrumentsList is a LinearLayout where that
 * binding holds a RecyclerView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Both return a
 * concrete subclass whose constructor supplies every view for the final fields. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class FragmentAddInstrumentOneBinding extends ViewDataBinding {
  @NonNull
  public final Button addInstrumentButton;

  @NonNull
  public final TextView instrumentsLimit;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final DropDnSpinner rangeSpinner;

  @NonNull
  public final LinearLayout selectedInstrumentsList;

  @NonNull
  public final RadioButton student;

  @NonNull
  public final LinearLayout subscriptionPlan;

  @NonNull
  public final RadioButton teacher;

  @NonNull
  public final RadioGroup userTypeSelector;

  /**
   * Stores the views the subclass has already cast; the parameter order here fixes the order the
   * subclass must pass them in.
   */
  protected FragmentAddInstrumentOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addInstrumentButton, TextView instrumentsLimit,
      Button nextButton, DropDnSpinner rangeSpinner, LinearLayout selectedInstrumentsList,
      RadioButton student, LinearLayout subscriptionPlan, RadioButton teacher,
      RadioGroup userTypeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInstrumentButton = addInstrumentButton;
    this.instrumentsLimit = instrumentsLimit;
    this.nextButton = nextButton;
    this.rangeSpinner = rangeSpinner;
    this.selectedInstrumentsList = selectedInstrumentsList;
    this.student = student;
    this.subscriptionPlan = subscriptionPlan;
    this.teacher = teacher;
    this.userTypeSelector = userTypeSelector;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters, which suits a
   * fragment returning getRoot() from its view creation.
   */
  @NonNull
  public static FragmentAddInstrumentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInstrumentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_add_instrument_one must stay in step with the casts in
    // FragmentAddInstrumentOneBindingImpl.
    return ViewDataBinding.<FragmentAddInstrumentOneBinding>inflateInternal(inflater, R.layout.fragment_add_instrument_one, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAddInstrumentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAddInstrumentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInstrumentOneBinding>inflateInternal(inflater, R.layout.fragment_add_instrument_one, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_instrument_one.
   */
  public static FragmentAddInstrumentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInstrumentOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentAddInstrumentOneBinding)bind(component, view, R.layout.fragment_add_instrument_one);
  }
}

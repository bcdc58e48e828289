/*
 * Gives typed, null-free access to the views of the activity_edit_instruments layout, so callers
 * do not need findViewById lookups. The inflate overloads build the view tree from that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists. Either way the returned object is a concrete subclass, because this class is abstract;
 * that subclass's constructor passes each view in, and it is stored in a final field. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class EditInstrumentsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button addInstrumentButton;

  @NonNull
  public final TextView instrumentsLimit;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final DropDnSpinner rangeSpinner;

  @NonNull
  public final RecyclerView recyclerInstrument;

  @NonNull
  public final RadioButton student;

  @NonNull
  public final LinearLayout subscriptionPlan;

  @NonNull
  public final RadioButton teacher;

  @NonNull
  public final RadioGroup userTypeSelector;

  /**
   * Receives the views already cast by the subclass and stores them once; being final, each field
   * keeps the same view for the binding's lifetime. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected EditInstrumentsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addInstrumentButton, TextView instrumentsLimit, Button nextButton,
      DropDnSpinner rangeSpinner, RecyclerView recyclerInstrument, RadioButton student,
      LinearLayout subscriptionPlan, RadioButton teacher, RadioGroup userTypeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInstrumentButton = addInstrumentButton;
    this.instrumentsLimit = instrumentsLimit;
    this.nextButton = nextButton;
    this.rangeSpinner = rangeSpinner;
    this.recyclerInstrument = recyclerInstrument;
    this.student = student;
    this.subscriptionPlan = subscriptionPlan;
    this.teacher = teacher;
    this.userTypeSelector = userTypeSelector;
  }

  /**
   * Uses the default component; with attachToRoot false, LayoutInflater uses root only for layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static EditInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id R.layout.activity_edit_instruments decides which views exist, so it must stay in
   * step with the casts in EditInstrumentsActivityBindingImpl.
   */
  @NonNull
  @Deprecated
  public static EditInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditInstrumentsActivityBinding>inflateInternal(inflater, R.layout.activity_edit_instruments, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static EditInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static EditInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditInstrumentsActivityBinding>inflateInternal(inflater, R.layout.activity_edit_instruments, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_instruments instead of inflating a new one.
   */
  public static EditInstrumentsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInstrumentsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (EditInstrumentsActivityBinding)bind(component, view, R.layout.activity_edit_instruments);
  }
}

/*
 * Gives typed access to the views of the fragment_add_instrument_two layout. These are two goal
 * radio buttons in a RadioGroup, two DropDnSpinner fields, hour and minute EditTexts, seven
 * day-of-week CheckBoxes, container LinearLayouts and a save button. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view. Both return a concrete subclass whose constructor passes every view in for the final
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class FragmentAddInstrumentTwoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton customGoal;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final RadioButton defaultGoal;

  @NonNull
  public final DropDnSpinner frequencySpinner;

  @NonNull
  public final RadioGroup goalTypeSelector;

  @NonNull
  public final CheckBox onFriday;

  @NonNull
  public final CheckBox onMonday;

  @NonNull
  public final CheckBox onSaturday;

  @NonNull
  public final CheckBox onSunday;

  @NonNull
  public final CheckBox onThursday;

  @NonNull
  public final CheckBox onTuesday;

  @NonNull
  public final CheckBox onWednesday;

  @NonNull
  public final EditText practiceHours;

  @NonNull
  public final EditText practiceMin;

  @NonNull
  public final LinearLayout recurEvery;

  @NonNull
  public final LinearLayout repeatOn;

  @NonNull
  public final DropDnSpinner repeatsSpinner;

  @NonNull
  public final Button saveButton;

  /**
   * Takes the eighteen views in this fixed parameter order, which the subclass must follow
   * exactly. Several parameters share a type, such as seven CheckBoxes, two EditTexts and two
   * DropDnSpinners, so swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentAddInstrumentTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton customGoal, LinearLayout customView,
      RadioButton defaultGoal, DropDnSpinner frequencySpinner, RadioGroup goalTypeSelector,
      CheckBox onFriday, CheckBox onMonday, CheckBox onSaturday, CheckBox onSunday,
      CheckBox onThursday, CheckBox onTuesday, CheckBox onWednesday, EditText practiceHours,
      EditText practiceMin, LinearLayout recurEvery, LinearLayout repeatOn,
      DropDnSpinner repeatsSpinner, Button saveButton) {
    // _localFieldCount is passed to ViewDataBinding unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.customGoal = customGoal;
    this.customView = customView;
    this.defaultGoal = defaultGoal;
    this.frequencySpinner = frequencySpinner;
    this.goalTypeSelector = goalTypeSelector;
    this.onFriday = onFriday;
    this.onMonday = onMonday;
    this.onSaturday = onSaturday;
    this.onSunday = onSunday;
    this.onThursday = onThursday;
    this.onTuesday = onTuesday;
    this.onWednesday = onWednesday;
    this.practiceHours = practiceHours;
    this.practiceMin = practiceMin;
    this.recurEvery = recurEvery;
    this.repeatOn = repeatOn;
    this.repeatsSpinner = repeatsSpinner;
    this.saveButton = saveButton;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters, and the caller
   * adds getRoot() to a parent.
   */
  @NonNull
  public static FragmentAddInstrumentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInstrumentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_add_instrument_two must stay in step with the casts in
    // FragmentAddInstrumentTwoBindingImpl.
    return ViewDataBinding.<FragmentAddInstrumentTwoBinding>inflateInternal(inflater, R.layout.fragment_add_instrument_two, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAddInstrumentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAddInstrumentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInstrumentTwoBinding>inflateInternal(inflater, R.layout.fragment_add_instrument_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_instrument_two.
   */
  public static FragmentAddInstrumentTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInstrumentTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentAddInstrumentTwoBinding)bind(component, view, R.layout.fragment_add_instrument_two);
  }
}

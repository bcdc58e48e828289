/*
 * Declares the binding for the list_item_metronome_time_signature row, whose root LinearLayout is
 * exposed as llMain. It holds a TimeSignatureModel and an int position as bindable values set
 * through abstract setters. Static inflate overloads build the row through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing row view; the shorter
 * forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.model.TimeSignatureModel;

public abstract class TimeSignatureBindingClass extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @Bindable
  protected TimeSignatureModel mTimeSignatureModel;

  /**
   * Reads 0 until setPosition is called, since an int field cannot be null.
   */
  @Bindable
  protected int mPosition;

  protected TimeSignatureBindingClass(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
  }

  /**
   * How a change reaches the views is left to the subclass.
   */
  public abstract void setTimeSignatureModel(@Nullable TimeSignatureModel timeSignatureModel);

  @Nullable
  public TimeSignatureModel getTimeSignatureModel() {
    return mTimeSignatureModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TimeSignatureBindingClass inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a list row takes layout parameters from root but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeSignatureBindingClass inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeSignatureBindingClass>inflateInternal(inflater, R.layout.list_item_metronome_time_signature, root, attachToRoot, component);
  }

  @NonNull
  public static TimeSignatureBindingClass inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeSignatureBindingClass inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeSignatureBindingClass>inflateInternal(inflater, R.layout.list_item_metronome_time_signature, null, false, component);
  }

  public static TimeSignatureBindingClass bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeSignatureBindingClass bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the time signature row layout.
    return (TimeSignatureBindingClass)bind(component, view, R.layout.list_item_metronome_time_signature);
  }
}

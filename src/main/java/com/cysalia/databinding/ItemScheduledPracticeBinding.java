/*
 * Declares the binding for the item_scheduled_practice layout: one LinearLayout view plus two
 * bindable variables, an int instrument count and a ScheduledPractice model. The setters are
 * abstract, so a subclass decides how a new value is stored and reflected in the views. The
 * getters read the protected fields directly. Static inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() where no component is given and pass the
 * item_scheduled_practice layout id to ViewDataBinding.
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
import com.cysalia.model.ScheduledPractice;

@SuppressWarnings("unchecked")
public abstract class ItemScheduledPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemParent;

  /**
   * As an int with no initializer, it reads 0 until setInstrumentCount runs.
   */
  @Bindable
  protected int mInstrumentCount;

  /**
   * Null until setScheduledPractice is called, and returned unchanged by the getter.
   */
  @Bindable
  protected ScheduledPractice mScheduledPractice;

  /**
   * llItemParent is the only view exposed as a field; the remaining data arrives through the two
   * bindable variables.
   */
  protected ItemScheduledPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemParent = llItemParent;
  }

  /**
   * Subclasses must write mInstrumentCount here, since getInstrumentCount returns that field.
   */
  public abstract void setInstrumentCount(int instrumentCount);

  public int getInstrumentCount() {
    return mInstrumentCount;
  }

  public abstract void setScheduledPractice(@Nullable ScheduledPractice scheduledPractice);

  @Nullable
  public ScheduledPractice getScheduledPractice() {
    return mScheduledPractice;
  }

  @NonNull
  public static ItemScheduledPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item_scheduled_practice layout, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemScheduledPracticeBinding>inflateInternal(inflater, R.layout.item_scheduled_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduledPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemScheduledPracticeBinding>inflateInternal(inflater, R.layout.item_scheduled_practice, null, false, component);
  }

  public static ItemScheduledPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduledPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from the item_scheduled_practice layout.
    return (ItemScheduledPracticeBinding)bind(component, view, R.layout.item_scheduled_practice);
  }
}

/*
 * Declares the binding type for the activity_teacher_create_group_class layout. It exposes two
 * buttons, an expandable list and a DropDnSpinner as public final fields. Every inflate and bind
 * factory delegates to ViewDataBinding with that one layout id. The overloads without a component
 * use DataBindingUtil's default component. A subclass supplies the four views through the
 * protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class CreateClassActivityBinding extends ViewDataBinding {

  public final Button btnAssign;

  public final Button btnDone;

  public final ExpandableListView elvCreateGroup;

  public final DropDnSpinner spinnerClasses;

  protected CreateClassActivityBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnAssign, Button btnDone, ExpandableListView elvCreateGroup,
      DropDnSpinner spinnerClasses) {
    // The four views are stored as passed, in the order of the constructor's parameters.
    super(bindingComponent, root, localFieldCount);
    this.btnAssign = btnAssign;
    this.btnDone = btnDone;
    this.elvCreateGroup = elvCreateGroup;
    this.spinnerClasses = spinnerClasses;
  }

  @NonNull
  public static CreateClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CreateClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateClassActivityBinding>inflateInternal(inflater, R.layout.activity_teacher_create_group_class, root, attachToRoot, component);
  }

  @NonNull
  public static CreateClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CreateClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateClassActivityBinding>inflateInternal(inflater, R.layout.activity_teacher_create_group_class, null, false, component);
  }

  @NonNull
  public static CreateClassActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CreateClassActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (CreateClassActivityBinding)bind(component, view, R.layout.activity_teacher_create_group_class);
  }
}

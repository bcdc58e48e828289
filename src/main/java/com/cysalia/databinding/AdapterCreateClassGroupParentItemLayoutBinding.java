/*
 * Exposes the class name text of a header row layout as one final field, set once by the protected
 * constructor that a subclass calls. The inflate overloads load
 * R.layout.adapter_create_class_group_parent_item_layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing header row. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.adapter_create_class_group_parent_item_layout, the header row of a class
 * group.
 */
public abstract class AdapterCreateClassGroupParentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtClassName;

  /**
   * A subclass passes the view it found for the class name text; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected AdapterCreateClassGroupParentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtClassName = txtClassName;
  }

  /**
   * In a list adapter, pass the parent list and false so the row takes the list's layout params
   * while the list itself adds the row; true would add it a second time.
   */
  @NonNull
  public static AdapterCreateClassGroupParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreateClassGroupParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCreateClassGroupParentItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_create_class_group_parent_item_layout, root, attachToRoot, component);
  }

  /**
   * Returns an unattached row whose layout_ attributes wait for a parent.
   */
  @NonNull
  public static AdapterCreateClassGroupParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreateClassGroupParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCreateClassGroupParentItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_create_class_group_parent_item_layout, null, false, component);
  }

  /**
   * For a header row already inflated from this layout, such as a recycled row view, without
   * inflating again.
   */
  public static AdapterCreateClassGroupParentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreateClassGroupParentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_create_class_group_parent_item_layout.
    return (AdapterCreateClassGroupParentItemLayoutBinding)bind(component, view, R.layout.adapter_create_class_group_parent_item_layout);
  }
}

/*
 * Holds the check box and the name text of a single row layout as final fields, set once by the
 * protected constructor that a subclass calls. The inflate overloads load
 * R.layout.adapter_create_class_group_child_item_layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a row view that already exists. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.adapter_create_class_group_child_item_layout, one student row under a
 * class group.
 */
public abstract class AdapterCreateClassGroupChildItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxAssign;

  @NonNull
  public final TextView txtStudentName;

  /**
   * cbxAssign comes before txtStudentName by field name, even though its slot, 2, comes after the
   * text's slot, 1.
   */
  protected AdapterCreateClassGroupChildItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbxAssign, TextView txtStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxAssign = cbxAssign;
    this.txtStudentName = txtStudentName;
  }

  /**
   * When creating a row for a RecyclerView, pass the list as root and false, so the row gets the
   * list's layout params while the list adds the view itself; passing true would attach it twice.
   */
  @NonNull
  public static AdapterCreateClassGroupChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreateClassGroupChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCreateClassGroupChildItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_create_class_group_child_item_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent the row's layout_ width and height have nothing to apply to until it is added
   * somewhere.
   */
  @NonNull
  public static AdapterCreateClassGroupChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreateClassGroupChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCreateClassGroupChildItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_create_class_group_child_item_layout, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout, for example one held by a view holder,
   * without inflating again.
   */
  public static AdapterCreateClassGroupChildItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreateClassGroupChildItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_create_class_group_child_item_layout.
    return (AdapterCreateClassGroupChildItemLayoutBinding)bind(component, view, R.layout.adapter_create_class_group_child_item_layout);
  }
}

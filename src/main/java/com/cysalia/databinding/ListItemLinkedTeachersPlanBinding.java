/*
 * Abstract binding for a linked-teacher row with a single bindable LinkedTeacherModel. Its inflate
 * and bind overloads all resolve to list_item_linked_teachers_plan. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The setter is abstract, and getLinkedTeacherModel
 * only returns the stored field, which is null until set.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.model.LinkedTeacherModel;

public abstract class ListItemLinkedTeachersPlanBinding extends ViewDataBinding {
  @Bindable
  protected LinkedTeacherModel mLinkedTeacherModel;

  /**
   * No views are exposed as fields here; the subclass keeps its own view references.
   */
  protected ListItemLinkedTeachersPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLinkedTeacherModel(@Nullable LinkedTeacherModel linkedTeacherModel);

  @Nullable
  public LinkedTeacherModel getLinkedTeacherModel() {
    return mLinkedTeacherModel;
  }

  @NonNull
  public static ListItemLinkedTeachersPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLinkedTeachersPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLinkedTeachersPlanBinding>inflateInternal(inflater, R.layout.list_item_linked_teachers_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLinkedTeachersPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLinkedTeachersPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ListItemLinkedTeachersPlanBinding>inflateInternal(inflater, R.layout.list_item_linked_teachers_plan, null, false, component);
  }

  public static ListItemLinkedTeachersPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLinkedTeachersPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_linked_teachers_plan.
    return (ListItemLinkedTeachersPlanBinding)bind(component, view, R.layout.list_item_linked_teachers_plan);
  }
}

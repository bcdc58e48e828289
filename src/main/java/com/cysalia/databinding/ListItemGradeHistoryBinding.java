/*
 * Abstract binding for the list_item_grade_history layout that exposes one bindable
 * GradeHistoryModel and no view fields. Instances come from the static inflate and bind factories,
 * which all pass R.layout.list_item_grade_history to ViewDataBinding, optionally with an explicit
 * component. Subclasses implement setGradeHistoryModel and decide how a new model reaches the
 * views, while getGradeHistoryModel only reads the shared field.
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
import com.cysalia.model.GradeHistoryModel;

public abstract class ListItemGradeHistoryBinding extends ViewDataBinding {
  /**
   * Stays null until setGradeHistoryModel is called, and the getter returns it exactly as stored.
   */
  @Bindable
  protected GradeHistoryModel mGradeHistoryModel;

  protected ListItemGradeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGradeHistoryModel(@Nullable GradeHistoryModel gradeHistoryModel);

  @Nullable
  public GradeHistoryModel getGradeHistoryModel() {
    return mGradeHistoryModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToParent is true the inflated row is added
   * to view, otherwise view only supplies layout parameters.
   */
  @NonNull
  public static ListItemGradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view, boolean attachToParent) {
    return inflate(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ListItemGradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemGradeHistoryBinding>inflateInternal(inflater, R.layout.list_item_grade_history, view, attachToParent, component);
  }

  @NonNull
  public static ListItemGradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ListItemGradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGradeHistoryBinding>inflateInternal(inflater, R.layout.list_item_grade_history, null, false, component);
  }

  public static ListItemGradeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ListItemGradeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from list_item_grade_history, so that the binding
    // returned for it is of this type.
    return (ListItemGradeHistoryBinding)bind(component, view, R.layout.list_item_grade_history);
  }
}

/*
 * Declares the binding type for the activity_approve_stage layout and exposes its instrument name
 * text view and students recycler view as public final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads that take no
 * component pass DataBindingUtil's default component. A subclass supplies the views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

public abstract class ApproveStageActivityBinding extends ViewDataBinding {

  public final TextView instrumentName;

  public final RecyclerView recyclerStudentsList;

  protected ApproveStageActivityBinding(Object bindingComponent, View root, int localFieldCount,
      TextView instrumentName, RecyclerView recyclerStudentsList) {
    // The views are stored exactly as the subclass passes them from its slot array.
    super(bindingComponent, root, localFieldCount);
    this.instrumentName = instrumentName;
    this.recyclerStudentsList = recyclerStudentsList;
  }

  @NonNull
  public static ApproveStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ApproveStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveStageActivityBinding>inflateInternal(inflater, R.layout.activity_approve_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveStageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ApproveStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveStageActivityBinding>inflateInternal(inflater, R.layout.activity_approve_stage, null, false, component);
  }

  @NonNull
  public static ApproveStageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ApproveStageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (ApproveStageActivityBinding)bind(component, view, R.layout.activity_approve_stage);
  }
}

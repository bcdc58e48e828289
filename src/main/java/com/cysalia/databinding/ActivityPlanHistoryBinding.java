/*
 * Exposes the plan-history screen's list as a typed RecyclerView field and offers the static ways
 * to create the binding. The inflate overloads resolve to inflateInternal with
 * R.layout.activity_plan_history, using either the default component or a given one. The bind
 * methods wrap a view already inflated from that layout. A concrete subclass hands the mapped list
 * view to the protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bindable variables; the only state added here is the final list field.
 */
public abstract class ActivityPlanHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPlansList;

  /**
   * Stores the supplied RecyclerView once. _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  protected ActivityPlanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerPlansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPlansList = recyclerPlansList;
  }

  @NonNull
  public static ActivityPlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null until one is set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the inflated view to root only when attachToRoot is true, and casts the binding to
    // this type.
    return (ActivityPlanHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.activity_plan_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so no parent layout params are applied.
    return (ActivityPlanHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.activity_plan_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPlanHistoryBinding bind(@NonNull View view) {
    // Expects the root view of activity_plan_history; the binding found or created for it is
    // returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPlanHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPlanHistoryBinding)bind(bindingComponent, view, com.cysalia.R.layout.activity_plan_history);
  }
}

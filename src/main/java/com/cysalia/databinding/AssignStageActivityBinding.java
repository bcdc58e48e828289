/*
 * Declares the binding type for the activity_assign_stage layout and exposes its TabLayout and
 * ViewPager as public final fields. Every inflate and bind factory delegates to ViewDataBinding
 * with that layout id. The overloads that take no component fill it in from DataBindingUtil's
 * default component. A subclass supplies the two views through the protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cysalia.R;

public abstract class AssignStageActivityBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected AssignStageActivityBinding(Object bindingComponent, View root, int localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    // The views are stored as passed. The tab layout comes first even though its slot number is
    // higher.
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AssignStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AssignStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignStageActivityBinding>inflateInternal(inflater, R.layout.activity_assign_stage, root, attachToRoot, component);
  }

  @NonNull
  public static AssignStageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AssignStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignStageActivityBinding>inflateInternal(inflater, R.layout.activity_assign_stage, null, false, component);
  }

  @NonNull
  public static AssignStageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AssignStageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (AssignStageActivityBinding)bind(component, view, R.layout.activity_assign_stage);
  }
}

/*
 * Abstract binding for the help screen that holds the ViewPager of help pages and its
 * CircleIndicator as final fields set once by a subclass's constructor. The static inflate methods
 * create activity_help and bind it, and the bind methods wrap a hierarchy that already exists. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which pass the layout id on to ViewDataBinding.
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

import com.cysalia.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for R.layout.activity_help: the help pages and the page indicator over them.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPagerHelp;

  /**
   * The indicator comes before the pager because the parameters follow the field names
   * alphabetically; a subclass must keep that order.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ViewPager viewPagerHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPagerHelp = viewPagerHelp;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Wraps a view that already exists; only the layout id picks the binding type.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_help.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}

/*
 * Abstract binding for the awards screen that holds the medal views, the message text and the week
 * chart views as final fields set once by a subclass's constructor. The static inflate methods
 * create the hierarchy from activity_awards and bind it, with or without a parent. The bind
 * methods attach to a hierarchy that already exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which passes the layout id on to
 * ViewDataBinding.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.activity_awards. medalsInfo stays hidden until the medals arrive, and
 * medalsContainer receives one image per medal; the week chart below is built like the one in
 * achieved_for_the_week.
 */
public abstract class ActivityAwardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barChart;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final LinearLayout medalsContainer;

  @NonNull
  public final LinearLayout medalsInfo;

  @NonNull
  public final LinearLayout timeScale;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txvMessage;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass must pass them in exactly this order; e.g. txvMessage comes last.
   */
  protected ActivityAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barChart, LinearLayout daysContainer, LinearLayout medalsContainer,
      LinearLayout medalsInfo, LinearLayout timeScale, TextView txtNoData, TextView txvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.daysContainer = daysContainer;
    this.medalsContainer = medalsContainer;
    this.medalsInfo = medalsInfo;
    this.timeScale = timeScale;
    this.txtNoData = txtNoData;
    this.txvMessage = txvMessage;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardsBinding>inflateInternal(inflater, R.layout.activity_awards, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created without container layout parameters.
   */
  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardsBinding>inflateInternal(inflater, R.layout.activity_awards, null, false, component);
  }

  /**
   * Binds a view that already exists; only the layout id picks the binding type.
   */
  public static ActivityAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_awards.
    return (ActivityAwardsBinding)bind(component, view, R.layout.activity_awards);
  }
}

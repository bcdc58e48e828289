/*
 * Gives typed access to the calendar view in the fragment_month_view layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Each short inflate or bind form
 * fills in DataBindingUtil's default component and calls its deprecated counterpart, which passes
 * R.layout.fragment_month_view to ViewDataBinding to create the concrete binding.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.util.CalendarView;

public abstract class FragmentMonthViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * calendarView is final and non-null, so the subclass must supply a view found in the layout.
   */
  protected FragmentMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches the root view.
    return ViewDataBinding.<FragmentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_month_view, null, false, component);
  }

  public static FragmentMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_month_view.
    return (FragmentMonthViewBinding)bind(component, view, R.layout.fragment_month_view);
  }
}

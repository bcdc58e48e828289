/*
 * Holds the week view screen's two views, a CalendarView and a RecyclerView for the practice
 * journal, in public final fields set by the constructor. The static inflate and bind overloads
 * pass to the data binding library with the fragment_week_view layout, and the shorter ones supply
 * the default binding component. No bindable variables are declared, so callers fill both views
 * directly.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.util.CalendarView;

public abstract class FragmentWeekViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerPracticeJournal;

  /**
   * The subclass passes 0 for _localFieldCount and the two views from its mapped slots 1 and 2.
   */
  protected FragmentWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, RecyclerView recyclerPracticeJournal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.recyclerPracticeJournal = recyclerPracticeJournal;
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekViewBinding>inflateInternal(inflater, R.layout.fragment_week_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekViewBinding>inflateInternal(inflater, R.layout.fragment_week_view, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy of this layout instead of inflating a new one.
   */
  public static FragmentWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeekViewBinding)bind(component, view, R.layout.fragment_week_view);
  }
}

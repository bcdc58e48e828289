/*
 * Gives typed access to the calendar and the practice-journal list in the fragment_day_view
 * layout, either by inflating that layout or by attaching to a view already inflated from it. The
 * short inflate and bind forms pass DataBindingUtil's default component to their deprecated
 * counterparts, and those hand the layout id to ViewDataBinding, which builds the concrete
 * binding.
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

public abstract class FragmentDayViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerPracticeJournal;

  /**
   * Receives views that the concrete subclass has already found; both fields are final and marked
   * non-null, so the subclass must supply views that exist in the layout.
   */
  protected FragmentDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, RecyclerView recyclerPracticeJournal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.recyclerPracticeJournal = recyclerPracticeJournal;
  }

  @NonNull
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDayViewBinding>inflateInternal(inflater, R.layout.fragment_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDayViewBinding>inflateInternal(inflater, R.layout.fragment_day_view, null, false, component);
  }

  public static FragmentDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_day_view.
    return (FragmentDayViewBinding)bind(component, view, R.layout.fragment_day_view);
  }
}

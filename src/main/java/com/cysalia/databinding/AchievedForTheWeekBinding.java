/*
 * Abstract binding that holds the four chart views of achieved_for_the_week as final fields and
 * offers static ways to get an instance. The inflate methods create the view hierarchy and bind
 * it, while bind attaches to a view that is already inflated. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which gives the layout id
 * to ViewDataBinding. A subclass's constructor supplies the views, and they are never reassigned.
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
 * Binding for R.layout.achieved_for_the_week, the weekly bar chart included in the status and
 * report screen. The chart is drawn in code: timeScale takes the time labels, barChart one column
 * per day and daysContainer the day names under the columns.
 */
public abstract class AchievedForTheWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barChart;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final LinearLayout timeScale;

  @NonNull
  public final TextView txtNoData;

  /**
   * A subclass calls this with the views it found under the root; _localFieldCount is the number
   * of observed fields and goes straight to ViewDataBinding.
   */
  protected AchievedForTheWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barChart, LinearLayout daysContainer, LinearLayout timeScale,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.daysContainer = daysContainer;
    this.timeScale = timeScale;
    this.txtNoData = txtNoData;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static AchievedForTheWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievedForTheWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievedForTheWeekBinding>inflateInternal(inflater, R.layout.achieved_for_the_week, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view has no layout
   * parameters from a container.
   */
  @NonNull
  public static AchievedForTheWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievedForTheWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievedForTheWeekBinding>inflateInternal(inflater, R.layout.achieved_for_the_week, null, false, component);
  }

  /**
   * For a view that already exists; nothing is inflated, and the layout id decides which binding
   * class is made.
   */
  public static AchievedForTheWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievedForTheWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from achieved_for_the_week.
    return (AchievedForTheWeekBinding)bind(component, view, R.layout.achieved_for_the_week);
  }
}

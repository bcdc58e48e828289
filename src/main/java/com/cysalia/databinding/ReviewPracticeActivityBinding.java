/*
 * Exposes the review practice screen's calendar view and its three text views as public final
 * fields. Every inflate overload ends in inflateInternal with activity_review_practice. Every bind
 * overload casts the result of ViewDataBinding.bind for that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass fills the fields once
 * through the protected constructor, and they never change afterwards.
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

import com.cysalia.R;
import com.cysalia.util.CalendarView;

/**
 * Binding for R.layout.activity_review_practice. The grade, comment and complete buttons have no
 * ids and call the activity through android:onClick.
 */
public abstract class ReviewPracticeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtStage;

  @NonNull
  public final TextView txtSubStage;

  /**
   * The parameters are ordered calendarView, txtDays, txtStage, txtSubStage. A subclass must pass
   * each view in this order, whatever slot it holds in its bindings array.
   */
  protected ReviewPracticeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, TextView txtDays, TextView txtStage,
      TextView txtSubStage) {
    // _localFieldCount is the number of observed fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.txtDays = txtDays;
    this.txtStage = txtStage;
    this.txtSubStage = txtSubStage;
  }

  @NonNull
  public static ReviewPracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewPracticeActivityBinding>inflateInternal(inflater, R.layout.activity_review_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewPracticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewPracticeActivityBinding>inflateInternal(inflater, R.layout.activity_review_practice, null, false, component);
  }

  /**
   * view must be the root of an activity_review_practice hierarchy.
   */
  public static ReviewPracticeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPracticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_review_practice.
    return (ReviewPracticeActivityBinding)bind(component, view, R.layout.activity_review_practice);
  }
}

/*
 * Declares the binding for the practice journal layout, exposing its TabLayout and ViewPager as
 * final, non-null fields set once by the protected constructor. All inflate overloads end in
 * inflateInternal with R.layout.activity_practice_journal. The forms without a component take
 * DataBindingUtil's default one, and the inflater-only form inflates with no parent and without
 * attaching. bind wraps a view already inflated from that layout, so callers reach both widgets
 * without id lookups.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_practice_journal. The tabs sit inside the pager as its decor
 * view.
 */
public abstract class PracticeJournalActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in alphabetical field order, tabLayout before viewPager, and a concrete
   * subclass supplies them from its mapped views.
   */
  protected PracticeJournalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PracticeJournalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeJournalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PracticeJournalActivityBinding>inflateInternal(inflater, R.layout.activity_practice_journal, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeJournalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeJournalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from one.
    return ViewDataBinding.<PracticeJournalActivityBinding>inflateInternal(inflater, R.layout.activity_practice_journal, null, false, component);
  }

  public static PracticeJournalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PracticeJournalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_practice_journal.
    return (PracticeJournalActivityBinding)bind(component, view, R.layout.activity_practice_journal);
  }
}

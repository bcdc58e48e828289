/*
 * Declares the binding for the lesson screen layout, exposing its expandable stage list,
 * teacher/instrument spinner, no-stages text and view pager as final, non-null fields set once by
 * the protected constructor. The inflate overloads all end in inflateInternal with
 * R.layout.activity_my_lesson. The forms without a component use DataBindingUtil's default one,
 * and the inflater-only form inflates with no parent and without attaching. bind wraps a view
 * already inflated from that layout.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.cysalia.R;

/**
 * Binding for R.layout.activity_my_lesson: the teacher / instrument spinner, one pager page per
 * lesson detail fragment, the stage list and its empty text.
 */
public abstract class MyLessonActivityBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listStages;

  @NonNull
  public final Spinner spinnerTeacherInstrument;

  @NonNull
  public final TextView txtNoStages;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical order by field name, not in layout order; for example,
   * MyLessonActivityBindingImpl passes slot 3 as listStages and slot 1 as
   * spinnerTeacherInstrument, so both lists must stay aligned.
   */
  protected MyLessonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView listStages, Spinner spinnerTeacherInstrument, TextView txtNoStages,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listStages = listStages;
    this.spinnerTeacherInstrument = spinnerTeacherInstrument;
    this.txtNoStages = txtNoStages;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyLessonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLessonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyLessonActivityBinding>inflateInternal(inflater, R.layout.activity_my_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static MyLessonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLessonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent, and the caller
    // must add it.
    return ViewDataBinding.<MyLessonActivityBinding>inflateInternal(inflater, R.layout.activity_my_lesson, null, false, component);
  }

  public static MyLessonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLessonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_lesson.
    return (MyLessonActivityBinding)bind(component, view, R.layout.activity_my_lesson);
  }
}

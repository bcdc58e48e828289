/*
 * Holds typed references to the views of the activity_lesson_hub layout and one bindable
 * click-listener variable. It also offers static factories that produce a binding either by
 * inflating that layout or by attaching to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_lesson_hub, and
 * the concrete subclass returned fills the view fields through the protected constructor. Setting
 * the listener is abstract, so each subclass decides how a new listener reaches the views, while
 * getOnClickListener only reads the shared mOnClickListener field.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.teacher.lessonhub.LessonHubActivity;

import me.relex.circleindicator.CircleIndicator;

public abstract class LessonHubActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barChart;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonEditInstrument;

  @NonNull
  public final CheckBox checkStageRules;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final LinearLayout graph;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final LinearLayout listLabelsHeader;

  @NonNull
  public final ViewPager pieViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DropDnSpinner spinnerClass;

  @NonNull
  public final DropDnSpinner spinnerCompletedSubStage;

  @NonNull
  public final DropDnSpinner spinnerStage;

  @NonNull
  public final DropDnSpinner spinnerStageSubStage;

  @NonNull
  public final LinearLayout stageNameContainer;

  @NonNull
  public final RecyclerView studentRankingList;

  @NonNull
  public final TextView txtApprovalPending;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtMemorySpace;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtStage;

  @NonNull
  public final TextView txtSubStage;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtToDate;

  /**
   * Set only through the abstract setOnClickListener and read by subclasses when a click arrives;
   * it stays null until a listener is supplied.
   */
  @Bindable
  protected LessonHubActivity.ClickListener mOnClickListener;

  /**
   * Receives views that a subclass has already located. Each view argument is stored into the
   * field of the same name, so the argument order must match what subclasses pass: two arguments
   * of the same type in swapped order would still compile but wire the wrong view.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected LessonHubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barChart, Button buttonApply, Button buttonClear, Button buttonEditInstrument,
      CheckBox checkStageRules, LinearLayout filter, LinearLayout graph,
      CircleIndicator indicator, TextView instrumentName, LinearLayout listLabelsHeader,
      ViewPager pieViewPager, ProgressBar progressBar, DropDnSpinner spinnerClass,
      DropDnSpinner spinnerCompletedSubStage, DropDnSpinner spinnerStage,
      DropDnSpinner spinnerStageSubStage, LinearLayout stageNameContainer,
      RecyclerView studentRankingList, TextView txtApprovalPending, TextView txtClass,
      TextView txtFrom, TextView txtFromDate, TextView txtMemorySpace, TextView txtNoData,
      TextView txtStage, TextView txtSubStage, TextView txtTo, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.buttonEditInstrument = buttonEditInstrument;
    this.checkStageRules = checkStageRules;
    this.filter = filter;
    this.graph = graph;
    this.indicator = indicator;
    this.instrumentName = instrumentName;
    this.listLabelsHeader = listLabelsHeader;
    this.pieViewPager = pieViewPager;
    this.progressBar = progressBar;
    this.spinnerClass = spinnerClass;
    this.spinnerCompletedSubStage = spinnerCompletedSubStage;
    this.spinnerStage = spinnerStage;
    this.spinnerStageSubStage = spinnerStageSubStage;
    this.stageNameContainer = stageNameContainer;
    this.studentRankingList = studentRankingList;
    this.txtApprovalPending = txtApprovalPending;
    this.txtClass = txtClass;
    this.txtFrom = txtFrom;
    this.txtFromDate = txtFromDate;
    this.txtMemorySpace = txtMemorySpace;
    this.txtNoData = txtNoData;
    this.txtStage = txtStage;
    this.txtSubStage = txtSubStage;
    this.txtTo = txtTo;
    this.txtToDate = txtToDate;
  }

  /**
   * Both implementations in this document store the listener, mark it dirty, notify property
   * observers and request a rebind; null is accepted and clears the listener.
   */
  public abstract void setOnClickListener(@Nullable LessonHubActivity.ClickListener onClickListener);

  @Nullable
  public LessonHubActivity.ClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; view supplies layout parameters
   * and, when attachToParent is true, also becomes the parent of the inflated root.
   */
  @NonNull
  public static LessonHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view, boolean attachToParent) {
    return inflate(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static LessonHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view, boolean attachToParent, @Nullable Object component) {
    // Passes the explicit component straight through, and the annotation allows it to be null.
    return ViewDataBinding.<LessonHubActivityBinding>inflateInternal(inflater, R.layout.activity_lesson_hub, view, attachToParent, component);
  }

  @NonNull
  public static LessonHubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout parameters until a caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static LessonHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LessonHubActivityBinding>inflateInternal(inflater, R.layout.activity_lesson_hub, null, false, component);
  }

  /**
   * Intended for a view that was inflated from activity_lesson_hub; it delegates to the
   * two-argument overload with the default component.
   */
  public static LessonHubActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static LessonHubActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_lesson_hub being a
    // LessonHubActivityBinding subtype.
    return (LessonHubActivityBinding)bind(component, view, R.layout.activity_lesson_hub);
  }
}

/*
 * Exposes the views of the activity_status_and_report layout: four frame containers, four nested
 * bindings for the layouts included inside them, a DropDnSpinner, four text views and a linear
 * layout. The protected constructor stores what the subclass supplies and registers each nested
 * binding as contained in this one. The static inflate and bind methods create an instance from
 * the layout resource or from an existing root, falling back to DataBindingUtil's default
 * component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class StatusAndReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout achievedForTheWeekItem;

  @NonNull
  public final FrameLayout assessmentReportItem;

  @NonNull
  public final AchievedForTheWeekBinding includedAchievedForTheWeek;

  @NonNull
  public final TempAssessmentReportBinding includedAssessmentReport;

  @NonNull
  public final OverallAchievementBinding includedOverallAchievement;

  @NonNull
  public final TempPracticeJournalBinding includedPracticeJournal;

  @NonNull
  public final FrameLayout overallAchievementItem;

  @NonNull
  public final FrameLayout practiceJournalItem;

  @NonNull
  public final DropDnSpinner spinnerUserType;

  @NonNull
  public final TextView txvAchievedForWeek;

  @NonNull
  public final TextView txvAssessmentReport;

  @NonNull
  public final TextView txvOverallAchievement;

  @NonNull
  public final TextView txvPracticeJournal;

  @NonNull
  public final LinearLayout viewSection;

  /**
   * The subclass supplies every view and nested binding positionally in this order. Adding,
   * removing or reordering a parameter therefore needs the same change in the subclass's super
   * call, or the casts there will hand a view to the wrong field.
   */
  protected StatusAndReportActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout achievedForTheWeekItem, FrameLayout assessmentReportItem,
      AchievedForTheWeekBinding includedAchievedForTheWeek,
      TempAssessmentReportBinding includedAssessmentReport,
      OverallAchievementBinding includedOverallAchievement,
      TempPracticeJournalBinding includedPracticeJournal, FrameLayout overallAchievementItem,
      FrameLayout practiceJournalItem, DropDnSpinner spinnerUserType, TextView txvAchievedForWeek,
      TextView txvAssessmentReport, TextView txvOverallAchievement, TextView txvPracticeJournal,
      LinearLayout viewSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievedForTheWeekItem = achievedForTheWeekItem;
    this.assessmentReportItem = assessmentReportItem;
    this.includedAchievedForTheWeek = includedAchievedForTheWeek;
    // setContainedBinding marks this binding as the parent of the included one, so rebind requests
    // from the nested layout are routed through this binding. Each call comes after its field
    // assignment because it passes the field just set; placed before it, the call would receive
    // null.
    setContainedBinding(this.includedAchievedForTheWeek);
    this.includedAssessmentReport = includedAssessmentReport;
    setContainedBinding(this.includedAssessmentReport);
    this.includedOverallAchievement = includedOverallAchievement;
    setContainedBinding(this.includedOverallAchievement);
    this.includedPracticeJournal = includedPracticeJournal;
    setContainedBinding(this.includedPracticeJournal);
    this.overallAchievementItem = overallAchievementItem;
    this.practiceJournalItem = practiceJournalItem;
    this.spinnerUserType = spinnerUserType;
    this.txvAchievedForWeek = txvAchievedForWeek;
    this.txvAssessmentReport = txvAssessmentReport;
    this.txvOverallAchievement = txvOverallAchievement;
    this.txvPracticeJournal = txvPracticeJournal;
    this.viewSection = viewSection;
  }

  @NonNull
  public static StatusAndReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) becomes the four-argument call with the default
    // component. The container then only supplies layout parameters, and the root is not attached
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusAndReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_status_and_report with the given component and returns the
    // binding DataBindingUtil creates for that layout.
    return ViewDataBinding.<StatusAndReportActivityBinding>inflateInternal(inflater, R.layout.activity_status_and_report, root, attachToRoot, component);
  }

  @NonNull
  public static StatusAndReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusAndReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<StatusAndReportActivityBinding>inflateInternal(inflater, R.layout.activity_status_and_report, null, false, component);
  }

  public static StatusAndReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusAndReportActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_status_and_report; the binding found for
    // it is cast to this type.
    return (StatusAndReportActivityBinding)bind(component, view, R.layout.activity_status_and_report);
  }
}

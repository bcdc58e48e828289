/*
 * Exposes the views of the activity_student_grade layout: a save button, three edit texts, two
 * linear layouts, a RecyclerView, two DropDnSpinner instances, a horizontal scroll view and two
 * text views. The concrete subclass locates these views and passes them to the protected
 * constructor, which stores each one in a public final field. The static factories build the
 * binding either by inflating activity_student_grade or by binding an existing root, using
 * DataBindingUtil's default component when none is given.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class StudentGradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etxGrade;

  @NonNull
  public final EditText etxInstitution;

  @NonNull
  public final EditText etxNotes;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final LinearLayout llTeachersUse;

  @NonNull
  public final RecyclerView recyclerGradeHistory;

  @NonNull
  public final DropDnSpinner spinnerSubtopic;

  @NonNull
  public final DropDnSpinner spinnerTopic;

  @NonNull
  public final HorizontalScrollView srlHistory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txvUserId;

  /**
   * The subclass passes its array slots in exactly this parameter order. Adding or reordering a
   * parameter therefore needs the same change in the subclass's super call, or views will be cast
   * to the wrong fields.
   */
  protected StudentGradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, EditText etxGrade, EditText etxInstitution, EditText etxNotes,
      LinearLayout llLabels, LinearLayout llTeachersUse, RecyclerView recyclerGradeHistory,
      DropDnSpinner spinnerSubtopic, DropDnSpinner spinnerTopic, HorizontalScrollView srlHistory,
      TextView txtName, TextView txvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.etxGrade = etxGrade;
    this.etxInstitution = etxInstitution;
    this.etxNotes = etxNotes;
    this.llLabels = llLabels;
    this.llTeachersUse = llTeachersUse;
    this.recyclerGradeHistory = recyclerGradeHistory;
    this.spinnerSubtopic = spinnerSubtopic;
    this.spinnerTopic = spinnerTopic;
    this.srlHistory = srlHistory;
    this.txtName = txtName;
    this.txvUserId = txvUserId;
  }

  @NonNull
  public static StudentGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. The parent supplies layout parameters,
    // and the root is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_student_grade with the given component and returns the
    // binding created for that layout.
    return ViewDataBinding.<StudentGradeActivityBinding>inflateInternal(inflater, R.layout.activity_student_grade, root, attachToRoot, component);
  }

  @NonNull
  public static StudentGradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root comes back detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<StudentGradeActivityBinding>inflateInternal(inflater, R.layout.activity_student_grade, null, false, component);
  }

  public static StudentGradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentGradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_student_grade; the binding found for it is cast to
    // this type.
    return (StudentGradeActivityBinding)bind(component, view, R.layout.activity_student_grade);
  }
}

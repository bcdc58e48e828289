/*
 * Gives typed access to the views of the lesson screen layout, one public final field per view,
 * each assigned once by the protected constructor that a subclass calls with views already found
 * in the inflated tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_lesson. The bind overloads wrap a view tree that already holds that layout
 * instead of inflating a new one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which stays null unless the app has set a default
 * component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

/**
 * Binding for R.layout.activity_lesson. All 19 views are found by id; the layout has no
 * variables.
 */
public abstract class ActivityLessonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final Button btnEndSession;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etLessonNote;

  @NonNull
  public final AutoCompleteTextView etSubTopic;

  @NonNull
  public final AutoCompleteTextView etTopic;

  @NonNull
  public final EditText etYoutubeUrl;

  @NonNull
  public final EditText etxtSongTitle;

  @NonNull
  public final ImageView ivTopicAdd;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final RecyclerView rvStage;

  @NonNull
  public final RecyclerView rvTopicSubtopic;

  @NonNull
  public final RecyclerView rvUploadFiles;

  @NonNull
  public final RecyclerView rvUploadVideo;

  @NonNull
  public final RecyclerView rvYoutubeVideo;

  @NonNull
  public final DropDnSpinner spinnerStage;

  @NonNull
  public final DropDnSpinner spinnerSubStage;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters are sorted by field name, so a subclass must pass each view in exactly this
   * position; swapping two arguments of the same type, such as etSubTopic and etTopic, would still
   * compile but wire each field to the other view.
   */
  protected ActivityLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompleted, Button btnEndSession, Button btnUploadFile, EditText etDays,
      EditText etLessonNote, AutoCompleteTextView etSubTopic, AutoCompleteTextView etTopic,
      EditText etYoutubeUrl, EditText etxtSongTitle, ImageView ivTopicAdd, ImageView ivYoutube,
      RecyclerView rvStage, RecyclerView rvTopicSubtopic, RecyclerView rvUploadFiles,
      RecyclerView rvUploadVideo, RecyclerView rvYoutubeVideo, DropDnSpinner spinnerStage,
      DropDnSpinner spinnerSubStage, TextView tvDate) {
    // The base constructor runs first and stores the root, the component and the count of
    // observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleted = btnCompleted;
    this.btnEndSession = btnEndSession;
    this.btnUploadFile = btnUploadFile;
    this.etDays = etDays;
    this.etLessonNote = etLessonNote;
    this.etSubTopic = etSubTopic;
    this.etTopic = etTopic;
    this.etYoutubeUrl = etYoutubeUrl;
    this.etxtSongTitle = etxtSongTitle;
    this.ivTopicAdd = ivTopicAdd;
    this.ivYoutube = ivYoutube;
    this.rvStage = rvStage;
    this.rvTopicSubtopic = rvTopicSubtopic;
    this.rvUploadFiles = rvUploadFiles;
    this.rvUploadVideo = rvUploadVideo;
    this.rvYoutubeVideo = rvYoutubeVideo;
    this.spinnerStage = spinnerStage;
    this.spinnerSubStage = spinnerSubStage;
    this.tvDate = tvDate;
  }

  /**
   * root supplies the layout params for the new view; with attachToRoot true the view is also
   * added to root, so adding getRoot() to root again would fail because the view already has a
   * parent.
   */
  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both four-argument paths funnel here, and the component is passed to inflateInternal
   * unchanged, null included.
   */
  @NonNull
  @Deprecated
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLessonBinding>inflateInternal(inflater, R.layout.activity_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the root element's layout_ attributes have no
   * parent to apply to until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false match the parentless overload above.
    return ViewDataBinding.<ActivityLessonBinding>inflateInternal(inflater, R.layout.activity_lesson, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_lesson; no new views are created, the existing
   * ones are looked up in place.
   */
  public static ActivityLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lesson.
    return (ActivityLessonBinding)bind(component, view, R.layout.activity_lesson);
  }
}

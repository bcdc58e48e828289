/*
 * Declares final, non-null references to the views of the activity_stage_add_edit_layout layout,
 * among them five RecyclerViews, two auto-complete topic fields and two DropDnSpinner fields, plus
 * static factories for the layout. A subclass supplies all the views at once through the protected
 * constructor. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_stage_add_edit_layout, while bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one.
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

public abstract class ActivityStageAddEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etLessonNote;

  /**
   * Declared as AutoCompleteTextView, as is etTopic, even though the plain EditText fields share
   * the et prefix.
   */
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
   * The nineteen views follow the alphabetical order of field names, not layout order, so a
   * subclass must pass the btnCancel view first and tvDate last. Swapping two arguments of the
   * same type would still compile but would bind the wrong view.
   */
  protected ActivityStageAddEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, Button btnUploadFile,
      EditText etDays, EditText etLessonNote, AutoCompleteTextView etSubTopic,
      AutoCompleteTextView etTopic, EditText etYoutubeUrl, EditText etxtSongTitle,
      ImageView ivTopicAdd, ImageView ivYoutube, RecyclerView rvStage, RecyclerView rvTopicSubtopic,
      RecyclerView rvUploadFiles, RecyclerView rvUploadVideo, RecyclerView rvYoutubeVideo,
      DropDnSpinner spinnerStage, DropDnSpinner spinnerSubStage, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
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
   * attachToRoot true adds the inflated layout to root. With false it stays detached, and root
   * only supplies layout parameters.
   */
  public static ActivityStageAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStageAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStageAddEditLayoutBinding>inflateInternal(inflater, R.layout.activity_stage_add_edit_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root element's layout parameters have nothing to be resolved against.
   */
  public static ActivityStageAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStageAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStageAddEditLayoutBinding>inflateInternal(inflater, R.layout.activity_stage_add_edit_layout, null, false, component);
  }

  /**
   * The view should be the root of this layout, whose id the two-argument bind passes on.
   */
  public static ActivityStageAddEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStageAddEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStageAddEditLayoutBinding)bind(component, view, R.layout.activity_stage_add_edit_layout);
  }
}

/*
 * Abstract binding for the folder details screen. It holds ten views as final fields: the title
 * and note editors, the category field, the date label, three lists with their three headings. A
 * subclass's constructor sets them once. The static inflate methods create activity_folder_details
 * and bind it; the bind methods wrap a hierarchy that already exists. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the
 * layout id to ViewDataBinding.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

/**
 * Binding for R.layout.activity_folder_details, the read-only view of a library folder. The three
 * txtUploaded labels start hidden and are shown for the kinds of content the folder holds.
 */
public abstract class ActivityFolderDetailsBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView, so it can take an adapter of suggestions as well as plain text.
   */
  @NonNull
  public final AutoCompleteTextView atvCategory;

  @NonNull
  public final EditText etLessonNote;

  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final RecyclerView rvUploadVideo;

  @NonNull
  public final RecyclerView rvYoutubeVideo;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed EditText rather than TextView, as is etLessonNote, so callers read and write its text as
   * an Editable.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView txtUploadedDocs;

  @NonNull
  public final TextView txtUploadedVdo;

  @NonNull
  public final TextView txtUploadedYoutube;

  /**
   * The ten views arrive in alphabetical order of the field names, from atvCategory to
   * txtUploadedYoutube, not in layout order; a subclass must keep this order because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityFolderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvCategory, EditText etLessonNote, RecyclerView recyclerDocuments,
      RecyclerView rvUploadVideo, RecyclerView rvYoutubeVideo, TextView tvDate, EditText tvTitle,
      TextView txtUploadedDocs, TextView txtUploadedVdo, TextView txtUploadedYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCategory = atvCategory;
    this.etLessonNote = etLessonNote;
    this.recyclerDocuments = recyclerDocuments;
    this.rvUploadVideo = rvUploadVideo;
    this.rvYoutubeVideo = rvYoutubeVideo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txtUploadedDocs = txtUploadedDocs;
    this.txtUploadedVdo = txtUploadedVdo;
    this.txtUploadedYoutube = txtUploadedYoutube;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderDetailsBinding>inflateInternal(inflater, R.layout.activity_folder_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityFolderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderDetailsBinding>inflateInternal(inflater, R.layout.activity_folder_details, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one.
   */
  public static ActivityFolderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_folder_details.
    return (ActivityFolderDetailsBinding)bind(component, view, R.layout.activity_folder_details);
  }
}

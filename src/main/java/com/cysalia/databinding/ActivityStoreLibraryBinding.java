/*
 * Declares final, non-null references to the views of the activity_store_library layout, including
 * a NestedScrollView field named parent, three RecyclerViews and several input fields, along with
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_store_library, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that layout. A
 * subclass supplies every view once through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

public abstract class ActivityStoreLibraryBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvCategory;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final EditText etLessonNote;

  @NonNull
  public final EditText etYoutubeUrl;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final RecyclerView rvUploadVideo;

  @NonNull
  public final RecyclerView rvYoutubeVideo;

  @NonNull
  public final TextView tvAddLink;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as EditText despite the tv prefix, so it takes input like the other EditText fields.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Arguments follow alphabetical field order, from atvCategory to tvTitle, so a subclass must map
   * the views it looks up to these positions rather than to layout order.
   */
  protected ActivityStoreLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvCategory, Button btnCancel, Button btnSave, Button btnUploadFile,
      EditText etLessonNote, EditText etYoutubeUrl, ImageView ivYoutube, NestedScrollView parent,
      RecyclerView recyclerDocuments, RecyclerView rvUploadVideo, RecyclerView rvYoutubeVideo,
      TextView tvAddLink, TextView tvDate, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCategory = atvCategory;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnUploadFile = btnUploadFile;
    this.etLessonNote = etLessonNote;
    this.etYoutubeUrl = etYoutubeUrl;
    this.ivYoutube = ivYoutube;
    this.parent = parent;
    this.recyclerDocuments = recyclerDocuments;
    this.rvUploadVideo = rvUploadVideo;
    this.rvYoutubeVideo = rvYoutubeVideo;
    this.tvAddLink = tvAddLink;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the layout to root. With false the layout stays detached, and root only
   * lends layout parameters.
   */
  public static ActivityStoreLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreLibraryBinding>inflateInternal(inflater, R.layout.activity_store_library, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the result is always detached.
   */
  public static ActivityStoreLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreLibraryBinding>inflateInternal(inflater, R.layout.activity_store_library, null, false, component);
  }

  /**
   * The view should be the root of activity_store_library, the layout id that the two-argument
   * bind passes on.
   */
  public static ActivityStoreLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreLibraryBinding)bind(component, view, R.layout.activity_store_library);
  }
}

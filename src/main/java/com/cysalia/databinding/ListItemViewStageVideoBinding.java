/*
 * Declares the view handles and bindable variables for one stage video row, namely a play icon, a
 * thumbnail image and a thumbnail progress bar, plus static factories that inflate the
 * list_item_view_stage_video layout or bind to an existing view. The stage video model and click
 * listener are stored by a subclass's setters and returned by the getters here. A caller sets both
 * after inflating, and the subclass decides how they reach the views.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.stages.IStageItemClickListener;
import com.cysalia.stages.model.StageVideoModel;

/**
 * Abstract so the setters, which must record the change and request a rebind, are supplied by a
 * subclass.
 */
public abstract class ListItemViewStageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvVideoThumbnail;

  @NonNull
  public final ProgressBar progVideoThumbnail;

  @Bindable
  protected StageVideoModel mStageVideoModel;

  @Bindable
  protected IStageItemClickListener mClickListener;

  /**
   * The three view arguments come from the mapped layout and are stored unchanged; the local field
   * count goes to the superclass.
   */
  protected ListItemViewStageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvPlay, ImageView imvVideoThumbnail,
      ProgressBar progVideoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvPlay = imvPlay;
    this.imvVideoThumbnail = imvVideoThumbnail;
    this.progVideoThumbnail = progVideoThumbnail;
  }

  public abstract void setStageVideoModel(@Nullable StageVideoModel stageVideoModel);

  @Nullable
  public StageVideoModel getStageVideoModel() {
    return mStageVideoModel;
  }

  public abstract void setClickListener(@Nullable IStageItemClickListener clickListener);

  @Nullable
  public IStageItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also receives the row.
   */
  @NonNull
  public static ListItemViewStageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemViewStageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemViewStageVideoBinding>inflateInternal(inflater, R.layout.list_item_view_stage_video, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is never attached.
   */
  @NonNull
  public static ListItemViewStageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemViewStageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemViewStageVideoBinding>inflateInternal(inflater, R.layout.list_item_view_stage_video, null, false, component);
  }

  /**
   * The view should be the root of a list_item_view_stage_video layout; the result is cast to this
   * type.
   */
  public static ListItemViewStageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemViewStageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemViewStageVideoBinding)bind(component, view, R.layout.list_item_view_stage_video);
  }
}

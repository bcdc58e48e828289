/*
 * Declares the typed binding for adapter_gallery_video_view_item_layout: public fields for the
 * close icon, thumbnail, type icon and progress bar, three bindable variables, and static inflate
 * and bind factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The setters are abstract; a subclass stores the value, marks it dirty and requests a rebind. The
 * getters return the stored fields as they are.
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
import com.cysalia.library.FolderDetaileLibraryActivity;
import com.cysalia.stage_old.model.LinksList;
import com.cysalia.stage_old.model.VideoList;

/**
 * Binding for R.layout.adapter_gallery_video_view_item_layout, one video or YouTube cell of the
 * gallery lists. A cell shows either a video (videoList) or a link (linksList); a tap on the type
 * icon goes to clickListener with whichever of the two is set.
 */
public abstract class AdapterGalleryVideoViewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final ProgressBar pbVideoImage;

  /**
   * Passed to onClickItemVideo only while mLinksList is null; when both are set, the link wins.
   */
  @Bindable
  protected VideoList mVideoList;

  /**
   * A non-null value selects the YouTube branch of the click handler.
   */
  @Bindable
  protected LinksList mLinksList;

  /**
   * May stay null; a tap on the type icon then does nothing.
   */
  @Bindable
  protected FolderDetaileLibraryActivity.ClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected AdapterGalleryVideoViewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivVideoThumbnail, ImageView ivVideoType,
      ProgressBar pbVideoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.ivVideoType = ivVideoType;
    this.pbVideoImage = pbVideoImage;
  }

  /**
   * The subclass sets dirty bit 0x2 and fires notifyPropertyChanged(BR.videoList) before
   * requesting a rebind.
   */
  public abstract void setVideoList(@Nullable VideoList videoList);

  @Nullable
  public VideoList getVideoList() {
    return mVideoList;
  }

  public abstract void setLinksList(@Nullable LinksList linksList);

  @Nullable
  public LinksList getLinksList() {
    return mLinksList;
  }

  /**
   * The click handler reads this value when a tap happens, so a listener set after binding still
   * receives later taps.
   */
  public abstract void setClickListener(@Nullable FolderDetaileLibraryActivity.ClickListener clickListener);

  @Nullable
  public FolderDetaileLibraryActivity.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AdapterGalleryVideoViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that all three-argument calls share one path with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGalleryVideoViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned unattached and the caller must add
    // it to a parent.
    return ViewDataBinding.<AdapterGalleryVideoViewItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_gallery_video_view_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGalleryVideoViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGalleryVideoViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until the caller adds it to
    // one.
    return ViewDataBinding.<AdapterGalleryVideoViewItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_gallery_video_view_item_layout, null, false, component);
  }

  public static AdapterGalleryVideoViewItemLayoutBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGalleryVideoViewItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_gallery_video_view_item_layout.
    return (AdapterGalleryVideoViewItemLayoutBinding)bind(component, view, R.layout.adapter_gallery_video_view_item_layout);
  }
}

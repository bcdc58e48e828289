/*
 * Gives typed access to the single VideoView of the video player layout and creates or attaches
 * its binding. Every inflate overload ends in inflateInternal with the same layout resource, and
 * the overloads without a component pass the library's default one. bind casts the binding
 * obtained for an existing view.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public abstract class VideoPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * Only subclasses build this, and they hand over the VideoView already located; nothing is
   * looked up here.
   */
  protected VideoPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.video_player_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.video_player_layout, null, false, component);
  }

  public static VideoPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayerLayoutBinding)bind(component, view, R.layout.video_player_layout);
  }
}

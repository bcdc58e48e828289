/*
 * Gives typed access to the one WebView in the file_preview_activity layout. The inflate overloads
 * create that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Both return a concrete subclass whose constructor supplies the WebView. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public abstract class FilePreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Stores the WebView handed in by the subclass; the field is final, so it cannot be changed
   * after construction.
   */
  protected FilePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters, and the caller
   * adds getRoot() to a parent itself.
   */
  @NonNull
  public static FilePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.file_preview_activity must match the view cast in
    // FilePreviewActivityBindingImpl.
    return ViewDataBinding.<FilePreviewActivityBinding>inflateInternal(inflater, R.layout.file_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FilePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilePreviewActivityBinding>inflateInternal(inflater, R.layout.file_preview_activity, null, false, component);
  }

  public static FilePreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result.
    return (FilePreviewActivityBinding)bind(component, view, R.layout.file_preview_activity);
  }
}

/*
 * Abstract binding for a library-document row, holding a VideoList and an IDocumentClickListener
 * as bindable properties plus the row's root LinearLayout. Every inflate and bind overload
 * resolves to the same layout, list_item_library_document. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setters are left abstract, and the getters only
 * return the stored fields.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.library.IDocumentClickListener;
import com.cysalia.stage_old.model.VideoList;

public abstract class ListItemLibraryDocumentBinding extends ViewDataBinding {
  /**
   * Null until setVideoList runs; it is read during binding and again each time a click fires.
   */
  @Bindable
  protected VideoList mVideoList;

  @Bindable
  protected IDocumentClickListener mClickListener;

  /**
   * Root of the row, taken from the first bound view; the row-wide click is attached to it.
   */
  public final LinearLayout llDocMain;

  protected ListItemLibraryDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDocMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDocMain = llDocMain;
  }

  public abstract void setVideoList(@Nullable VideoList videoList);

  @Nullable
  public VideoList getVideoList() {
    return mVideoList;
  }

  public abstract void setClickListener(@Nullable IDocumentClickListener clickListener);

  @Nullable
  public IDocumentClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemLibraryDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLibraryDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLibraryDocumentBinding>inflateInternal(inflater, R.layout.list_item_library_document, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLibraryDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLibraryDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<ListItemLibraryDocumentBinding>inflateInternal(inflater, R.layout.list_item_library_document, null, false, component);
  }

  public static ListItemLibraryDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLibraryDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from list_item_library_document, since the result is
    // cast to this type.
    return (ListItemLibraryDocumentBinding)bind(component, view, R.layout.list_item_library_document);
  }
}

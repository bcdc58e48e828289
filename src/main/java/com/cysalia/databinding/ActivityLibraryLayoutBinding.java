/*
 * Declares the typed view fields for the library screen layout and the static entry points that
 * produce them. Each inflate overload either forwards the default binding component or calls
 * inflateInternal with R.layout.activity_library_layout. The bind methods wrap an already inflated
 * view of that layout. A concrete subclass fills the fields by passing the mapped views to the
 * protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bindable variables. Its fields are final and set once from the constructor, so they stay
 * tied to the views found when the layout was mapped.
 */
public abstract class ActivityLibraryLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonsNext;
  @NonNull
  public final android.widget.LinearLayout buttonsNextPrevious;
  @NonNull
  public final android.widget.EditText etxSearch;
  @NonNull
  public final android.widget.ImageButton imgBtnSearch;
  @NonNull
  public final android.widget.LinearLayout newContent;
  @NonNull
  public final android.widget.LinearLayout recentlyViewed;
  @NonNull
  public final com.cysalia.custom.DropDnSpinner spinnerCategory;
  @NonNull
  public final android.widget.ProgressBar storageProgress;
  @NonNull
  public final android.widget.TextView txvStorageInfo;

  /**
   * Subclasses must pass each view in exactly this parameter order, since every argument is stored
   * into the field of the same name. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityLibraryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView buttonsNext,
      android.widget.LinearLayout buttonsNextPrevious, android.widget.EditText etxSearch,
      android.widget.ImageButton imgBtnSearch, android.widget.LinearLayout newContent,
      android.widget.LinearLayout recentlyViewed,
      com.cysalia.custom.DropDnSpinner spinnerCategory,
      android.widget.ProgressBar storageProgress, android.widget.TextView txvStorageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsNext = buttonsNext;
    this.buttonsNextPrevious = buttonsNextPrevious;
    this.etxSearch = etxSearch;
    this.imgBtnSearch = imgBtnSearch;
    this.newContent = newContent;
    this.recentlyViewed = recentlyViewed;
    this.spinnerCategory = spinnerCategory;
    this.storageProgress = storageProgress;
    this.txvStorageInfo = txvStorageInfo;
  }

  @NonNull
  public static ActivityLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the new view is also
    // added to root.
    return (ActivityLibraryLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.activity_library_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so no parent layout params are applied and the
    // caller must add the root view itself.
    return (ActivityLibraryLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.activity_library_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLibraryLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout; its binding is looked up or created and then cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLibraryLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLibraryLayoutBinding)bind(bindingComponent, view, com.cysalia.R.layout.activity_library_layout);
  }
}

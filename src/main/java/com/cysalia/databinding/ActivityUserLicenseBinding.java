/*
 * Exposes the next button, the terms check box and the WebView of the license layout as final
 * fields, set once by the protected constructor that a subclass calls. Every inflate overload
 * loads R.layout.activity_user_license through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree already built from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.activity_user_license. btnNext starts hidden and is shown while the terms
 * box is checked.
 */
public abstract class ActivityUserLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final WebView webview;

  /**
   * Parameters follow field-name order (btnNext, termsCheckBox, webview), which is the reverse of
   * their slot numbers 3, 2 and 1 in ActivityUserLicenseBindingImpl.
   */
  protected ActivityUserLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox termsCheckBox, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.termsCheckBox = termsCheckBox;
    this.webview = webview;
  }

  /**
   * With attachToRoot true the new tree is added to root here, and adding getRoot() again would
   * fail because it already has a parent.
   */
  @NonNull
  public static ActivityUserLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLicenseBinding>inflateInternal(inflater, R.layout.activity_user_license, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places getRoot() afterwards.
   */
  @NonNull
  public static ActivityUserLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLicenseBinding>inflateInternal(inflater, R.layout.activity_user_license, null, false, component);
  }

  /**
   * Wraps an existing view tree built from activity_user_license instead of inflating a new one.
   */
  public static ActivityUserLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_license.
    return (ActivityUserLicenseBinding)bind(component, view, R.layout.activity_user_license);
  }
}

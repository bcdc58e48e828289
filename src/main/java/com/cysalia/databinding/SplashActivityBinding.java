/*
 * Holds typed references to the three image views of the activity_splash layout. Its static
 * factories produce a binding either by inflating that layout or by attaching to an already
 * inflated root. Each convenience overload forwards to one that takes an explicit component,
 * supplying DataBindingUtil's default component, and the concrete subclass fills the fields
 * through the protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView ctice;

  @NonNull
  public final ImageView myTr;

  /**
   * Stores the views the subclass has already located in the final fields. The local field count
   * is handed to ViewDataBinding for tracking observed fields.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView ctice, ImageView myTr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.ctice = ctice;
    this.myTr = myTr;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, with no layout
    // parameters from a container, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_splash layout, and casts the binding found for it
    // to this type.
    return (SplashActivityBinding)bind(component, view, R.layout.activity_splash);
  }
}

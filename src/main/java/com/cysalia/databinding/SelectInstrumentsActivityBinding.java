/*
 * Exposes the select instruments screen's root FrameLayout as the public field
 * fragmentInstrumentsContainer. Every inflate overload leads to inflateInternal with
 * activity_select_instruments. Every bind overload casts the result of ViewDataBinding.bind for
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass sets the container once through the protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.activity_select_instruments. The root FrameLayout is the container the
 * instrument fragments replace each other in.
 */
public abstract class SelectInstrumentsActivityBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root.
   */
  @NonNull
  public final FrameLayout fragmentInstrumentsContainer;

  protected SelectInstrumentsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentInstrumentsContainer) {
    // A subclass supplies _localFieldCount as the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInstrumentsContainer = fragmentInstrumentsContainer;
  }

  @NonNull
  public static SelectInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectInstrumentsActivityBinding>inflateInternal(inflater, R.layout.activity_select_instruments, root, attachToRoot, component);
  }

  @NonNull
  public static SelectInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectInstrumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectInstrumentsActivityBinding>inflateInternal(inflater, R.layout.activity_select_instruments, null, false, component);
  }

  /**
   * view must be the root of an activity_select_instruments hierarchy.
   */
  public static SelectInstrumentsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectInstrumentsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_instruments.
    return (SelectInstrumentsActivityBinding)bind(component, view, R.layout.activity_select_instruments);
  }
}

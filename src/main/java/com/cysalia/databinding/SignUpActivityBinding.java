/*
 * Exposes the sign-up screen's five text inputs and its root ScrollView as public final fields.
 * The inputs are the first name, last name, email, password and confirm password fields. Every
 * inflate overload goes through inflateInternal with activity_sign_up. Every bind overload casts
 * the result of ViewDataBinding.bind for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass fills all six fields once through the
 * protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.activity_sign_up. parent is the root ScrollView.
 */
public abstract class SignUpActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText extConfirmPassword;

  @NonNull
  public final EditText extEmail;

  @NonNull
  public final EditText extFirstName;

  @NonNull
  public final EditText extLastName;

  @NonNull
  public final EditText extPassword;

  @NonNull
  public final ScrollView parent;

  /**
   * The parameters run extConfirmPassword, extEmail, extFirstName, extLastName, extPassword,
   * parent. A subclass must pass its views in exactly this order, since all five inputs share the
   * EditText type and a swap would still compile.
   */
  protected SignUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText extConfirmPassword, EditText extEmail, EditText extFirstName, EditText extLastName,
      EditText extPassword, ScrollView parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extConfirmPassword = extConfirmPassword;
    this.extEmail = extEmail;
    this.extFirstName = extFirstName;
    this.extLastName = extLastName;
    this.extPassword = extPassword;
    this.parent = parent;
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpActivityBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignUpActivityBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * view must be the root of an activity_sign_up hierarchy.
   */
  public static SignUpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sign_up.
    return (SignUpActivityBinding)bind(component, view, R.layout.activity_sign_up);
  }
}

/*
 * Holds the login screen's views so an activity can reach the email and password fields, the
 * remember-me box, the create-account text and the social login buttons without findViewById. It
 * declares no bindable variables, so it only stores view references set once in the constructor.
 * The static inflate and bind methods fix the layout to R.layout.activity_login and forward to
 * ViewDataBinding, and the non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Binding for R.layout.activity_login. parent is the root ScrollView. The Facebook and Twitter
 * buttons stay hidden; the visible sign-in buttons call the activity through android:onClick.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor; each field refers to a view of the inflated
   * hierarchy for as long as that hierarchy exists.
   */
  @NonNull
  public final EditText extEmail;

  @NonNull
  public final EditText extPassword;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ScrollView parent;

  /**
   * Only the view is exposed; reading its checked state and acting on it is left to the holder of
   * the binding.
   */
  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final TwitterLoginButton twitterLoginButton;

  @NonNull
  public final TextView txtCreateAcc;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText extEmail, EditText extPassword, LoginButton loginButton, ScrollView parent,
      CheckBox rememberCheck, TwitterLoginButton twitterLoginButton, TextView txtCreateAcc) {
    // The base constructor runs before the view fields below are assigned, so they are still null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.extEmail = extEmail;
    this.extPassword = extPassword;
    this.loginButton = loginButton;
    this.parent = parent;
    this.rememberCheck = rememberCheck;
    this.twitterLoginButton = twitterLoginButton;
    this.txtCreateAcc = txtCreateAcc;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated ScrollView to that parent.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes get no LayoutParams from a container.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    // For a view already inflated from activity_login, such as one the activity set as its
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (LoginActivityBinding)bind(component, view, R.layout.activity_login);
  }
}

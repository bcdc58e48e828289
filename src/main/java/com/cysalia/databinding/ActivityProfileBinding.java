/*
 * Declares final, non-null references to the views of the activity_profile layout, plus static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_profile. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one. bind wraps a view that has already been inflated instead of inflating a new one.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxEmailNotification;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final EditText etxCity;

  @NonNull
  public final EditText etxCountry;

  @NonNull
  public final EditText etxLastName;

  @NonNull
  public final EditText extFirstName;

  @NonNull
  public final DropDnSpinner spinnerAge;

  @NonNull
  public final DropDnSpinner spinnerGender;

  @NonNull
  public final DropDnSpinner spinnerProfileType;

  @NonNull
  public final TextView txvMailId;

  @NonNull
  public final TextView txvUserId;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so a subclass must
   * pass each one in exactly that position.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbxEmailNotification, CircleImageView civProfileImage, EditText etxCity,
      EditText etxCountry, EditText etxLastName, EditText extFirstName, DropDnSpinner spinnerAge,
      DropDnSpinner spinnerGender, DropDnSpinner spinnerProfileType, TextView txvMailId,
      TextView txvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxEmailNotification = cbxEmailNotification;
    this.civProfileImage = civProfileImage;
    this.etxCity = etxCity;
    this.etxCountry = etxCountry;
    this.etxLastName = etxLastName;
    this.extFirstName = extFirstName;
    this.spinnerAge = spinnerAge;
    this.spinnerGender = spinnerGender;
    this.spinnerProfileType = spinnerProfileType;
    this.txvMailId = txvMailId;
    this.txvUserId = txvUserId;
  }

  /**
   * With attachToRoot false, the returned layout is not added to root, which then only supplies
   * layout parameters.
   */
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root's own layout parameters have nothing to be resolved
   * against, and the view is left detached.
   */
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The view should be the root of an activity_profile layout, since that layout id is what the
   * two-argument bind passes on.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}

/*
 * Declares the view handles and bindable variables for one row of the user instrument list, plus
 * static factories that inflate the list_item_user_instrument layout or bind to an existing view.
 * A subclass's setters store the click handler, instrument model, user type and row position, and
 * the getters here return those stored values. The position is what the row hands back to the
 * click handler, so each bound row needs its own position set before its clicks report the right
 * item.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.model.InstrumentModel;
import com.cysalia.select_instruments.UserEditInstrumentActivity;

/**
 * Abstract so each setter, which has to mark state dirty and schedule a rebind, is defined in the
 * subclass.
 */
public abstract class ListItemUserInstrumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CheckBox checkBox;

  public final ImageView imvRemove;

  @NonNull
  public final TextView instrumentName;

  @Bindable
  protected UserEditInstrumentActivity.ClickHandler mOnClickHandler;

  @Bindable
  protected InstrumentModel mInstrumentModel;

  @Bindable
  protected String mUserType;

  /**
   * Row index passed back to the click handler for edit, check and remove clicks.
   */
  @Bindable
  protected int mPosition;

  /**
   * The superclass keeps the root and the local field count; the four views are stored unchanged.
   */
  protected ListItemUserInstrumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, CheckBox checkBox, ImageView imvRemove,
      TextView instrumentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.checkBox = checkBox;
    this.imvRemove = imvRemove;
    this.instrumentName = instrumentName;
  }

  public abstract void setOnClickHandler(@Nullable UserEditInstrumentActivity.ClickHandler onClickHandler);

  @Nullable
  public UserEditInstrumentActivity.ClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  public abstract void setInstrumentModel(@Nullable InstrumentModel instrumentModel);

  @Nullable
  public InstrumentModel getInstrumentModel() {
    return mInstrumentModel;
  }

  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the row is added to root at
   * once.
   */
  @NonNull
  public static ListItemUserInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUserInstrumentBinding>inflateInternal(inflater, R.layout.list_item_user_instrument, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and lacks parent layout parameters.
   */
  @NonNull
  public static ListItemUserInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUserInstrumentBinding>inflateInternal(inflater, R.layout.list_item_user_instrument, null, false, component);
  }

  /**
   * The view should be the root of a list_item_user_instrument layout; the result is cast to this
   * type.
   */
  public static ListItemUserInstrumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserInstrumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUserInstrumentBinding)bind(component, view, R.layout.list_item_user_instrument);
  }
}

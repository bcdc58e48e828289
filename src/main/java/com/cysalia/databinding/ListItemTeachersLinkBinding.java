/*
 * Declares the view handles and bindable variables for one row of the teachers link list, plus
 * static factories that inflate the list_item_teachers_link layout or attach to a view already
 * inflated from it. The six view fields are fixed at construction. Position, user contact model,
 * user type and selected index are stored by a subclass's setters and read back through the
 * getters here. Callers inflate or bind first, then set the variables, and the row's views change
 * on the next binding pass.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.model.UserContactModel;

/**
 * Abstract so that the setters, which must mark state dirty and request a rebind, live in the
 * subclass; the getters here only return the stored value.
 */
public abstract class ListItemTeachersLinkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView txvGrade;

  @NonNull
  public final TextView txvJournal;

  @NonNull
  public final TextView txvScore;

  @Bindable
  protected int mPosition;

  @Bindable
  protected UserContactModel mUserContactModel;

  @Bindable
  protected String mUserType;

  /**
   * Compared with mPosition to decide whether this row is drawn highlighted.
   */
  @Bindable
  protected int mMSelectedIndex;

  /**
   * _localFieldCount tells the superclass how many observable fields the binding tracks; the view
   * arguments come from the mapped layout and are stored unchanged.
   */
  protected ListItemTeachersLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView deleteIcon, LinearLayout itemRoot, TextView txvGrade,
      TextView txvJournal, TextView txvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.deleteIcon = deleteIcon;
    this.itemRoot = itemRoot;
    this.txvGrade = txvGrade;
    this.txvJournal = txvJournal;
    this.txvScore = txvScore;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setUserContactModel(@Nullable UserContactModel userContactModel);

  @Nullable
  public UserContactModel getUserContactModel() {
    return mUserContactModel;
  }

  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  public abstract void setMSelectedIndex(int selectedIndex);

  public int getMSelectedIndex() {
    return mMSelectedIndex;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also receives the inflated row.
   */
  @NonNull
  public static ListItemTeachersLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeachersLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeachersLinkBinding>inflateInternal(inflater, R.layout.list_item_teachers_link, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is never attached and gets no parent layout parameters.
   */
  @NonNull
  public static ListItemTeachersLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeachersLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeachersLinkBinding>inflateInternal(inflater, R.layout.list_item_teachers_link, null, false, component);
  }

  /**
   * The view should be the root of a list_item_teachers_link layout; the result is cast to this
   * type.
   */
  public static ListItemTeachersLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeachersLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTeachersLinkBinding)bind(component, view, R.layout.list_item_teachers_link);
  }
}

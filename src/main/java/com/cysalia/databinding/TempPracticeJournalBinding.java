/*
 * Exposes the views of the temp_practice_journal layout as final fields and holds two bindable
 * values, a user type string and a UserDetailsModel, whose setters a subclass supplies. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, and both bind
 * overloads attach to a view already built from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.model.UserDetailsModel;

public abstract class TempPracticeJournalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateFromTo;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup rgDocType;

  @NonNull
  public final DropDnSpinner spinnerDays;

  @NonNull
  public final DropDnSpinner spinnerStudents;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final TextView txvStudent;

  /**
   * Both bindable fields are written by the subclass setters, and the getters return them as
   * stored, null until set.
   */
  @Bindable
  protected String mUserType;

  @Bindable
  protected UserDetailsModel mUser;

  /**
   * The subclass passes each view already cast from its binding slot, and _localFieldCount is the
   * number of observable fields the parent watches.
   */
  protected TempPracticeJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateFromTo, RadioButton rbDetail, RadioButton rbList, RadioGroup rgDocType,
      DropDnSpinner spinnerDays, DropDnSpinner spinnerStudents, TextView txtFromDate,
      TextView txtToDate, TextView txvStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFromTo = dateFromTo;
    this.rbDetail = rbDetail;
    this.rbList = rbList;
    this.rgDocType = rgDocType;
    this.spinnerDays = spinnerDays;
    this.spinnerStudents = spinnerStudents;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
    this.txvStudent = txvStudent;
  }

  /**
   * Declared abstract so the concrete binding decides whether setting the value triggers a rebind.
   */
  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  public abstract void setUser(@Nullable UserDetailsModel user);

  @Nullable
  public UserDetailsModel getUser() {
    return mUser;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: true adds the inflated root to root, while false
   * only uses root for layout parameters.
   */
  @NonNull
  public static TempPracticeJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPracticeJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempPracticeJournalBinding>inflateInternal(inflater, R.layout.temp_practice_journal, root, attachToRoot, component);
  }

  @NonNull
  public static TempPracticeJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPracticeJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without layout parameters from a parent.
    return ViewDataBinding.<TempPracticeJournalBinding>inflateInternal(inflater, R.layout.temp_practice_journal, null, false, component);
  }

  public static TempPracticeJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPracticeJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from temp_practice_journal.
    return (TempPracticeJournalBinding)bind(component, view, R.layout.temp_practice_journal);
  }
}

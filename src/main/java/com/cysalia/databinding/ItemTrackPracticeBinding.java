/*
 * Declares the views and the two bindable variables of the item_track_practice layout, plus the
 * static ways to create its binding. Each public final field holds one view handed in by a
 * subclass constructor. inflate and bind go through ViewDataBinding with
 * R.layout.item_track_practice, using DataBindingUtil's default component when the caller gives
 * none. Storing the view and click-listener variables is left to the subclass, and the getters
 * here only return the stored fields.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.custom.LongPressView;
import com.cysalia.trackpracticetime.background.PracticeActivity;

public abstract class ItemTrackPracticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final CheckBox cbxTagGreen;

  @NonNull
  public final CheckBox cbxTagRed;

  @NonNull
  public final CheckBox checkMetronome;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EditText etxtOutcomeObservations;

  @NonNull
  public final EditText etxtSongTitle;

  @NonNull
  public final LongPressView imvBeatsRateDec;

  @NonNull
  public final LongPressView imvBeatsRateInc;

  @NonNull
  public final LongPressView imvDocBeatsRateDec;

  @NonNull
  public final LongPressView imvDocBeatsRateInc;

  @NonNull
  public final ImageView imvMetronomeAccentCircle;

  @NonNull
  public final ImageView imvMinimize;

  @NonNull
  public final LinearLayout llDocMetronomeBeatsRate;

  @NonNull
  public final LinearLayout llMetronomeAccentCircle;

  @NonNull
  public final LinearLayout llMetronomeBeatsRate;

  @NonNull
  public final Button saveNotifyButton;

  @NonNull
  public final DropDnSpinner spinnerInstrument;

  @NonNull
  public final DropDnSpinner spinnerSubtopic;

  @NonNull
  public final DropDnSpinner spinnerTopic;

  @NonNull
  public final TextView txtBeatsRate;

  @NonNull
  public final TextView txtDocBeatsRate;

  @NonNull
  public final TextView txtReminder;

  @NonNull
  public final TextView txtTmSignature;

  @Bindable
  protected View mView;

  /**
   * Receives the clicks forwarded by the subclass; while it is null, those clicks do nothing.
   */
  @Bindable
  protected PracticeActivity.ClickListener mOnClickListener;

  /**
   * The view parameters are assigned one for one, so a subclass must pass them in exactly this
   * order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemTrackPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecord, Button btnStart, Button btnStop, CheckBox cbxTagGreen, CheckBox cbxTagRed,
      CheckBox checkMetronome, Chronometer chronometer, EditText etxtOutcomeObservations,
      EditText etxtSongTitle, LongPressView imvBeatsRateDec, LongPressView imvBeatsRateInc,
      LongPressView imvDocBeatsRateDec, LongPressView imvDocBeatsRateInc,
      ImageView imvMetronomeAccentCircle, ImageView imvMinimize, LinearLayout llDocMetronomeBeatsRate,
      LinearLayout llMetronomeAccentCircle, LinearLayout llMetronomeBeatsRate, Button saveNotifyButton,
      DropDnSpinner spinnerInstrument, DropDnSpinner spinnerSubtopic, DropDnSpinner spinnerTopic,
      TextView txtBeatsRate, TextView txtDocBeatsRate, TextView txtReminder, TextView txtTmSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.cbxTagGreen = cbxTagGreen;
    this.cbxTagRed = cbxTagRed;
    this.checkMetronome = checkMetronome;
    this.chronometer = chronometer;
    this.etxtOutcomeObservations = etxtOutcomeObservations;
    this.etxtSongTitle = etxtSongTitle;
    this.imvBeatsRateDec = imvBeatsRateDec;
    this.imvBeatsRateInc = imvBeatsRateInc;
    this.imvDocBeatsRateDec = imvDocBeatsRateDec;
    this.imvDocBeatsRateInc = imvDocBeatsRateInc;
    this.imvMetronomeAccentCircle = imvMetronomeAccentCircle;
    this.imvMinimize = imvMinimize;
    this.llDocMetronomeBeatsRate = llDocMetronomeBeatsRate;
    this.llMetronomeAccentCircle = llMetronomeAccentCircle;
    this.llMetronomeBeatsRate = llMetronomeBeatsRate;
    this.saveNotifyButton = saveNotifyButton;
    this.spinnerInstrument = spinnerInstrument;
    this.spinnerSubtopic = spinnerSubtopic;
    this.spinnerTopic = spinnerTopic;
    this.txtBeatsRate = txtBeatsRate;
    this.txtDocBeatsRate = txtDocBeatsRate;
    this.txtReminder = txtReminder;
    this.txtTmSignature = txtTmSignature;
  }

  /**
   * Implemented by the subclass; the getter below only returns whatever that implementation
   * stored.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implemented by the subclass, whose click handlers read the stored listener each time a click
   * arrives.
   */
  public abstract void setOnClickListener(@Nullable PracticeActivity.ClickListener onClickListener);

  @Nullable
  public PracticeActivity.ClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The convenience overloads delegate to the deprecated ones, supplying DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ItemTrackPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_track_practice into root, attaching it only when
    // attachToRoot is true, and returns the binding typed for this layout.
    return ViewDataBinding.<ItemTrackPracticeBinding>inflateInternal(inflater, R.layout.item_track_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemTrackPracticeBinding>inflateInternal(inflater, R.layout.item_track_practice, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ItemTrackPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_track_practice.
    return (ItemTrackPracticeBinding)bind(component, view, R.layout.item_track_practice);
  }
}

/*
 * Exposes twenty-one views of the activity_track_practice_time layout as final fields, among them
 * four buttons, two edit texts, three DropDnSpinner views and two LongPressView controls. Two
 * bindable values, a TrackPracticeTimeActivity.ClickListener and a View, are set through abstract
 * setters that the concrete subclass supplies. Static inflate overloads build the screen with
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view; the shorter
 * forms use DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.custom.LongPressView;
import com.cysalia.trackpracticetime.TrackPracticeTimeActivity;

public abstract class TrackPracticeTimeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final CheckBox checkMetronome;

  @NonNull
  public final EditText etxtOutcomeObservations;

  @NonNull
  public final EditText etxtSongTitle;

  /**
   * imvBeatsRateDec and imvBeatsRateInc are typed as LongPressView despite their prefix, so
   * callers reach that custom class's methods directly.
   */
  @NonNull
  public final LongPressView imvBeatsRateDec;

  @NonNull
  public final LongPressView imvBeatsRateInc;

  @NonNull
  public final ImageView imvMetronomeAccentCircle;

  @NonNull
  public final LinearLayout llMetronomeAccentCircle;

  @NonNull
  public final LinearLayout llMetronomeBeatsRate;

  @NonNull
  public final RadioButton radioTagGreen;

  @NonNull
  public final RadioButton radioTagRed;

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
  public final TextView txtReminder;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTmSignature;

  /**
   * The subclass setter decides whether a change triggers a rebind, and the getter returns the
   * field as stored, null until set.
   */
  @Bindable
  protected TrackPracticeTimeActivity.ClickListener mOnClickListener;

  /**
   * mView is a separate bindable field, and its getter returns it as stored, null until setView
   * runs.
   */
  @Bindable
  protected View mView;

  /**
   * Parameters run in the same order as the field assignments below. A subclass must pass views in
   * that order, since neighbouring ones share types and a swap would still compile.
   */
  protected TrackPracticeTimeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecord, Button btnStart, Button btnStop,
      CheckBox checkMetronome, EditText etxtOutcomeObservations, EditText etxtSongTitle,
      LongPressView imvBeatsRateDec, LongPressView imvBeatsRateInc,
      ImageView imvMetronomeAccentCircle, LinearLayout llMetronomeAccentCircle,
      LinearLayout llMetronomeBeatsRate, RadioButton radioTagGreen, RadioButton radioTagRed,
      Button saveNotifyButton, DropDnSpinner spinnerInstrument, DropDnSpinner spinnerSubtopic,
      DropDnSpinner spinnerTopic, TextView txtBeatsRate, TextView txtReminder, TextView txtTimer,
      TextView txtTmSignature) {
    // The observable field count goes to the parent before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.checkMetronome = checkMetronome;
    this.etxtOutcomeObservations = etxtOutcomeObservations;
    this.etxtSongTitle = etxtSongTitle;
    this.imvBeatsRateDec = imvBeatsRateDec;
    this.imvBeatsRateInc = imvBeatsRateInc;
    this.imvMetronomeAccentCircle = imvMetronomeAccentCircle;
    this.llMetronomeAccentCircle = llMetronomeAccentCircle;
    this.llMetronomeBeatsRate = llMetronomeBeatsRate;
    this.radioTagGreen = radioTagGreen;
    this.radioTagRed = radioTagRed;
    this.saveNotifyButton = saveNotifyButton;
    this.spinnerInstrument = spinnerInstrument;
    this.spinnerSubtopic = spinnerSubtopic;
    this.spinnerTopic = spinnerTopic;
    this.txtBeatsRate = txtBeatsRate;
    this.txtReminder = txtReminder;
    this.txtTimer = txtTimer;
    this.txtTmSignature = txtTmSignature;
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable TrackPracticeTimeActivity.ClickListener onClickListener);

  @Nullable
  public TrackPracticeTimeActivity.ClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static TrackPracticeTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument forms inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackPracticeTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackPracticeTimeActivityBinding>inflateInternal(inflater, R.layout.activity_track_practice_time, root, attachToRoot, component);
  }

  @NonNull
  public static TrackPracticeTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackPracticeTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach, for example
    // through setContentView.
    return ViewDataBinding.<TrackPracticeTimeActivityBinding>inflateInternal(inflater, R.layout.activity_track_practice_time, null, false, component);
  }

  public static TrackPracticeTimeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackPracticeTimeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_track_practice_time.
    return (TrackPracticeTimeActivityBinding)bind(component, view, R.layout.activity_track_practice_time);
  }
}

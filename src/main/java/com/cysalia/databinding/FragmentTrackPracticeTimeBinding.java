/*
 * Declares the typed view holder for the practice-time tracking screen. Its constructor takes each
 * view already located in the inflated layout and keeps it in a public final field, so callers
 * reach views without lookups. The static inflate and bind methods all pass to the data binding
 * library with the fragment_track_practice_time layout, and the shorter overloads supply the
 * default binding component. Two bindable variables, a click listener and a view, are stored here
 * but set only through abstract setters, so the concrete subclass decides how a change reaches the
 * views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.custom.LongPressView;
import com.cysalia.trackpracticetime.TrackPracticeTimeFragment;

public abstract class FragmentTrackPracticeTimeBinding extends ViewDataBinding {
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
  public final EditText etxtOutcomeObservations;

  @NonNull
  public final EditText etxtSongTitle;

  @NonNull
  public final LongPressView imvBeatsRateDec;

  @NonNull
  public final LongPressView imvBeatsRateInc;

  @NonNull
  public final ImageView imvMetronomeAccentCircle;

  @NonNull
  public final ImageView imvMinimize;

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
  public final TextView txtReminder;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTmSignature;

  /**
   * The subclass does not copy this listener into any view; its click wrappers read this field at
   * click time, so replacing it takes effect on the next click.
   */
  @Bindable
  protected TrackPracticeTimeFragment.ClickListener mOnClickListener;

  /**
   * Held only for getView; the subclass setter stores it without marking anything dirty or
   * requesting a rebind.
   */
  @Bindable
  protected View mView;

  /**
   * The subclass passes the view arguments from its mapped bindings array, each cast to the
   * declared type; _localFieldCount is the number of observable fields the binding watches, which
   * the subclass passes as 0.
   */
  protected FragmentTrackPracticeTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecord, Button btnStart, Button btnStop, CheckBox cbxTagGreen,
      CheckBox cbxTagRed, CheckBox checkMetronome, EditText etxtOutcomeObservations,
      EditText etxtSongTitle, LongPressView imvBeatsRateDec, LongPressView imvBeatsRateInc,
      ImageView imvMetronomeAccentCircle, ImageView imvMinimize,
      LinearLayout llMetronomeAccentCircle, LinearLayout llMetronomeBeatsRate, Button saveNotifyButton,
      DropDnSpinner spinnerInstrument, DropDnSpinner spinnerSubtopic, DropDnSpinner spinnerTopic,
      TextView txtBeatsRate, TextView txtReminder, TextView txtTimer, TextView txtTmSignature) {
    // The base class must be set up before the view fields are assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.cbxTagGreen = cbxTagGreen;
    this.cbxTagRed = cbxTagRed;
    this.checkMetronome = checkMetronome;
    this.etxtOutcomeObservations = etxtOutcomeObservations;
    this.etxtSongTitle = etxtSongTitle;
    this.imvBeatsRateDec = imvBeatsRateDec;
    this.imvBeatsRateInc = imvBeatsRateInc;
    this.imvMetronomeAccentCircle = imvMetronomeAccentCircle;
    this.imvMinimize = imvMinimize;
    this.llMetronomeAccentCircle = llMetronomeAccentCircle;
    this.llMetronomeBeatsRate = llMetronomeBeatsRate;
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
   * The subclass stores the listener, sets its dirty bit, fires a property change for it and
   * requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable TrackPracticeTimeFragment.ClickListener onClickListener);

  @Nullable
  public TrackPracticeTimeFragment.ClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass implements this as a plain store with no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentTrackPracticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackPracticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding cast to this class.
    return ViewDataBinding.<FragmentTrackPracticeTimeBinding>inflateInternal(inflater, R.layout.fragment_track_practice_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTrackPracticeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackPracticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackPracticeTimeBinding>inflateInternal(inflater, R.layout.fragment_track_practice_time, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists for this layout instead of inflating a new one.
   */
  public static FragmentTrackPracticeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackPracticeTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackPracticeTimeBinding)bind(component, view, R.layout.fragment_track_practice_time);
  }
}

/*
 * Declares the practice screen's binding: typed fields for its buttons, checkboxes, spinners,
 * metronome controls, text views and web view, plus four bindable variables. A concrete subclass
 * passes every mapped view to the protected constructor and implements the abstract setters for
 * the variables. The getters only read the protected fields those setters fill. The static inflate
 * and bind methods resolve to R.layout.activity_practice through inflateInternal or bind, using
 * either the default binding component or a given one.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPracticeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRecord;
  @NonNull
  public final android.widget.Button btnStart;
  @NonNull
  public final android.widget.Button btnStop;
  @NonNull
  public final android.widget.CheckBox cbxTagGreen;
  @NonNull
  public final android.widget.CheckBox cbxTagRed;
  @NonNull
  public final android.widget.CheckBox checkMetronome;
  @NonNull
  public final android.widget.Chronometer chronometer;
  @NonNull
  public final android.widget.EditText etxtOutcomeObservations;
  @NonNull
  public final android.widget.EditText etxtSongTitle;
  @NonNull
  public final com.cysalia.custom.LongPressView imvBeatsRateDec;
  @NonNull
  public final com.cysalia.custom.LongPressView imvBeatsRateInc;
  @NonNull
  public final com.cysalia.custom.LongPressView imvDocBeatsRateDec;
  @NonNull
  public final com.cysalia.custom.LongPressView imvDocBeatsRateInc;
  @NonNull
  public final android.widget.ImageView imvMaximize;
  @NonNull
  public final android.widget.ImageView imvMetronomeAccentCircle;
  @NonNull
  public final android.widget.ImageView imvMinimize;
  @NonNull
  public final android.widget.LinearLayout llDocMetronomeBeatsRate;
  @NonNull
  public final android.widget.LinearLayout llMetronomeAccentCircle;
  @NonNull
  public final android.widget.LinearLayout llMetronomeBeatsRate;
  @NonNull
  public final android.widget.Button saveNotifyButton;
  @NonNull
  public final com.cysalia.custom.DropDnSpinner spinnerInstrument;
  @NonNull
  public final com.cysalia.custom.DropDnSpinner spinnerKey;
  @NonNull
  public final com.cysalia.custom.DropDnSpinner spinnerSubtopic;
  @NonNull
  public final com.cysalia.custom.DropDnSpinner spinnerTopic;
  @NonNull
  public final android.widget.TextView txtBeatsRate;
  @NonNull
  public final android.widget.TextView txtDocBeatsRate;
  @NonNull
  public final android.widget.TextView txtReminder;
  @NonNull
  public final android.widget.TextView txtTmSignature;
  @NonNull
  public final android.widget.TextView txvSbTpcTitle;
  @NonNull
  public final android.widget.TextView txvScheduledCount;
  @NonNull
  public final com.cysalia.util.TouchyWebView webView;
  /**
   * Bindable variable holding a View given to the layout. It is separate from the binding's root
   * view, which getRoot returns.
   */
  @Bindable
  protected View mView;
  /**
   * Both flags default to false until their setters are called.
   */
  @Bindable
  protected boolean mFromLesson;
  @Bindable
  protected boolean mDocPractice;
  /**
   * Click handler type declared inside PracticeActivity. It stays null until setOnClickListener is
   * called.
   */
  @Bindable
  protected com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener mOnClickListener;

  /**
   * A subclass must supply the views in exactly this parameter order, since each argument is
   * stored into the field of the same name. Several neighbours share a type, such as the four
   * LongPressView and four DropDnSpinner arguments, so a swapped pair compiles and runs but wires
   * the wrong control.
   */
  protected ActivityPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRecord, android.widget.Button btnStart, android.widget.Button btnStop,
      android.widget.CheckBox cbxTagGreen, android.widget.CheckBox cbxTagRed,
      android.widget.CheckBox checkMetronome, android.widget.Chronometer chronometer,
      android.widget.EditText etxtOutcomeObservations, android.widget.EditText etxtSongTitle,
      com.cysalia.custom.LongPressView imvBeatsRateDec,
      com.cysalia.custom.LongPressView imvBeatsRateInc,
      com.cysalia.custom.LongPressView imvDocBeatsRateDec,
      com.cysalia.custom.LongPressView imvDocBeatsRateInc, android.widget.ImageView imvMaximize,
      android.widget.ImageView imvMetronomeAccentCircle, android.widget.ImageView imvMinimize,
      android.widget.LinearLayout llDocMetronomeBeatsRate,
      android.widget.LinearLayout llMetronomeAccentCircle,
      android.widget.LinearLayout llMetronomeBeatsRate, android.widget.Button saveNotifyButton,
      com.cysalia.custom.DropDnSpinner spinnerInstrument,
      com.cysalia.custom.DropDnSpinner spinnerKey,
      com.cysalia.custom.DropDnSpinner spinnerSubtopic,
      com.cysalia.custom.DropDnSpinner spinnerTopic, android.widget.TextView txtBeatsRate,
      android.widget.TextView txtDocBeatsRate, android.widget.TextView txtReminder,
      android.widget.TextView txtTmSignature, android.widget.TextView txvSbTpcTitle,
      android.widget.TextView txvScheduledCount, com.cysalia.util.TouchyWebView webView) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view is
    // stored.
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
    this.imvMaximize = imvMaximize;
    this.imvMetronomeAccentCircle = imvMetronomeAccentCircle;
    this.imvMinimize = imvMinimize;
    this.llDocMetronomeBeatsRate = llDocMetronomeBeatsRate;
    this.llMetronomeAccentCircle = llMetronomeAccentCircle;
    this.llMetronomeBeatsRate = llMetronomeBeatsRate;
    this.saveNotifyButton = saveNotifyButton;
    this.spinnerInstrument = spinnerInstrument;
    this.spinnerKey = spinnerKey;
    this.spinnerSubtopic = spinnerSubtopic;
    this.spinnerTopic = spinnerTopic;
    this.txtBeatsRate = txtBeatsRate;
    this.txtDocBeatsRate = txtDocBeatsRate;
    this.txtReminder = txtReminder;
    this.txtTmSignature = txtTmSignature;
    this.txvSbTpcTitle = txvSbTpcTitle;
    this.txvScheduledCount = txvScheduledCount;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides how the new value is stored and whether a rebind
   * follows.
   */
  public abstract void setView(@Nullable View View);
  /**
   * Returns the bound View variable, not the layout root, and may be null.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The two boolean setters are likewise implemented by the concrete binding.
   */
  public abstract void setFromLesson(boolean FromLesson);
  public boolean getFromLesson() {
    return mFromLesson;
  }

  public abstract void setDocPractice(boolean DocPractice);
  public boolean getDocPractice() {
    return mDocPractice;
  }

  /**
   * Implemented by the subclass; getOnClickListener returns whatever it last stored.
   */
  public abstract void setOnClickListener(@Nullable com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener OnClickListener);
  @Nullable
  public com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_practice into root, attaching only when attachToRoot is true, and casts
    // the result to this binding.
    return (ActivityPracticeBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.activity_practice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root and no parent layout
    // params apply.
    return (ActivityPracticeBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.activity_practice, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of activity_practice; its existing or newly created binding is
    // cast and returned.
    return (ActivityPracticeBinding)bind(bindingComponent, view, com.cysalia.R.layout.activity_practice);
  }
}

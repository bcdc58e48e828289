/*
 * Gives typed access to the fragment_practice_on_doc layout: three buttons, two long-press
 * controls for lowering and raising the metronome beats rate, the row that holds them, text views
 * for the rate and a timer, and a WebView. It also holds a bindable click listener from
 * PracticeOnDocFragment, so that layout expressions can route clicks to it. Bindings are made by
 * inflating the layout or by wrapping a view already inflated from it. Each short inflate or bind
 * form fills in DataBindingUtil's default component and calls the deprecated form, which passes
 * the layout id to ViewDataBinding.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.LongPressView;
import com.cysalia.student.fragment.mylesson.PracticeOnDocFragment;

public abstract class FragmentPracticeOnDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final LongPressView imvBeatsRateDec;

  @NonNull
  public final LongPressView imvBeatsRateInc;

  @NonNull
  public final LinearLayout llMetronomeBeatsRate;

  @NonNull
  public final TextView txtBeatsRate;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final WebView webView;

  @Bindable
  protected PracticeOnDocFragment.ClickListener mOnClickListener;

  /**
   * The nine views arrive in alphabetical field order; the subclass must keep that order, because
   * views of the same type, such as the three buttons, would compile even if swapped.
   */
  protected FragmentPracticeOnDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecord, Button btnStart, Button btnStop, LongPressView imvBeatsRateDec,
      LongPressView imvBeatsRateInc, LinearLayout llMetronomeBeatsRate, TextView txtBeatsRate,
      TextView txtTimer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.imvBeatsRateDec = imvBeatsRateDec;
    this.imvBeatsRateInc = imvBeatsRateInc;
    this.llMetronomeBeatsRate = llMetronomeBeatsRate;
    this.txtBeatsRate = txtBeatsRate;
    this.txtTimer = txtTimer;
    this.webView = webView;
  }

  /**
   * Abstract because the subclass must both store the listener and schedule a rebind so that the
   * views pick it up; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable PracticeOnDocFragment.ClickListener OnClickListener);

  @Nullable
  public PracticeOnDocFragment.ClickListener getOnClickListener() {
    // Returns null until setOnClickListener has been called with a listener.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentPracticeOnDocBinding>inflateInternal(inflater, R.layout.fragment_practice_on_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller must attach the root view and then set the
    // click listener.
    return ViewDataBinding.<FragmentPracticeOnDocBinding>inflateInternal(inflater, R.layout.fragment_practice_on_doc, null, false, component);
  }

  public static FragmentPracticeOnDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeOnDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_practice_on_doc.
    return (FragmentPracticeOnDocBinding)bind(component, view, R.layout.fragment_practice_on_doc);
  }
}

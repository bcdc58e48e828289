/*
 * Declares the public binding type for the on-document practice layout: nine view fields set once
 * in the constructor, a bindable ClickListener field, and static factories. Every inflate overload
 * ends in inflateInternal with R.layout.activity_practice_on_doc. The bind overloads wrap an
 * existing view in a binding for that layout. A concrete subclass supplies setOnClickListener.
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
import com.cysalia.student.fragment.mylesson.ActivityPracticeOnDoc;

public abstract class ActivityPracticeOnDocBinding extends ViewDataBinding {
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

  /**
   * Only the abstract setter is meant to write this field, so that a subclass can mark the binding
   * dirty when it changes.
   */
  @Bindable
  protected ActivityPracticeOnDoc.ClickListener mOnClickListener;

  /**
   * The subclass casts the views it found in the layout and passes them in here; _localFieldCount
   * is the number of observable fields it watches.
   */
  protected ActivityPracticeOnDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the listener and request a rebind; null is allowed.
   */
  public abstract void setOnClickListener(@Nullable ActivityPracticeOnDoc.ClickListener onClickListener);

  @Nullable
  public ActivityPracticeOnDoc.ClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPracticeOnDocBinding>inflateInternal(inflater, R.layout.activity_practice_on_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent and is not attached, so the caller must add binding.getRoot() to the
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeOnDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPracticeOnDocBinding>inflateInternal(inflater, R.layout.activity_practice_on_doc, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityPracticeOnDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPracticeOnDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_practice_on_doc; the layout id lets the
    // lookup choose the right binding class.
    return (ActivityPracticeOnDocBinding)bind(component, view, R.layout.activity_practice_on_doc);
  }
}

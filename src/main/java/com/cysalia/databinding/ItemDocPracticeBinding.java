/*
 * Holds typed access to the item_doc_practice layout's views plus one bindable
 * PracticeActivity.ClickListener variable. The views are the record, start and stop buttons, two
 * LongPressView rate controls in a LinearLayout, a rate TextView, a timer TextView and a WebView.
 * The setter is abstract, so a subclass can store the listener, mark the binding dirty and request
 * a rebind. The getter just returns the protected field. Static inflate and bind overloads
 * substitute DataBindingUtil.getDefaultComponent() where no component is given and use the
 * item_doc_practice layout id.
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
import com.cysalia.trackpracticetime.background.PracticeActivity;

@SuppressWarnings("unchecked")
public abstract class ItemDocPracticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDocRecord;

  @NonNull
  public final Button btnDocStart;

  @NonNull
  public final Button btnDocStop;

  @NonNull
  public final LongPressView imvDocBeatsRateDec;

  @NonNull
  public final LongPressView imvDocBeatsRateInc;

  @NonNull
  public final LinearLayout llDocMetronomeBeatsRate;

  @NonNull
  public final TextView txtDocBeatsRate;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final WebView webView;

  @Bindable
  protected PracticeActivity.ClickListener mOnClickListener;

  /**
   * The nine views are assigned once here and never change afterwards; the listener starts as null
   * until setOnClickListener is called.
   */
  protected ItemDocPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDocRecord, Button btnDocStart, Button btnDocStop, LongPressView imvDocBeatsRateDec,
      LongPressView imvDocBeatsRateInc, LinearLayout llDocMetronomeBeatsRate,
      TextView txtDocBeatsRate, TextView txtTimer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDocRecord = btnDocRecord;
    this.btnDocStart = btnDocStart;
    this.btnDocStop = btnDocStop;
    this.imvDocBeatsRateDec = imvDocBeatsRateDec;
    this.imvDocBeatsRateInc = imvDocBeatsRateInc;
    this.llDocMetronomeBeatsRate = llDocMetronomeBeatsRate;
    this.txtDocBeatsRate = txtDocBeatsRate;
    this.txtTimer = txtTimer;
    this.webView = webView;
  }

  /**
   * ItemDocPracticeBindingImpl stores the listener, sets a dirty bit, notifies property observers
   * and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable PracticeActivity.ClickListener onClickListener);

  @Nullable
  public PracticeActivity.ClickListener getOnClickListener() {
    // Returns null until a listener is set, and null again after the setter receives null.
    return mOnClickListener;
  }

  @NonNull
  public static ItemDocPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this method wraps an item_doc_practice tree,
    // attached to root only if attachToRoot is true.
    return ViewDataBinding.<ItemDocPracticeBinding>inflateInternal(inflater, R.layout.item_doc_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout parameters, as needed when the caller adds the view
    // itself.
    return ViewDataBinding.<ItemDocPracticeBinding>inflateInternal(inflater, R.layout.item_doc_practice, null, false, component);
  }

  public static ItemDocPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from the item_doc_practice layout.
    return (ItemDocPracticeBinding)bind(component, view, R.layout.item_doc_practice);
  }
}

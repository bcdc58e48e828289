/*
 * Exposes the card entry view of the payment layout as one final field, set once by the protected
 * constructor that a subclass calls. The inflate overloads load R.layout.activity_stripe_payment
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * holds that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding for R.layout.activity_stripe_payment. The pay button calls authorizeCard through
 * android:onClick.
 */
public abstract class ActivityStripePaymentBinding extends ViewDataBinding {
  /**
   * The Stripe Android SDK's card input view, reached here without a findViewById call or a cast.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  /**
   * A subclass passes the view it found for R.id.card_input_widget; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected ActivityStripePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardInputWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputWidget = cardInputWidget;
  }

  /**
   * With attachToRoot true the view is added to root at once, so the caller must not add getRoot()
   * to it a second time.
   */
  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStripePaymentBinding>inflateInternal(inflater, R.layout.activity_stripe_payment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is neither attached nor given layout params until the caller
   * adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStripePaymentBinding>inflateInternal(inflater, R.layout.activity_stripe_payment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating new views.
   */
  public static ActivityStripePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_stripe_payment.
    return (ActivityStripePaymentBinding)bind(component, view, R.layout.activity_stripe_payment);
  }
}

/*
 * Callbacks through which the payment screen receives the result of a plan subscription.
 */
package com.cysalia.stripepayment;

public interface ActivityStripePaymentView {
    void onPaymentSuccess(boolean success);
    void onFailure(String message);
}

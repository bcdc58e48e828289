/*
 * Contract for sending a tokenized subscription payment to the backend.
 */
package com.cysalia.stripepayment;

import com.cysalia.model.UserSubscriptionPaymentModel;

public interface StripePaymentPresenter {
    void subscribePlan(UserSubscriptionPaymentModel userSubscriptionPaymentModel);
}

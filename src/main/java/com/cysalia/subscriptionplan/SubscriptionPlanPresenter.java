package com.cysalia.subscriptionplan;

import com.cysalia.model.AutoRenewalRequestModel;

/**
 * Server operations for the subscription plan screen. The results return through
 * SubscriptionPlanActivity.
 */
public interface SubscriptionPlanPresenter {

    void getMySharedSubscriptionPlanDetails(int userId);

    /**
     * The second value is sent as the utcOffset query parameter.
     */
    void getLicenseDetails(int userId, int utcOffset);

    void setEnableDisableAutoRenewal(AutoRenewalRequestModel model);
}

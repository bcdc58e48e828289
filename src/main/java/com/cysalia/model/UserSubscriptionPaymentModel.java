package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of subscribePlan. Serializable because it is passed to ActivityStripePayment as the
 * "subscription_model" extra; token is the Stripe card token id filled in there.
 */
public class UserSubscriptionPaymentModel implements Serializable {

    @SerializedName("token")
    private String mToken;

    @SerializedName("userId")
    private int mUserId;

    @SerializedName("licenceCount")
    private int mLicenceCount;

    @SerializedName("timePeriod")
    private int mTimePeriod;

    @SerializedName("isAutoRenewal")
    private boolean mIsAutoRenewal;

    public void setToken(String token) {
        mToken = token;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setLicenceCount(int licenceCount) {
        mLicenceCount = licenceCount;
    }

    public void setTimePeriod(int timePeriod) {
        mTimePeriod = timePeriod;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        mIsAutoRenewal = autoRenewal;
    }
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Switches auto renewal of a plan on or off. The values go out as the query parameters userId,
 * planId and isEnable; the JSON form is only logged.
 */
public class AutoRenewalRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("planId")
    private long mPlanId;
    @SerializedName("isEnable")
    private boolean mIsEnable;

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public long getPlanId() {
        return mPlanId;
    }

    public void setPlanId(long planId) {
        mPlanId = planId;
    }

    public boolean isEnable() {
        return mIsEnable;
    }

    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of setStagingRule: turns the staging rule of one teacher's instrument on or off. The key
 * matches the isStagingRuleEnabled flag of the lesson hub details.
 */
public class StagingRuleRequestModel {

    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("isStagingRuleEnabled")
    private boolean mIsStagingRuleEnabled;

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStagingRuleEnabled(boolean stagingRuleEnabled) {
        mIsStagingRuleEnabled = stagingRuleEnabled;
    }
}

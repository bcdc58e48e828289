/*
 * Describes the overall achievement query for one user, role and time scale; callers set the
 * fields they need, and Gson writes each under its annotated key, with unset ints going out as 0
 * and unset Strings as null.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getOverAllAchievements. filterType is the label of the checked time-scale button.
 * instrumentId and studentId stay 0 when no filter is chosen.
 */
public class OverallAchievementRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("userType")
    private String mUserType;
    /**
     * Carries the button label verbatim, so changing that visible text also changes the value the
     * server receives.
     */
    @SerializedName("filterType")
    private String mFilterType;
    @SerializedName("utcOffset")
    private int mUtcOffset;
    @SerializedName("viewAs")
    private String mViewAs;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("studentId")
    private int mStudentId;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public void setFilterType(String filterType) {
        mFilterType = filterType;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    public void setViewAs(String viewAs) {
        mViewAs = viewAs;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }
}

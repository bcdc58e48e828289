/*
 * Holds the parameters of an achievement report preview, written through setters and read only by
 * Gson when the body is serialized, since the class offers no getters.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of userGoalReportPreview. instrumentId and studentId stay 0 when no filter is chosen.
 */
public class OverAllAchievementPreviewRequestModel {

    @SerializedName("utcOffset")
    private int mUtcOffset;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    /**
     * Because 0 means no filter, reusing an instance after a student was set needs an explicit
     * setStudentId(0) to clear it; the same holds for instrumentId.
     */
    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("viewAs")
    private String mViewAs;

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public void setViewAs(String viewAs) {
        mViewAs = viewAs;
    }
}

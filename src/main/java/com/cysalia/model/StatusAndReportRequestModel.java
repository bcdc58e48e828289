package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getStatusAndReport. viewAs ("S" or "T") is set for a teacher and is null for a student.
 */
public class StatusAndReportRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("utcOffset")
    private int mUtcOffset;
    @SerializedName("viewAs")
    private String mViewAs;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    public void setViewAs(String viewAs) {
        mViewAs = viewAs;
    }
}

/*
 * Gathers the options of a practice journal preview: the viewAs and userType strings, the period
 * or a custom date range, an optional student, the view type and a spreadsheet flag, all set one
 * by one and written by Gson under their annotated keys.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of practiceJournalPreview. fromDate and toDate are set only while the custom range is shown,
 * and studentId only when a student is picked (0 otherwise).
 */
public class PracticeJournalPreviewRequestModel {

    @SerializedName("viewAs")
    private String mViewAs;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("utcOffset")
    private int mUtcOffset;
    @SerializedName("filterPeriod")
    private String mFilterPeriod;
    /**
     * Like fromDate, it stays null unless set, so a request outside the custom range carries no
     * date from this object.
     */
    @SerializedName("fromDate")
    private String mFromDate;
    @SerializedName("toDate")
    private String mToDate;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("viewType")
    private String mViewType;
    /**
     * Defaults to false; its setter is named setXls, while the JSON key keeps the is prefix.
     */
    @SerializedName("isXls")
    private boolean mIsXls;

    public void setViewAs(String viewAs) {
        mViewAs = viewAs;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    public void setFilterPeriod(String filterPeriod) {
        mFilterPeriod = filterPeriod;
    }

    public void setFromDate(String fromDate) {
        mFromDate = fromDate;
    }

    public void setToDate(String toDate) {
        mToDate = toDate;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setViewType(String viewType) {
        mViewType = viewType;
    }

    public void setXls(boolean xls) {
        mIsXls = xls;
    }
}

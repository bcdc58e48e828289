package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getPracticeJournal. filterPeriod is one of the Filter names; toDate is a server date
 * inside the period to fetch.
 */
public class PracticeJournalRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("filterPeriod")
    private String mFilterPeriod;
    @SerializedName("toDate")
    private String mToDate;
    @SerializedName("utcOffset")
    private int mUtcOffset;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public String getFilterPeriod() {
        return mFilterPeriod;
    }

    public void setFilterPeriod(String filterPeriod) {
        mFilterPeriod = filterPeriod;
    }

    public void setToDate(String toDate) {
        mToDate = toDate;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    /**
     * Journal periods; the name (toString) is the value sent as filterPeriod.
     */
    public enum Filter {
        daily, weekly, monthly
    }
}

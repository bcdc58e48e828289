package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the studentList of getStudentRankingDetails. percentageRange is shown as sent.
 */
public class StudentRankingResponseModel {

    @SerializedName("name")
    private String mName;
    @SerializedName("percentageRange")
    private String mPercentageRange;

    public String getName() {
        return mName;
    }

    public String getPercentageRange() {
        return mPercentageRange;
    }
}

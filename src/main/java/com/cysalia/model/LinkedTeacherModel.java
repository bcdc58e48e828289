package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * A teacher sharing the user's plan (SharedPlanTeachers) and how many licences they use.
 */
public class LinkedTeacherModel {

    @SerializedName("name")
    private String mName;
    @SerializedName("consumed")
    private int mConsumed;

    public String getName() {
        return mName;
    }

    public int getConsumed() {
        return mConsumed;
    }
}

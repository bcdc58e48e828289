package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * A teacher's class as listed by getClassesList and in the lesson hub details.
 */
public class ClassModel {

    @SerializedName("classId")
    private int mClassId;
    @SerializedName("className")
    private String mClassName;

    public int getClassId() {
        return mClassId;
    }

    public String getClassName() {
        return mClassName;
    }
}

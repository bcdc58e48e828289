package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of editTeacherClassName: the class to rename and its new name.
 */
public class EditClassRequestModel {

    @SerializedName("classId")
    private Long mClassId;
    @SerializedName("className")
    private String mClassName;

    public void setClassId(Long classId) {
        mClassId = classId;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }
}

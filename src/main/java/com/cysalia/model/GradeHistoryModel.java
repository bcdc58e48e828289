package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a student's grade history (getStudentGrade list). The grade is text and may or may
 * not already end with "%".
 */
public class GradeHistoryModel {

    @SerializedName("gradeDate")
    private String mGradeDate;
    @SerializedName("grade")
    private String mGrade;
    @SerializedName("topicName")
    private String mTopicName;
    @SerializedName("subTopicName")
    private String mSubTopicName;
    @SerializedName("notes")
    private String mNotes;

    public String getGradeDate() {
        return mGradeDate;
    }

    public String getGrade() {
        return mGrade;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public String getSubTopicName() {
        return mSubTopicName;
    }

    public String getNotes() {
        return mNotes;
    }
}

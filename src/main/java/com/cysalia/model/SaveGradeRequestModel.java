/*
 * Carries one grade for a student: the grade, institute and notes as text, plus the ids of the
 * student, topic, sub topic, student stage and teacher; setters fill it and Gson writes each field
 * under its annotated key.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of saveStudentGrade.
 */
public class SaveGradeRequestModel {

    @SerializedName("grade")
    private String mGrade;
    @SerializedName("institute")
    private String mInstitute;
    @SerializedName("notes")
    private String mNotes;
    /**
     * All ids here are ints, so any id left unset is sent as 0 rather than left out.
     */
    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("topicId")
    private int mTopicId;
    @SerializedName("subTopicId")
    private int mSubTopicId;
    @SerializedName("studentStageId")
    private int mStudentStageId;
    @SerializedName("teacherId")
    private int mTeacherId;

    public void setGrade(String grade) {
        mGrade = grade;
    }

    public void setInstitute(String institute) {
        mInstitute = institute;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setTopicId(int topicId) {
        mTopicId = topicId;
    }

    public void setSubTopicId(int subTopicId) {
        mSubTopicId = subTopicId;
    }

    public void setStudentStageId(int studentStageId) {
        mStudentStageId = studentStageId;
    }

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }
}

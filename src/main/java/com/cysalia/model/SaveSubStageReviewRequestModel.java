/*
 * Sends a teacher's verdict on one student's sub stage, named by teacher, student, instrument,
 * stage number, sub stage number and studentStageId, together with a comment and the completed
 * flag, each written by Gson under its annotated key.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of saveSubStageReview. subStageCompleted is true to approve and false to send the sub stage
 * back with a comment.
 */
public class SaveSubStageReviewRequestModel {

    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("stage")
    private int mStage;
    @SerializedName("subStage")
    private int mSubStage;
    @SerializedName("studentStageId")
    private int mStudentStageId;
    /**
     * Stays null unless set, so an approval without a comment sends no text from this object.
     */
    @SerializedName("comment")
    private String mComment;
    /**
     * A boolean defaults to false, so skipping the setter turns an approval into a send-back.
     */
    @SerializedName("subStageCompleted")
    private boolean mSubStageCompleted;

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStage(int stage) {
        mStage = stage;
    }

    public void setSubStage(int subStage) {
        mSubStage = subStage;
    }

    public void setStudentStageId(int studentStageId) {
        mStudentStageId = studentStageId;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setSubStageCompleted(boolean subStageCompleted) {
        mSubStageCompleted = subStageCompleted;
    }
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the studentList of getStudentsToReview: a student whose submitted sub stage waits for
 * review. Serializable because it is passed to ReviewPracticeActivity as an extra.
 */
public class StudentToReviewModel implements Serializable {

    @SerializedName("studentName")
    private String mStudentName;
    @SerializedName("userImage")
    private String mUserImage;
    @SerializedName("stage")
    private int mStage;
    @SerializedName("subStage")
    private int mSubStage;
    @SerializedName("studentStageId")
    private int mStudentStageId;
    @SerializedName("studentId")
    private int mStudentId;

    public String getStudentName() {
        return mStudentName;
    }

    public String getUserImage() {
        return mUserImage;
    }

    public int getStage() {
        return mStage;
    }

    public int getSubStage() {
        return mSubStage;
    }

    public int getStudentStageId() {
        return mStudentStageId;
    }

    public int getStudentId() {
        return mStudentId;
    }
}

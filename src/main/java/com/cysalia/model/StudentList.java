/*
 * Holds one student row for an instrument: ids, names, stage and sub-stage, rating and rating
 * type, and an image reference, mapped from JSON keys through Gson annotations, plus assignment
 * and class fields that are set locally. Values come in through Gson or the setm-prefixed setters
 * and go out through the unprefixed getters.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentList implements Serializable {
    @SerializedName("instrumentId")
    private Long mInstrumentId;
    @SerializedName("instrumentName")
    private String mInstrumentName;
    /**
     * rating is a primitive float, so a missing "rating" key leaves 0.0, while the Long fields
     * stay null in the same case. Unboxing a null getStage() into a long throws
     * NullPointerException.
     */
    @SerializedName("rating")
    private float mRating;
    @SerializedName("ratingType")
    private String mRatingType;
    @SerializedName("stage")
    private Long mStage;
    @SerializedName("studentId")
    private Long mStudentId;
    @SerializedName("studentName")
    private String mStudentName;
    @SerializedName("subStage")
    private Long mSubStage;
    @SerializedName("userImage")
    private String mUserImage;

    /**
     * isAssign and classId carry no annotation, so Gson maps them by field name, to "isAssign" and
     * "classId".
     */
    private boolean isAssign;
    private Long classId;

    public Long getInstrumentId() {
        return mInstrumentId;
    }

    public String getInstrumentName() {
        return mInstrumentName;
    }

    public float getRating() {
        return mRating;
    }

    public String getRatingType() {
        return mRatingType;
    }

    public Long getStage() {
        return mStage;
    }

    public Long getStudentId() {
        return mStudentId;
    }

    public String getStudentName() {
        return mStudentName;
    }

    public Long getSubStage() {
        return mSubStage;
    }

    public String getUserImage() {
        return mUserImage;
    }

    public void setmInstrumentId(Long instrumentId) {
        this.mInstrumentId = instrumentId;
    }

    public void setmInstrumentName(String instrumentName) {
        this.mInstrumentName = instrumentName;
    }

    public void setmRating(float rating) {
        this.mRating = rating;
    }

    public void setmRatingType(String ratingType) {
        this.mRatingType = ratingType;
    }

    public void setmStage(Long stage) {
        this.mStage = stage;
    }

    public void setmStudentId(Long studentId) {
        this.mStudentId = studentId;
    }

    public void setmStudentName(String studentName) {
        this.mStudentName = studentName;
    }

    public void setmSubStage(Long subStage) {
        this.mSubStage = subStage;
    }

    public void setmUserImage(String userImage) {
        this.mUserImage = userImage;
    }


    public boolean isAssign() {
        return isAssign;
    }

    public void setAssign(boolean assign) {
        isAssign = assign;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }
}

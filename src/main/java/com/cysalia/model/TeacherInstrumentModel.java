package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of getTeachersInstrument's list: a linked teacher and an instrument the student learns
 * from that teacher. A student's lesson (stages, goal, ranking) belongs to one such pair.
 */
public class TeacherInstrumentModel {

    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("teacherName")
    private String mTeacherName;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("instrumentName")
    private String mInstrumentName;

    public int getTeacherId() {
        return mTeacherId;
    }

    public String getTeacherName() {
        return mTeacherName;
    }

    public int getInstrumentId() {
        return mInstrumentId;
    }

    public String getInstrumentName() {
        return mInstrumentName;
    }

    /**
     * Text shown in the teacher / instrument spinner, e.g. "Piano - John Smith".
     */
    @Override
    public String toString() {
        return mInstrumentName + " - " + mTeacherName;
    }
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getMyLessonDetails: the student whose lesson is shown, the teacher and instrument the
 * lesson belongs to, and the device's UTC offset in seconds.
 */
public class MyLessonDetailsRequestModel {

    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("utcOffset")
    private int mUtcOffset;

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }
}

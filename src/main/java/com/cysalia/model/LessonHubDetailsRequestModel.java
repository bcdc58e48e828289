package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getLessonHubDetails: the teacher and instrument the hub shows, with the device's UTC
 * offset in seconds.
 */
public class LessonHubDetailsRequestModel {

    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("utcOffset")
    private int mUtcOffset;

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

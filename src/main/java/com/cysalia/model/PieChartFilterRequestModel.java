package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getLessonHubFilteredDetails, sent by the lesson hub's filter panel. The dates are the
 * texts picked in the panel ("dd/MM/yyyy", empty when not picked); classId, stage and stageId are
 * 0 when not picked. stage is the stage number and stageId the server row id of the completed sub
 * stage chosen for that stage.
 */
public class PieChartFilterRequestModel {

    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("fromDate")
    private String mFromDate;
    @SerializedName("toDate")
    private String mToDate;
    @SerializedName("classId")
    private int mClassId;
    @SerializedName("stage")
    private int mStage;
    @SerializedName("stageId")
    private int mStageId;
    @SerializedName("utcOffset")
    private int mUtcOffset;

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setFromDate(String fromDate) {
        mFromDate = fromDate;
    }

    public void setToDate(String toDate) {
        mToDate = toDate;
    }

    public void setClassId(int classId) {
        mClassId = classId;
    }

    public void setStage(int stage) {
        mStage = stage;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }
}

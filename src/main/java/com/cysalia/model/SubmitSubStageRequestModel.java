/*
 * Collects the ids that identify one sub stage submission, each bound by SerializedName to its
 * JSON key, and has setters only, so it is filled and sent but never read back. A setter left
 * uncalled still sends its key with 0, because Gson writes every primitive int field.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of submitSubStageByStudent.
 */
public class SubmitSubStageRequestModel {

    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("stage")
    private int mStage;
    @SerializedName("subStage")
    private int mSubStage;
    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("studentStageId")
    private int mStudentStageId;
    @SerializedName("teacherId")
    private int mTeacherId;

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStage(int stage) {
        mStage = stage;
    }

    public void setSubStage(int subStage) {
        mSubStage = subStage;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setStudentStageId(int studentStageId) {
        mStudentStageId = studentStageId;
    }

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }
}

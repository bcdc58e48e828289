package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of assignStage. A stage goes either to one student (classId 0) or to a whole class
 * (studentId 0); stageId is the server id of the chosen sub-stage.
 */
public class AssignStageRequestModel {

    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("studentId")
    private int mStudentId;
    @SerializedName("classId")
    private int mClassId;
    @SerializedName("stageId")
    private int mStageId;
    @SerializedName("comment")
    private String mComment;

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStudentId(int studentId) {
        mStudentId = studentId;
    }

    public void setClassId(int classId) {
        mClassId = classId;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
    }

    public void setComment(String comment) {
        mComment = comment;
    }
}

/*
 * Holds a request body that Gson writes from the annotated fields. The class has only setters, so
 * it is filled by the caller and read only during serialisation. Gson skips null fields by
 * default, so unset string fields are left out of the body, while unset int fields go out as 0.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of saveNewStudentAndAssignStage: the new student's email and names together with the stage
 * the teacher assigns for one instrument.
 */
public class AssignStageToNewStudentRequestModel {

    /**
     * With the other two ids, this identifies what is assigned and by whom; each goes out as 0 if
     * never set.
     */
    @SerializedName("teacherId")
    private int mTeacherId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("stageId")
    private int mStageId;
    @SerializedName("comment")
    private String mComment;
    /**
     * Together with the two name fields, this describes the student being added in the same call.
     */
    @SerializedName("studentEmail")
    private String mStudentEmail;
    @SerializedName("studentFname")
    private String mStudentFname;
    @SerializedName("studentLname")
    private String mStudentLname;

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setStudentEmail(String studentEmail) {
        mStudentEmail = studentEmail;
    }

    public void setStudentFname(String studentFname) {
        mStudentFname = studentFname;
    }

    public void setStudentLname(String studentLname) {
        mStudentLname = studentLname;
    }
}

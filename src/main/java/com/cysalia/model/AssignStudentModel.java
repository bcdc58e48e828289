/*
 * Describes an assignment of students to a class for one instrument and teacher. Gson maps each
 * m-prefixed field to the key named in its @SerializedName.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignStudentModel {

    /**
     * mClassId is a boxed Long, so it stays null when the key is absent, whereas the int ids fall
     * back to 0.
     */
    @SerializedName("classId")
    private Long mClassId;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("studentList")
    private List<StudentList> mStudentList;
    @SerializedName("teacherId")
    private int mTeacherId;

    public Long getClassId() {
        return mClassId;
    }

    public void setClassId(Long classId) {
        mClassId = classId;
    }

    public int getInstrumentId() {
        return mInstrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        mInstrumentId = instrumentId;
    }

    public List<StudentList> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<StudentList> studentList) {
        mStudentList = studentList;
    }

    public int getTeacherId() {
        return mTeacherId;
    }

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    /**
     * Lists all four fields for logging. The student list is printed through List.toString, which
     * calls toString on each StudentList.
     */
    @Override
    public String toString() {
        return "AssignStudentModel{" +
                "mClassId=" + mClassId +
                ", mInstrumentId=" + mInstrumentId +
                ", mStudentList=" + mStudentList +
                ", mTeacherId=" + mTeacherId +
                '}';
    }
}

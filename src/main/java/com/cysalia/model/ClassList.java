/*
 * Describes one class (id, name, instrument, teacher and its students), mapped from JSON keys
 * through @SerializedName.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes mStudentList. It succeeds only if that list
 * and its StudentList elements are serializable.
 */
public class ClassList implements Serializable{

    @SerializedName("classId")
    private Long mClassId;
    @SerializedName("className")
    private String mClassName;
    @SerializedName("instrumentId")
    private int mInstrumentId;
    @SerializedName("studentList")
    private List<StudentList> mStudentList;
    @SerializedName("teacherId")
    private int mTeacherId;

    public Long getClassId() {
        return mClassId;
    }

    public String getClassName() {
        return mClassName;
    }

    public int getInstrumentId() {
        return mInstrumentId;
    }

    public List<StudentList> getStudentList() {
        return mStudentList;
    }

    public int getTeacherId() {
        return mTeacherId;
    }

    /**
     * The setters keep the m prefix in their names while the getters drop it; both work on the
     * same fields.
     */
    public void setmClassId(Long mClassId) {
        this.mClassId = mClassId;
    }

    public void setmClassName(String mClassName) {
        this.mClassName = mClassName;
    }

    public void setmInstrumentId(int mInstrumentId) {
        this.mInstrumentId = mInstrumentId;
    }

    public void setmStudentList(List<StudentList> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public void setmTeacherId(int mTeacherId) {
        this.mTeacherId = mTeacherId;
    }

    /**
     * Returns only the class name, so wherever a ClassList is turned into text, that name is
     * shown. It returns null if the name was never set.
     */
    @Override
    public String toString() {
        return  mClassName;
    }
}

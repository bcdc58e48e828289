/*
 * Groups a list of ClassList entries with a separate list of StudentList entries, read from the
 * classList and unassignStudentList keys.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance succeeds only if every ClassList and StudentList it holds can be
 * serialized; ClassList itself implements Serializable.
 */
public class CreateGroupClassModel implements Serializable{

    @SerializedName("classList")
    private List<ClassList> mClassList;
    @SerializedName("unassignStudentList")
    private List<StudentList> mUnassignStudentList;

    public List<ClassList> getClassList() {
        return mClassList;
    }

    public List<StudentList> getUnassignStudentList() {
        return mUnassignStudentList;
    }

    public void setmClassList(List<ClassList> mClassList) {
        this.mClassList = mClassList;
    }

    public void setmUnassignStudentList(List<StudentList> mUnassignStudentList) {
        this.mUnassignStudentList = mUnassignStudentList;
    }
}

/*
 * Mutable holder for one list of StudentModel entries that also implements Parcelable, so the
 * platform can rebuild instances through CREATOR.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StudentsModel implements Parcelable {

    private ArrayList<StudentModel> studentList;

    protected StudentsModel(Parcel in) {
    }

    public ArrayList<StudentModel> getStudentList() {
        return studentList;
    }

    public void setStudentList(ArrayList<StudentModel> studentList) {
        this.studentList = studentList;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * The platform looks up this static CREATOR field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<StudentsModel> CREATOR = new Creator<StudentsModel>() {
        @Override
        public StudentsModel createFromParcel(Parcel in) {
            return new StudentsModel(in);
        }

        @Override
        public StudentsModel[] newArray(int size) {
            return new StudentsModel[size];
        }
    };
}

package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A student as two lists send it: the status report's studentList carries id and name, the assign
 * stage lists carry studentId and studentName. Parcelable because it travels as the
 * "student_model" / "students_model" extras.
 */
public class StudentModel implements Parcelable {

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("studentId")
    private long mStudentId;
    @SerializedName("studentName")
    private String mStudentName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public long getStudentId() {
        return mStudentId;
    }

    public String getStudentName() {
        return mStudentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the fields back in this same order.
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeLong(mStudentId);
        dest.writeString(mStudentName);
    }

    public StudentModel() {
    }

    protected StudentModel(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mStudentId = in.readLong();
        mStudentName = in.readString();
    }

    public static final Creator<StudentModel> CREATOR = new Creator<StudentModel>() {
        @Override
        public StudentModel createFromParcel(Parcel in) {
            return new StudentModel(in);
        }

        @Override
        public StudentModel[] newArray(int size) {
            return new StudentModel[size];
        }
    };
}

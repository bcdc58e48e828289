/*
 * Mutable contact record with ids, names, status and type strings, a record count, an institution
 * and a checked flag, implementing Parcelable so the platform can pass it between components. Its
 * only constructor reads from a Parcel, so outside the package and subclasses instances come from
 * CREATOR; the twelve fields travel in the parcel in declaration order.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserContactModel implements Parcelable {

    private String invitedUserName;
    private long id;
    /**
     * Kept under the name lastGread as an int; it is written third in the parcel, right after id.
     */
    private int lastGread;
    private String requestStatus;

    private long studentId;
    private String userUniqueId;
    private long invitedUserId;
    private long userId;
    private int totalRecords;
    private String userType;
    /**
     * Held only as a plain flag; the parcel stores it as a byte, 1 or 0, and any nonzero byte
     * reads back as true.
     */
    private boolean isChecked;
    private String institution;

    /**
     * Reads in exactly the order writeToParcel writes: string, long, int, string, long, string,
     * long, long, int, string, byte, string; adding a field means adding it at the same position
     * on both sides.
     */
    protected UserContactModel(Parcel in) {
        invitedUserName = in.readString();
        id = in.readLong();
        lastGread = in.readInt();
        requestStatus = in.readString();
        studentId = in.readLong();
        userUniqueId = in.readString();
        invitedUserId = in.readLong();
        userId = in.readLong();
        totalRecords = in.readInt();
        userType = in.readString();
        isChecked = in.readByte() != 0;
        institution = in.readString();
    }

    public String getInvitedUserName() {
        return invitedUserName;
    }

    public void setInvitedUserName(String invitedUserName) {
        this.invitedUserName = invitedUserName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLastGread() {
        return lastGread;
    }

    public void setLastGread(int lastGread) {
        this.lastGread = lastGread;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public long getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(long invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the string fields may be null, since writeString and
     * readString both carry null through.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(invitedUserName);
        parcel.writeLong(id);
        parcel.writeInt(lastGread);
        parcel.writeString(requestStatus);
        parcel.writeLong(studentId);
        parcel.writeString(userUniqueId);
        parcel.writeLong(invitedUserId);
        parcel.writeLong(userId);
        parcel.writeInt(totalRecords);
        parcel.writeString(userType);
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeString(institution);
    }

    /**
     * Static CREATOR required by Parcelable; createFromParcel rebuilds through the Parcel
     * constructor and newArray returns an array of null slots.
     */
    public static final Creator<UserContactModel> CREATOR = new Creator<UserContactModel>() {
        @Override
        public UserContactModel createFromParcel(Parcel in) {
            return new UserContactModel(in);
        }

        @Override
        public UserContactModel[] newArray(int size) {
            return new UserContactModel[size];
        }
    };
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user as the server sends it: the logged-in user (responsePkt of login, signup and
 * userDetailsById, kept in Prefs and passed as the "user_detail" extra) and the entries of the
 * linked teacher list. userType is "S" (student) or "T" (teacher). isSetupUserGoal is false until
 * the user has finished the first setup. name is the full name (first and last).
 * The selected flag is screen state only (the notify-teachers list) and is not part of the JSON.
 */
public class UserDetailsModel implements Serializable {

    @SerializedName("id")
    private int mId;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("isSetupUserGoal")
    private boolean mIsSetupUserGoal;
    @SerializedName("fname")
    private String mFname;
    @SerializedName("lname")
    private String mLname;
    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;
    private transient boolean mSelected;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public boolean isSetupUserGoal() {
        return mIsSetupUserGoal;
    }

    public String getFname() {
        return mFname;
    }

    public String getLname() {
        return mLname;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}

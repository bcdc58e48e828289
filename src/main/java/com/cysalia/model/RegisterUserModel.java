/*
 * Collects the sign-up values for the server: first and last name, email, password, device token
 * and UTC offset, each set by its own setter and written by Gson under its annotated key.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of signup.
 */
public class RegisterUserModel {

    @SerializedName("deviceToken")
    private String mDeviceToken;
    @SerializedName("fname")
    private String mFname;
    @SerializedName("lname")
    private String mLname;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    /**
     * An int, so an offset never set goes out as 0, the same value UTC itself gives.
     */
    @SerializedName("utcOffset")
    private int mUtcOffset;

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }

    public void setFname(String fname) {
        mFname = fname;
    }

    public void setLname(String lname) {
        mLname = lname;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }
}

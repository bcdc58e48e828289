package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of login. utcOffset is the device's offset from UTC in seconds; deviceToken is the FCM
 * registration token.
 */
public class LoginUserModel {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("utcOffset")
    private int mUtcOffset;
    @SerializedName("deviceToken")
    private String mDeviceToken;

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }
}

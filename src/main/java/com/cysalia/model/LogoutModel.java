package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of logOut: the user signing out and the FCM token of this device, so the server stops
 * sending it notifications.
 */
public class LogoutModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("deviceToken")
    private String mDeviceToken;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }
}

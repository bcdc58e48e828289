/*
 * Read-only holder for one connect request parsed by Gson; with no setters, every value comes from
 * the JSON keys named in the annotations.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of getPendingConnectRequestDetails: the user who asked to connect.
 */
public class PendingRequestModel {

    @SerializedName("name")
    private String mName;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("userType")
    private String mUserType;

    public String getName() {
        return mName;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getUserType() {
        return mUserType;
    }
}

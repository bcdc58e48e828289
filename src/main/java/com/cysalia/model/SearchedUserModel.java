package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * responsePkt of searchUserToConnect: the user found for the search text.
 */
public class SearchedUserModel {

    @SerializedName("id")
    private long mId;
    @SerializedName("userName")
    private String mUserName;

    public long getId() {
        return mId;
    }

    public String getUserName() {
        return mUserName;
    }
}

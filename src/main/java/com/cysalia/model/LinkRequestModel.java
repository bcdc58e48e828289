package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One invitation in the inviteFriend list: the inviting user and the invitee's name and email.
 */
public class LinkRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;

    public LinkRequestModel(int userId, String name, String email) {
        mUserId = userId;
        mName = name;
        mEmail = email;
    }
}

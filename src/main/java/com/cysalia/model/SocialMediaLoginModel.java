/*
 * Carries a social sign-in's email, names, social id and type, plus a password, device token and
 * UTC offset, to the server; each value has its own setter and Gson writes it under the annotated
 * key.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of loginWithSocialMediaV1. socialMediaType is one of the ApiUtills.social_media_* names.
 */
public class SocialMediaLoginModel {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("fname")
    private String mFname;
    @SerializedName("lname")
    private String mLname;
    @SerializedName("utcOffset")
    private int mUtcOffset;
    @SerializedName("password")
    private String mPassword;
    /**
     * A String, not a number, so the id is sent exactly as the text it was set to.
     */
    @SerializedName("socialId")
    private String mSocialId;
    /**
     * Must match one of those names exactly, since the field takes any String and nothing here
     * checks it.
     */
    @SerializedName("socialMediaType")
    private String mSocialMediaType;
    @SerializedName("deviceToken")
    private String mDeviceToken;

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFname(String fname) {
        mFname = fname;
    }

    public void setLname(String lname) {
        mLname = lname;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setSocialId(String socialId) {
        mSocialId = socialId;
    }

    public void setSocialMediaType(String socialMediaType) {
        mSocialMediaType = socialMediaType;
    }

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of forgetPasswordAction. A reset request carries only the email; setting a new password
 * carries the password and the token from the reset link. Unset fields stay null.
 */
public class EmailModel {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("token")
    private String mToken;

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setToken(String token) {
        mToken = token;
    }
}

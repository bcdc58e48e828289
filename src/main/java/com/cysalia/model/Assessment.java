package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * The assessmentCount part of the status and report response: how many users are linked and the
 * last grade given. The key "lastGread" keeps the server's spelling.
 */
public class Assessment {

    @SerializedName("linkedUsers")
    private int mLinkedUsers;
    /**
     * Free text; it may already end with "%".
     */
    @SerializedName("lastGread")
    private String mLastGread;

    public int getLinkedUsers() {
        return mLinkedUsers;
    }

    public String getLastGread() {
        return mLastGread;
    }
}

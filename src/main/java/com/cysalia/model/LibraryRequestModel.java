package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getLibraryRecord: one page (from 1) of a user's library.
 */
public class LibraryRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("pageNumber")
    private int mPageNumber;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }
}

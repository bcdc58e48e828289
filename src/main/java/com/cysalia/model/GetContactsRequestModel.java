/*
 * Holds a request body of three ints serialised by Gson. Any field left unset is sent as 0.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of getUserContact: one page of a user's contacts.
 */
public class GetContactsRequestModel {

    @SerializedName("userId")
    private int mUserId;
    /**
     * Together with recordsPerPage, this selects which slice of the contacts the server returns.
     */
    @SerializedName("pageNo")
    private int mPageNo;
    @SerializedName("recordsPerPage")
    private int mRecordsPerPage;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
    }

    public void setRecordsPerPage(int recordsPerPage) {
        mRecordsPerPage = recordsPerPage;
    }
}

package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries an id and/or a user id. Lookups of one user's data
 * (getUserInstrumentAndTopicList, userDetailsById) read id; the library, storage and awards calls
 * read userId. Both keys are always sent, 0 when unset.
 */
public class IdModel {

    @SerializedName("id")
    private long mId;
    @SerializedName("userId")
    private int mUserId;

    public IdModel() {
    }

    public IdModel(long id) {
        mId = id;
    }

    public void setId(long id) {
        mId = id;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }
}

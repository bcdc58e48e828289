package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of saveCustomSubTopic. id is 0 for a new sub-topic and the existing id when renaming one;
 * parentId is the id of the topic it belongs to.
 */
public class CustomSubtopicRequestModel {

    @SerializedName("id")
    private long mId;
    @SerializedName("subTopicName")
    private String mSubTopicName;
    @SerializedName("userId")
    private long mUserId;
    @SerializedName("parentId")
    private long mParentId;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getSubTopicName() {
        return mSubTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        mSubTopicName = subTopicName;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public long getParentId() {
        return mParentId;
    }

    public void setParentId(long parentId) {
        mParentId = parentId;
    }
}

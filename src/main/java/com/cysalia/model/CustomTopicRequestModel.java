package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of saveCustomTopic (id 0 creates, an existing id renames) and of deleteCustomTopic and
 * deleteCustomSubTopic, where only the id matters.
 */
public class CustomTopicRequestModel {

    @SerializedName("id")
    private long mId;
    @SerializedName("topicName")
    private String mTopicName;
    @SerializedName("userId")
    private long mUserId;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }
}

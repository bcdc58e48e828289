/*
 * Gson-mapped topic with an id, a customize flag, a name and its nested sub-topics. toString
 * returns only the topic name, so views that render items through toString show that label.
 */
package com.cysalia.stage_old.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicList {

    @SerializedName("id")
    private Long mId;
    /**
     * This is a Boolean wrapper, so it is null when the key is missing, and unboxing it into a
     * boolean would throw.
     */
    @SerializedName("isCustomize")
    private Boolean mIsCustomize;
    /**
     * Each entry holds the sub-topic's parentId, which points back to a topic id.
     */
    @SerializedName("subTopicList")
    private List<SubTopicList> mSubTopicList;
    @SerializedName("topicName")
    private String mTopicName;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsCustomize() {
        return mIsCustomize;
    }

    public void setIsCustomize(Boolean isCustomize) {
        mIsCustomize = isCustomize;
    }

    public List<SubTopicList> getSubTopicList() {
        return mSubTopicList;
    }

    public void setSubTopicList(List<SubTopicList> subTopicList) {
        mSubTopicList = subTopicList;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }

    @Override
    public String toString() {
        return mTopicName;
    }
}

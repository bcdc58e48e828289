/*
 * Gson-mapped record of a topic assigned to a stage. It holds flat topic and sub-topic ids and
 * names, plus its own stageTopicId, instead of the nested lists used by dto.TopicList.
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

public class TopicList {

    /**
     * This is a primitive int, so a missing stageTopicId reads as 0.
     */
    @SerializedName("stageTopicId")
    private int mStageTopicId;
    /**
     * These are Long wrappers, so the ids may be null when the JSON leaves them out.
     */
    @SerializedName("subTopicId")
    private Long mSubTopicId;
    @SerializedName("subTopicName")
    private String mSubTopicName;
    @SerializedName("topicId")
    private Long mTopicId;
    @SerializedName("topicName")
    private String mTopicName;

    public int getStageTopicId() {
        return mStageTopicId;
    }

    public void setStageTopicId(int stageTopicId) {
        mStageTopicId = stageTopicId;
    }

    public Long getSubTopicId() {
        return mSubTopicId;
    }

    public void setSubTopicId(Long subTopicId) {
        mSubTopicId = subTopicId;
    }

    public String getSubTopicName() {
        return mSubTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        mSubTopicName = subTopicName;
    }

    public Long getTopicId() {
        return mTopicId;
    }

    public void setTopicId(Long topicId) {
        mTopicId = topicId;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }
}

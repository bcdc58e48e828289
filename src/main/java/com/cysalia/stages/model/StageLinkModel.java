package com.cysalia.stages.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a stage topic (StageDetailsModel's LinksList). linkId is 0 for a link not saved yet.
 */
public class StageLinkModel {

    @SerializedName("linkId")
    private long mLinkId;
    @SerializedName("link")
    private String mLink;
    @SerializedName("stageTopicId")
    private long mStageTopicId;

    public long getLinkId() {
        return mLinkId;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public long getStageTopicId() {
        return mStageTopicId;
    }
}

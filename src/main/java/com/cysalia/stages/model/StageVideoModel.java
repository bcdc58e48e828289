package com.cysalia.stages.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video of a stage topic (StageDetailsModel's VideoList). video is a URL or, before upload, a
 * local path; the editor's last "add" cell holds "". videoId is 0 for a video not saved yet.
 */
public class StageVideoModel {

    @SerializedName("videoId")
    private long mVideoId;
    @SerializedName("video")
    private String mVideo;
    @SerializedName("stageTopicId")
    private long mStageTopicId;

    public long getVideoId() {
        return mVideoId;
    }

    public String getVideo() {
        return mVideo;
    }

    public void setVideo(String video) {
        mVideo = video;
    }

    public long getStageTopicId() {
        return mStageTopicId;
    }
}

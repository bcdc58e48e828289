/*
 * Gson-mapped video entry with a video string and a numeric id, plus a fileName set locally.
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

public class VideoList {

    @SerializedName("video")
    private String mVideo;
    @SerializedName("videoId")
    private int mVideoId;

    //Local Attribute
    private String fileName;

    public String getVideo() {
        return mVideo;
    }

    public void setVideo(String video) {
        mVideo = video;
    }

    public int getVideoId() {
        return mVideoId;
    }

    public void setVideoId(int videoId) {
        mVideoId = videoId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

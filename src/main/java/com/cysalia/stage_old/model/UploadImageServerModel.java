package com.cysalia.stage_old.model;

import java.io.Serializable;

/**
 * One row of the local video upload queue (DatabaseHandler's video_upload table): a file waiting
 * to be sent for a stage. Serializable because the dashboards pass it to the upload service as an
 * extra named after this class.
 */
public class UploadImageServerModel implements Serializable {

    private int mId;
    private int mStageId;
    private int mTeacherId;
    private String mImagePath;
    private boolean mIsComplete;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getStageId() {
        return mStageId;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
    }

    public int getTeacherId() {
        return mTeacherId;
    }

    public void setTeacherId(int teacherId) {
        mTeacherId = teacherId;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public boolean isComplete() {
        return mIsComplete;
    }

    public void setComplete(boolean complete) {
        mIsComplete = complete;
    }
}

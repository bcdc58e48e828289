package com.cysalia.stages.model;

/**
 * One row of the local stage media upload queue (DatabaseHandler's stage_media_upload table):
 * a document, video or set of links waiting to be sent for a stage topic. mediaType holds a
 * MEDIA_TYPE value; for LINK, mediaPath holds the links as a JSON array of strings, otherwise the
 * local file path.
 */
public class StageMediaDatabaseModel {

    /**
     * The kinds of queued media, stored by getValue() in the media_type column.
     */
    public enum MEDIA_TYPE {
        DOCUMENT(1), VIDEO(2), LINK(3);

        private final int mValue;

        MEDIA_TYPE(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    private long mId;
    private long mTeacherId;
    private long mStageId;
    private long mStageTopicId;
    private int mMediaType;
    private String mMediaPath;
    private int mStatus;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getTeacherId() {
        return mTeacherId;
    }

    public void setTeacherId(long teacherId) {
        mTeacherId = teacherId;
    }

    public long getStageId() {
        return mStageId;
    }

    public void setStageId(long stageId) {
        mStageId = stageId;
    }

    public long getStageTopicId() {
        return mStageTopicId;
    }

    public void setStageTopicId(long stageTopicId) {
        mStageTopicId = stageTopicId;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    public String getMediaPath() {
        return mMediaPath;
    }

    public void setMediaPath(String mediaPath) {
        mMediaPath = mediaPath;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}

package com.cysalia.library.createfolder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of a library folder: a server item of getFolderDetail / createLibraryFolder, or a row
 * of the local library_video_upload queue (id is then the local row id and link the local file
 * path). Serializable, because queued rows are handed to UploadLibraryFolderFileOnServer as an
 * intent extra.
 */
public class LibraryContents implements Serializable {

    @SerializedName("id")
    private int mId;
    @SerializedName("contentId")
    private int mContentId;
    @SerializedName("contentName")
    private String mContentName;
    /**
     * A URL (YouTube link or uploaded file) or a local file path.
     */
    @SerializedName("link")
    private String mLink;
    /**
     * "youtube", a document extension (pdf, txt, doc, docx) or a video extension.
     */
    @SerializedName("mediaType")
    private String mMediaType;
    @SerializedName("folderId")
    private long mFolderId;
    @SerializedName("fileSize")
    private long mFileSize;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("isComplete")
    private boolean mIsComplete;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getContentId() {
        return mContentId;
    }

    public String getContentName() {
        return mContentName;
    }

    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }

    public long getFolderId() {
        return mFolderId;
    }

    public void setFolderId(long folderId) {
        mFolderId = folderId;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setComplete(boolean complete) {
        mIsComplete = complete;
    }
}

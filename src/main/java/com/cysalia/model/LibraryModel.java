package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One library entry of getLibraryRecord / searchLibraryContent: a folder (folderId above 0) or a
 * loose file (folderId 0). rowCounts is the total number of entries the query matched.
 * Serializable, because LibraryResponseModel is.
 */
public class LibraryModel implements Serializable {

    @SerializedName("rowCounts")
    private long mRowCounts;
    @SerializedName("folderId")
    private long mFolderId;
    @SerializedName("contentId")
    private long mContentId;
    /**
     * The file extension, e.g. "pdf" or "mp4".
     */
    @SerializedName("mediaType")
    private String mMediaType;
    @SerializedName("contentName")
    private String mContentName;
    @SerializedName("folderName")
    private String mFolderName;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("notes")
    private String mNotes;

    public long getRowCounts() {
        return mRowCounts;
    }

    public long getFolderId() {
        return mFolderId;
    }

    public long getContentId() {
        return mContentId;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public String getContentName() {
        return mContentName;
    }

    public String getFolderName() {
        return mFolderName;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getNotes() {
        return mNotes;
    }
}

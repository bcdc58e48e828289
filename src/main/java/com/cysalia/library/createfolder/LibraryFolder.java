/*
 * Holds one library folder read from JSON by Gson, which fills the fields by reflection from the
 * annotated keys. There are no setters, so the values come only from that parsing. A key missing
 * from the response leaves its field at its default: 0 for numbers and null for strings and the
 * contents list.
 */
package com.cysalia.library.createfolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A library folder as returned by getFolderDetail and createLibraryFolder. The id key is spelled
 * "folderID".
 */
public class LibraryFolder {

    /**
     * A long, unlike the int user id.
     */
    @SerializedName("folderID")
    private long mFolderID;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("folderName")
    private String mFolderName;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("notes")
    private String mNotes;
    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    @SerializedName("date")
    private String mDate;
    /**
     * Each entry is parsed as a LibraryContents; null when the key is absent.
     */
    @SerializedName("libraryContents")
    private List<LibraryContents> mLibraryContents;

    public long getFolderID() {
        return mFolderID;
    }

    public int getUserId() {
        return mUserId;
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

    public String getDate() {
        return mDate;
    }

    public List<LibraryContents> getLibraryContents() {
        return mLibraryContents;
    }
}

/*
 * Carries a library search query to the server: callers fill it only through setters, and Gson
 * maps each field to the JSON key named in its annotation, so renaming a field leaves the request
 * unchanged.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of searchLibraryContent. type is 1 for a search by key only and 0 when a category is
 * chosen.
 */
public class LibrarySearchRequestModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("searchKey")
    private String mSearchKey;
    @SerializedName("categoryName")
    private String mCategoryName;
    /**
     * An int, so leaving it unset sends 0, the category case, even when no category was chosen.
     */
    @SerializedName("type")
    private int mType;
    @SerializedName("pageNumber")
    private int mPageNumber;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }
}

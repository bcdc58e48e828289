/*
 * Gson-mapped link entry holding a URL string and a numeric link id. It also holds a
 * youtubeThumbnail string that carries no SerializedName, so Gson uses the field name itself as
 * its key.
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

public class LinksList {

    @SerializedName("link")
    private String mLink;
    /**
     * This is a primitive int, so it reads 0 when the key is absent rather than null.
     */
    @SerializedName("linkId")
    private int mLinkId;
    private String youtubeThumbnail;

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public int getLinkId() {
        return mLinkId;
    }

    public void setLinkId(int linkId) {
        mLinkId = linkId;
    }

    /**
     * These accessors duplicate getLink and setLink and friends; both pairs read and write the
     * same fields.
     */
    public String getmLink() {
        return mLink;
    }

    public void setmLink(String mLink) {
        this.mLink = mLink;
    }

    public int getmLinkId() {
        return mLinkId;
    }

    public void setmLinkId(int mLinkId) {
        this.mLinkId = mLinkId;
    }

    public String getYoutubeThumbnail() {
        return youtubeThumbnail;
    }

    public void setYoutubeThumbnail(String youtubeThumbnail) {
        this.youtubeThumbnail = youtubeThumbnail;
    }
}

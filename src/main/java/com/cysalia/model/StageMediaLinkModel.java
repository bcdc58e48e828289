/*
 * Wraps one link string, set only through the constructor and never read back by this class.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One link of SaveStageLinkRequestModel's LinksList.
 */
public class StageMediaLinkModel {

    @SerializedName("link")
    private String mLink;

    public StageMediaLinkModel(String link) {
        mLink = link;
    }
}

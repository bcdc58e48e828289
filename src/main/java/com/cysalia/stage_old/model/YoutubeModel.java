/*
 * Gson wrapper that reads only the capitalized "LinksList" key into a list of LinksList entries.
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeModel {

    @SerializedName("LinksList")
    private List<LinksList> mLinksList;

    public List<LinksList> getLinksList() {
        return mLinksList;
    }

    public void setLinksList(List<LinksList> linksList) {
        mLinksList = linksList;
    }

}

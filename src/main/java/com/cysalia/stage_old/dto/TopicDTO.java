/*
 * Gson response wrapper holding two lists: topics with their nested sub-topics, and the user's
 * instruments.
 */
package com.cysalia.stage_old.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicDTO {

    /**
     * Gson leaves this field null when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("topicList")
    private List<TopicList> mTopicList;
    @SerializedName("userInstrumentsList")
    private List<UserInstrumentsList> mUserInstrumentsList;

    public List<TopicList> getTopicList() {
        return mTopicList;
    }

    public void setTopicList(List<TopicList> topicList) {
        mTopicList = topicList;
    }

    public List<UserInstrumentsList> getUserInstrumentsList() {
        return mUserInstrumentsList;
    }

    public void setUserInstrumentsList(List<UserInstrumentsList> userInstrumentsList) {
        mUserInstrumentsList = userInstrumentsList;
    }

}

/*
 * Gson wrapper whose one field holds the list of stages under the key "stageList".
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StageSubStageModel {

    @SerializedName("stageList")
    private List<StageList> mStageList;

    public List<StageList> getStageList() {
        return mStageList;
    }

    public void setStageList(List<StageList> stageList) {
        mStageList = stageList;
    }

}

/*
 * Gson-mapped sub-stage holding its stage id and a sub-stage number. toString yields a display
 * label.
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

public class SubStageList {

    @SerializedName("stageId")
    private int mStageId;
    @SerializedName("subStage")
    private Long mSubStage;

    public int getStageId() {
        return mStageId;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
    }

    public Long getSubStage() {
        return mSubStage;
    }

    public void setSubStage(Long subStage) {
        mSubStage = subStage;
    }

    @Override
    public String toString() {
        // There are two spaces before the number, so 3 renders as "Sub Stage  3" and null as "Sub
        // Stage  null".
        return "Sub Stage  "+mSubStage;
    }
}

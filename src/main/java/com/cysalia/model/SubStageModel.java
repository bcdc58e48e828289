package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * A sub stage of a StageModel. stageId is the server's row id of the stage/sub stage pair and is
 * 0 for a sub stage not saved yet.
 */
public class SubStageModel {

    @SerializedName("subStage")
    private int mSubStage;
    @SerializedName("stageId")
    private int mStageId;

    public int getSubStage() {
        return mSubStage;
    }

    public void setSubStage(int subStage) {
        mSubStage = subStage;
    }

    public int getStageId() {
        return mStageId;
    }

    /**
     * Text shown in the sub stage spinner, e.g. "Sub Stage 2".
     */
    @Override
    public String toString() {
        return "Sub Stage " + mSubStage;
    }
}

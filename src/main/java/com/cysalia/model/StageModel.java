package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A stage with its sub stages (an entry of stageList / stages). The selected flag is screen state
 * only: it marks the stage highlighted in the stage strip and is not part of the JSON.
 */
public class StageModel {

    @SerializedName("stage")
    private int mStage;
    @SerializedName("subStageList")
    private ArrayList<SubStageModel> mSubStageList;
    private transient boolean mSelected;

    public StageModel() {
    }

    public StageModel(int stage, ArrayList<SubStageModel> subStageList, boolean selected) {
        mStage = stage;
        mSubStageList = subStageList;
        mSelected = selected;
    }

    public int getStage() {
        return mStage;
    }

    public void setStage(int stage) {
        mStage = stage;
    }

    /**
     * Returns the stored list itself, so callers add sub stages to this stage through it.
     */
    public ArrayList<SubStageModel> getSubStageList() {
        return mSubStageList;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * Text shown in the stage spinner, e.g. "Stage 3".
     */
    @Override
    public String toString() {
        return "Stage " + mStage;
    }
}

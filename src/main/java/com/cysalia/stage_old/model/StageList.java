/*
 * Gson-mapped stage number with its sub-stages, plus a selection flag. toString yields a display
 * label such as "Stage 2".
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StageList {

    @SerializedName("stage")
    private Long mStage;
    /**
     * This flag has no SerializedName, so Gson still maps it under the key "isSelected"; it
     * defaults to false when absent.
     */
    private boolean isSelected;
    @SerializedName("subStageList")
    private List<SubStageList> mSubStageList;

    public Long getStage() {
        return mStage;
    }

    public void setStage( Long stage) {
        mStage = stage;
    }

    public List<SubStageList> getSubStageList() {
        return mSubStageList;
    }

    public void setSubStageList(List<SubStageList> subStageList) {
        mSubStageList = subStageList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // The value is concatenated directly, so a null stage renders as "Stage null".
        return "Stage "+mStage;
    }
}

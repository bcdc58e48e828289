/*
 * Pairs a stage label string with a selected flag. It implements Serializable so it can go through
 * Java serialization.
 */
package com.cysalia.stage_old.model;

import java.io.Serializable;

public class StageTextSelector implements Serializable {

    /**
     * The label is stored as text, not as a number.
     */
    private String stageCount;
    private boolean isSelected;

    public StageTextSelector(String stageCount, boolean isSelected) {
        this.stageCount = stageCount;
        this.isSelected = isSelected;
    }

    public String getStageCount() {
        return stageCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setStageCount(String stageCount) {
        this.stageCount = stageCount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

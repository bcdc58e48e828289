package com.cysalia.model;

import java.io.Serializable;

/**
 * Averages of days to complete and projected days, with resultWithStage as a label. The floats
 * stay 0 when their keys are absent. Serializable, as the pie page keeps its list in its
 * arguments.
 */
public class CompletedProjectedAvgModel implements Serializable {

    private String resultWithStage;
    private float avgDaysToComplete;
    private float avgProjectedDays;

    public String getResultWithStage() {
        return resultWithStage;
    }

    public void setResultWithStage(String resultWithStage) {
        this.resultWithStage = resultWithStage;
    }

    public float getAvgDaysToComplete() {
        return avgDaysToComplete;
    }

    public void setAvgDaysToComplete(float avgDaysToComplete) {
        this.avgDaysToComplete = avgDaysToComplete;
    }

    public float getAvgProjectedDays() {
        return avgProjectedDays;
    }

    public void setAvgProjectedDays(float avgProjectedDays) {
        this.avgProjectedDays = avgProjectedDays;
    }
}

/*
 * Holds an average goal and an average achieved value, both as whole numbers.
 */
package com.cysalia.model;

public class FourthPieChartModel {
    private int avgGoal;
    private int avgAchieved;

    public int getAvgGoal() {
        return avgGoal;
    }

    public void setAvgGoal(int avgGoal) {
        this.avgGoal = avgGoal;
    }

    public int getAvgAchieved() {
        return avgAchieved;
    }

    public void setAvgAchieved(int avgAchieved) {
        this.avgAchieved = avgAchieved;
    }
}

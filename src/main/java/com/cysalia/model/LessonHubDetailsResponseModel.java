/*
 * Holds the full details payload: lists of stages and classes, four pie chart models, bar chart
 * entries, a staging-rule flag, a pending approval count and an occupied space figure. The pie
 * chart fields use the same four types as FilteredPieResponseModel. Object and list fields stay
 * null, and numbers stay 0, until set, so each must be checked before use.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class LessonHubDetailsResponseModel {

    private ArrayList<StageModel> stages;
    private ArrayList<ClassModel> classes;
    private FirstPieChartModel firstPieChart;
    private SecondPieChartModel secondPieChart;
    private ThirdPieChartModel thirdPieChart;
    /**
     * Bar chart entries, each carrying a stage, its student total and its own sub-stage list.
     */
    private ArrayList<LessonHubBarChartModel> lessonHubBarChart;
    private FourthPieChartModel fourthPieChart;
    /**
     * Gson takes the key from the field name, isStagingRuleEnabled, even though the setter is
     * named setStagingRuleEnabled().
     */
    private boolean isStagingRuleEnabled;
    /**
     * Stays 0 unless set, so a 0 cannot tell "no pending approvals" apart from a missing value.
     */
    private int totalPendingApproval;


    /**
     * An int, unlike the long byte counts in DataStorageModel, so it cannot hold values above
     * 2,147,483,647.
     */
    private int occupiedSpace;

    public int getTotalPendingApproval() {
        return totalPendingApproval;
    }

    public void setTotalPendingApproval(int totalPendingApproval) {
        this.totalPendingApproval = totalPendingApproval;
    }

    public boolean isStagingRuleEnabled() {
        return isStagingRuleEnabled;
    }

    public void setStagingRuleEnabled(boolean stagingRuleEnabled) {
        isStagingRuleEnabled = stagingRuleEnabled;
    }

    public FourthPieChartModel getFourthPieChart() {
        return fourthPieChart;
    }

    public void setFourthPieChart(FourthPieChartModel fourthPieChart) {
        this.fourthPieChart = fourthPieChart;
    }

    public ArrayList<LessonHubBarChartModel> getLessonHubBarChart() {
        return lessonHubBarChart;
    }

    public void setLessonHubBarChart(ArrayList<LessonHubBarChartModel> lessonHubBarChart) {
        this.lessonHubBarChart = lessonHubBarChart;
    }

    public ThirdPieChartModel getThirdPieChart() {
        return thirdPieChart;
    }

    public void setThirdPieChart(ThirdPieChartModel thirdPieChart) {
        this.thirdPieChart = thirdPieChart;
    }

    public SecondPieChartModel getSecondPieChart() {
        return secondPieChart;
    }

    public void setSecondPieChart(SecondPieChartModel secondPieChart) {
        this.secondPieChart = secondPieChart;
    }

    public ArrayList<ClassModel> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<ClassModel> classes) {
        this.classes = classes;
    }

    public ArrayList<StageModel> getStages() {
        return stages;
    }

    public void setStages(ArrayList<StageModel> stages) {
        this.stages = stages;
    }

    public int getOccupiedSpace() {
        return occupiedSpace;
    }

    public void setOccupiedSpace(int occupiedSpace) {
        this.occupiedSpace = occupiedSpace;
    }

    public FirstPieChartModel getFirstPieChart() {
        return firstPieChart;
    }

    public void setFirstPieChart(FirstPieChartModel firstPieChart) {
        this.firstPieChart = firstPieChart;
    }
}

/*
 * Bundles lesson detail data: a goal and achieved pair of ints, a student ranking list, a list of
 * stages and a flag for the staging rule. Accessors store and return references directly, so the
 * lists are null until set and are shared with the caller.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class MyLessonDetailsResponseModel {
    /**
     * The goal and achieved values are stored independently; no ratio is computed here, so a zero
     * goal is left for the reader to handle.
     */
    private int pieStageGoal,pieStudentAchieved;
    private ArrayList<StudentRankModel> studentRankingList;
    private ArrayList<StudentStageModel> stages;
    private boolean isStagingRuleEnabled;

    public int getPieStageGoal() {
        return pieStageGoal;
    }

    public void setPieStageGoal(int pieStageGoal) {
        this.pieStageGoal = pieStageGoal;
    }

    public int getPieStudentAchieved() {
        return pieStudentAchieved;
    }

    public void setPieStudentAchieved(int pieStudentAchieved) {
        this.pieStudentAchieved = pieStudentAchieved;
    }

    public ArrayList<StudentRankModel> getStudentRankingList() {
        return studentRankingList;
    }

    public void setStudentRankingList(ArrayList<StudentRankModel> studentRankingList) {
        this.studentRankingList = studentRankingList;
    }

    public boolean isStagingRuleEnabled() {
        return isStagingRuleEnabled;
    }

    public void setStagingRuleEnabled(boolean stagingRuleEnabled) {
        isStagingRuleEnabled = stagingRuleEnabled;
    }

    public ArrayList<StudentStageModel> getStages() {
        return stages;
    }

    public void setStages(ArrayList<StudentStageModel> stages) {
        this.stages = stages;
    }
}

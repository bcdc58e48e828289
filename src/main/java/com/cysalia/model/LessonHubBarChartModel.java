/*
 * Describes one bar of a stage chart: the stage number, its total student count and a breakdown
 * into SubStageStudentModel entries.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class LessonHubBarChartModel {
    private int stage;
    private int stageTotalStudent;
    private ArrayList<SubStageStudentModel> subStages;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStageTotalStudent() {
        return stageTotalStudent;
    }

    public void setStageTotalStudent(int stageTotalStudent) {
        this.stageTotalStudent = stageTotalStudent;
    }

    public ArrayList<SubStageStudentModel> getSubStages() {
        return subStages;
    }

    public void setSubStages(ArrayList<SubStageStudentModel> subStages) {
        this.subStages = subStages;
    }
}

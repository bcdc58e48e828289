/*
 * Mutable holder grouping a completed-filter flag, two student counts and a list of
 * CompletedProjectedAvgModel entries; it computes nothing and does not check that
 * totalCompletedStudent stays within totalStudent.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class ThirdPieChartModel {

    private boolean isCompletedFilterApplied;
    private int totalStudent, totalCompletedStudent;
    /**
     * Stored and returned by reference, so changes the caller makes to the list after
     * setPieDataList show through getPieDataList; null until set.
     */
    private ArrayList<CompletedProjectedAvgModel> pieDataList;

    public boolean isCompletedFilterApplied() {
        return isCompletedFilterApplied;
    }

    public void setCompletedFilterApplied(boolean completedFilterApplied) {
        isCompletedFilterApplied = completedFilterApplied;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    public int getTotalCompletedStudent() {
        return totalCompletedStudent;
    }

    public void setTotalCompletedStudent(int totalCompletedStudent) {
        this.totalCompletedStudent = totalCompletedStudent;
    }

    public ArrayList<CompletedProjectedAvgModel> getPieDataList() {
        return pieDataList;
    }

    public void setPieDataList(ArrayList<CompletedProjectedAvgModel> pieDataList) {
        this.pieDataList = pieDataList;
    }
}

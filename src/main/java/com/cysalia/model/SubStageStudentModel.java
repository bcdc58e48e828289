/*
 * Plain mutable pair of ints, a subStage value and a totalStudent count, with no validation; both
 * stay 0 until set.
 */
package com.cysalia.model;

public class SubStageStudentModel {

    private int subStage;
    private int totalStudent;

    public int getSubStage() {
        return subStage;
    }

    public void setSubStage(int subStage) {
        this.subStage = subStage;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }
}

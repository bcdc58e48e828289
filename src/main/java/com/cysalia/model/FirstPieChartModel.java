/*
 * Holds a total student count as an int and a list of student counts kept as strings.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class FirstPieChartModel {
    private int totalStudent;
    private ArrayList<String> studentCount;

    public ArrayList<String> getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(ArrayList<String> studentCount) {
        this.studentCount = studentCount;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }
}

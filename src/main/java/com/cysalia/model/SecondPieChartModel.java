/*
 * Pairs a list of student count strings with an int total for a pie chart; the total is stored
 * separately and is never computed from the list here.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class SecondPieChartModel {

	private ArrayList<String> studentCount;

	private int totalStudent;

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

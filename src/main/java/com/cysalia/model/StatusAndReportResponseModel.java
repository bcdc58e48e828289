/*
 * Gathers the parts of a status and report response: an overall percentage breakdown pie, summed
 * goals and achievements, an assessment count, weekly goal achievements, and lists of instruments,
 * students and per-instrument practice breakdowns. Each part is set and returned by reference, so
 * the object only groups them and computes nothing.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class StatusAndReportResponseModel {

	/**
	 * The field name starts with an upper-case letter, unlike its getter and setter. A serializer
	 * that reads fields directly uses "PercentBreakdownPie" as the key, while one that reads
	 * accessors uses "percentBreakdownPie".
	 */
	private PieStatusReportOverall PercentBreakdownPie;
	private GoalAchievement sumOfUserGoalsAndAchivements;
	
	private Assessment assessmentCount;

	private WeeklyGoalAchievements weeklyGoalAchievements;

	/**
	 * The lists are declared as ArrayList rather than List, so the setters accept only ArrayList
	 * instances.
	 */
	private ArrayList<InstrumentModel> instrumentList;
	private ArrayList<StudentModel> studentList;
	private ArrayList<PracticeBreakDown> instrumentPracticeBreakdownList;

	public PieStatusReportOverall getPercentBreakdownPie() {
		return PercentBreakdownPie;
	}

	public void setPercentBreakdownPie(PieStatusReportOverall percentBreakdownPie) {
		PercentBreakdownPie = percentBreakdownPie;
	}

	public GoalAchievement getSumOfUserGoalsAndAchivements() {
		return sumOfUserGoalsAndAchivements;
	}

	public void setSumOfUserGoalsAndAchivements(GoalAchievement sumOfUserGoalsAndAchivements) {
		this.sumOfUserGoalsAndAchivements = sumOfUserGoalsAndAchivements;
	}

	public Assessment getAssessmentCount() {
		return assessmentCount;
	}

	public void setAssessmentCount(Assessment assessmentCount) {
		this.assessmentCount = assessmentCount;
	}

	public ArrayList<InstrumentModel> getInstrumentList() {
		return instrumentList;
	}

	public void setInstrumentList(ArrayList<InstrumentModel> instrumentList) {
		this.instrumentList = instrumentList;
	}

	public ArrayList<StudentModel> getStudentList() {
		return studentList;
	}

	public void setStudentList(ArrayList<StudentModel> studentList) {
		this.studentList = studentList;
	}

	public WeeklyGoalAchievements getWeeklyGoalAchievements() {
		return weeklyGoalAchievements;
	}

	public void setWeeklyGoalAchievements(WeeklyGoalAchievements weeklyGoalAchievements) {
		this.weeklyGoalAchievements = weeklyGoalAchievements;
	}

	public ArrayList<PracticeBreakDown> getInstrumentPracticeBreakdownList() {
		return instrumentPracticeBreakdownList;
	}

	public void setInstrumentPracticeBreakdownList(ArrayList<PracticeBreakDown> instrumentPracticeBreakdownList) {
		this.instrumentPracticeBreakdownList = instrumentPracticeBreakdownList;
	}
}

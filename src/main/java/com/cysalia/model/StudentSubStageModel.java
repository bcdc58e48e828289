/*
 * Describes one sub-stage of a student's stage: its number, the assignment date as text, a
 * recommended time, the student-stage and stage ids, and whether it has been submitted and
 * approved.
 */
package com.cysalia.model;

public class StudentSubStageModel {

	private int subStage;
	private String assignDate;
	/**
	 * recommendedTime is a long with no unit fixed here, and it is 0 until it is set.
	 */
	private long recommendedTime;
	private int studentStageId;
	private int stageId;
	/**
	 * isApproved and isSubmitted are set independently, so an entry can read approved without
	 * being submitted; both start as false.
	 */
	private boolean isApproved;
	private boolean isSubmitted;

	public String getAssignDate() {
		return assignDate;
	}

	public void setAssignDate(String assignDate) {
		this.assignDate = assignDate;
	}

	public long getRecommendedTime() {
		return recommendedTime;
	}

	public void setRecommendedTime(long recommendedTime) {
		this.recommendedTime = recommendedTime;
	}

	public int getSubStage() {
		return subStage;
	}

	public void setSubStage(int subStage) {
		this.subStage = subStage;
	}

	public int getStudentStageId() {
		return studentStageId;
	}

	public void setStudentStageId(int studentStageId) {
		this.studentStageId = studentStageId;
	}

	public int getStageId() {
		return stageId;
	}

	public void setStageId(int stageId) {
		this.stageId = stageId;
	}

	public boolean isApproved() {
		return isApproved;
	}

	public void setApproved(boolean isApproved) {
		this.isApproved = isApproved;
	}

	public boolean isSubmitted() {
		return isSubmitted;
	}

	public void setSubmitted(boolean isSubmitted) {
		this.isSubmitted = isSubmitted;
	}

}

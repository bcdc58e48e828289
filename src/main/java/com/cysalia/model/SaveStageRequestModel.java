/*
 * Holds the values of a stage save request: stage and sub-stage numbers, instrument, day count,
 * daily practice time, notes, the teacher, and the topic and sub-topic entries that belong to the
 * stage. Numeric fields stay at 0, and the notes and topic list stay null, until their setters
 * run.
 */
package com.cysalia.model;

import java.util.List;

public class SaveStageRequestModel {

	private long stageId;
	private int stage;
	private int subStage;
	private int instrumentId;
	private int days;
	private int dailyPracticeTime;
	private String lessonNotes;
	/**
	 * teacherId is an int here, while SaveStageLinkRequestModel keeps it as a long, so this field
	 * cannot hold a value above Integer.MAX_VALUE.
	 */
	private int teacherId;
	private List<StageTopicSubtopicModel> topicList;
	
	public long getStageId() {
		return stageId;
	}
	public void setStageId(long stageId) {
		this.stageId = stageId;
	}
	
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
	
	public int getSubStage() {
		return subStage;
	}
	public void setSubStage(int subStage) {
		this.subStage = subStage;
	}
	
	public int getInstrumentId() {
		return instrumentId;
	}
	public void setInstrumentId(int instrumentId) {
		this.instrumentId = instrumentId;
	}

	public int getDays() {
		return days;
	}
	public void setDays(int days) {
		this.days = days;
	}

	public int getDailyPracticeTime() {
		return dailyPracticeTime;
	}
	public void setDailyPracticeTime(int dailyPracticeTime) {
		this.dailyPracticeTime = dailyPracticeTime;
	}
	

	public String getLessonNotes() {
		return lessonNotes;
	}
	public void setLessonNotes(String lessonNotes) {
		this.lessonNotes = lessonNotes;
	}
	
	public int getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}
	public List<StageTopicSubtopicModel> getTopicList() {
		return topicList;
	}
	public void setTopicList(List<StageTopicSubtopicModel> topicList) {
		this.topicList = topicList;
	}
	
	
	
}

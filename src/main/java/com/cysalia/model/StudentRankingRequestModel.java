/*
 * Carries the filters for a student ranking request: teacher, instrument, stage number, stage id,
 * class id and a UTC offset, each an int that stays 0 when unset.
 */
package com.cysalia.model;

public class StudentRankingRequestModel {

	private int teacherId;
	private int instrumentId;
	private int stage;
	/**
	 * stage and stageId are set independently and are never checked against each other here.
	 */
	private int stageId;
	private int classId;
	private int utcOffset;
	
	public int getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}
	public int getInstrumentId() {
		return instrumentId;
	}
	public void setInstrumentId(int instrumentId) {
		this.instrumentId = instrumentId;
	}
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
	public int getClassId() {
		return classId;
	}
	public void setClassId(int classId) {
		this.classId = classId;
	}
	public int getUtcOffset() {
		return utcOffset;
	}
	public void setUtcOffset(int utcOffset) {
		this.utcOffset = utcOffset;
	}
	public int getStageId() {
		return stageId;
	}
	public void setStageId(int stageId) {
		this.stageId = stageId;
	}
	
	
	
}

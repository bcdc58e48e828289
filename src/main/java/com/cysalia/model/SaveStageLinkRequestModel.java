/*
 * Carries a request that attaches a list of StageMediaLinkModel entries to one teacher, stage and
 * stage topic; each value is set and read through plain accessors, and the list is held by
 * reference, not copied.
 */
package com.cysalia.model;

import java.util.List;

public class SaveStageLinkRequestModel {

	private long teacherId;
	private long stageId;
	private long stageTopicsId;
	private List<StageMediaLinkModel> LinksList;
	
	public long getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}
	
	public long getStageId() {
		return stageId;
	}
	public void setStageId(long stageId) {
		this.stageId = stageId;
	}
	public long getStageTopicsId() {
		return stageTopicsId;
	}
	public void setStageTopicsId(long stageTopicsId) {
		this.stageTopicsId = stageTopicsId;
	}
	public List<StageMediaLinkModel> getLinksList() {
		return LinksList;
	}
	public void setLinksList(List<StageMediaLinkModel> linksList) {
		LinksList = linksList;
	}
	
	
	
}

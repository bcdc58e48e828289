/*
 * Describes one topic and sub-topic pairing, with their ids and names, the stage-topic id that
 * links it to a stage, and a selection flag.
 */
package com.cysalia.model;

public class StageTopicSubtopicModel {

	private long topicId;
	private long subTopicId;
	private int stageTopicId;
	private String subTopicName;
	private String topicName;
	
	// extra
	private transient boolean selected;

	public long getTopicId() {
		return topicId;
	}

	public void setTopicId(long topicId) {
		this.topicId = topicId;
	}

	public long getSubTopicId() {
		return subTopicId;
	}

	public void setSubTopicId(long subTopicId) {
		this.subTopicId = subTopicId;
	}

	public int getStageTopicId() {
		return stageTopicId;
	}

	public void setStageTopicId(int stageTopicId) {
		this.stageTopicId = stageTopicId;
	}

	public String getSubTopicName() {
		return subTopicName;
	}

	public void setSubTopicName(String subTopicName) {
		this.subTopicName = subTopicName;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	/**
	 * selected is transient, so Java serialization skips it, and Gson, which excludes transient
	 * fields by default, leaves it out of JSON. After a round trip it reads false.
	 */
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

		
}

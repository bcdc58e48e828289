/*
 * Carries a scheduler request: the user topic scheduler id; the user, instrument, topic, sub-topic
 * and key ids; a song title; a practice flag and a practice time for each weekday; and an end
 * date. Every id and time is an int, unlike the long fields of ScheduledPractice, and any value
 * that is not set stays 0, false or null.
 */
package com.cysalia.model;

public class SchedulerRequestModel {

	/**
	 * userTopicSchedulerId is 0 when the request does not set it, and the class has no separate
	 * flag to tell an absent id from an explicit 0.
	 */
	private int userTopicSchedulerId;
	private int userId;
	private int instrumentId;
	private int topicId;
	private int subTopicId;
	/**
	 * keyId and songTitle are separate fields, and nothing here requires one to be set when the
	 * other is.
	 */
	private int keyId;
	private String songTitle;
	/**
	 * The seven practiceOnX flags and the seven practiceTimeOnX values are set independently. A
	 * day marked false can still carry a non-zero time, so consumers must decide which field
	 * governs.
	 */
	private boolean practiceOnSunday;
	private boolean practiceOnMonday;
	private boolean practiceOnTuesday;
	private boolean practiceOnWednesday;
	private boolean practiceOnThursday;
	private boolean practiceOnFriday;
	private boolean practiceOnSaturday;
	/**
	 * Practice times are int, so the largest value one day can hold is Integer.MAX_VALUE
	 * (2147483647), even though ScheduledPractice keeps the same times as long.
	 */
	private int practiceTimeOnSunday;
	private int practiceTimeOnMonday;
	private int practiceTimeOnTuesday;
	private int practiceTimeOnWednesday;
	private int practiceTimeOnThursday;
	private int practiceTimeOnFriday;
	private int practiceTimeOnSaturday;
	/**
	 * endDate is stored as the given string without parsing, so its format is not checked when it
	 * is set.
	 */
	private String endDate;



	/**
	 * Returns the stored song title reference, or null if it was never set.
	 */
	public String getSongTitle() {
		return songTitle;
	}

	public void setSongTitle(String songTitle) {
		this.songTitle = songTitle;
	}

	public int getKeyId() {
		return keyId;
	}

	public void setKeyId(int keyId) {
		this.keyId = keyId;
	}

	public int getUserTopicSchedulerId() {
		return userTopicSchedulerId;
	}

	public void setUserTopicSchedulerId(int userTopicSchedulerId) {
		this.userTopicSchedulerId = userTopicSchedulerId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(int instrumentId) {
		this.instrumentId = instrumentId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getSubTopicId() {
		return subTopicId;
	}

	public void setSubTopicId(int subTopicId) {
		this.subTopicId = subTopicId;
	}



	public boolean isPracticeOnSunday() {
		return practiceOnSunday;
	}

	public void setPracticeOnSunday(boolean practiceOnSunday) {
		this.practiceOnSunday = practiceOnSunday;
	}

	public boolean isPracticeOnMonday() {
		return practiceOnMonday;
	}

	public void setPracticeOnMonday(boolean practiceOnMonday) {
		this.practiceOnMonday = practiceOnMonday;
	}

	public boolean isPracticeOnTuesday() {
		return practiceOnTuesday;
	}

	public void setPracticeOnTuesday(boolean practiceOnTuesday) {
		this.practiceOnTuesday = practiceOnTuesday;
	}

	public boolean isPracticeOnWednesday() {
		return practiceOnWednesday;
	}

	public void setPracticeOnWednesday(boolean practiceOnWednesday) {
		this.practiceOnWednesday = practiceOnWednesday;
	}

	public boolean isPracticeOnThursday() {
		return practiceOnThursday;
	}

	public void setPracticeOnThursday(boolean practiceOnThursday) {
		this.practiceOnThursday = practiceOnThursday;
	}

	public boolean isPracticeOnFriday() {
		return practiceOnFriday;
	}

	public void setPracticeOnFriday(boolean practiceOnFriday) {
		this.practiceOnFriday = practiceOnFriday;
	}

	public boolean isPracticeOnSaturday() {
		return practiceOnSaturday;
	}

	public void setPracticeOnSaturday(boolean practiceOnSaturday) {
		this.practiceOnSaturday = practiceOnSaturday;
	}

	public int getPracticeTimeOnSunday() {
		return practiceTimeOnSunday;
	}

	public void setPracticeTimeOnSunday(int practiceTimeOnSunday) {
		this.practiceTimeOnSunday = practiceTimeOnSunday;
	}

	public int getPracticeTimeOnMonday() {
		return practiceTimeOnMonday;
	}

	public void setPracticeTimeOnMonday(int practiceTimeOnMonday) {
		this.practiceTimeOnMonday = practiceTimeOnMonday;
	}

	public int getPracticeTimeOnTuesday() {
		return practiceTimeOnTuesday;
	}

	public void setPracticeTimeOnTuesday(int practiceTimeOnTuesday) {
		this.practiceTimeOnTuesday = practiceTimeOnTuesday;
	}

	public int getPracticeTimeOnWednesday() {
		return practiceTimeOnWednesday;
	}

	public void setPracticeTimeOnWednesday(int practiceTimeOnWednesday) {
		this.practiceTimeOnWednesday = practiceTimeOnWednesday;
	}

	public int getPracticeTimeOnThursday() {
		return practiceTimeOnThursday;
	}

	public void setPracticeTimeOnThursday(int practiceTimeOnThursday) {
		this.practiceTimeOnThursday = practiceTimeOnThursday;
	}

	public int getPracticeTimeOnFriday() {
		return practiceTimeOnFriday;
	}

	public void setPracticeTimeOnFriday(int practiceTimeOnFriday) {
		this.practiceTimeOnFriday = practiceTimeOnFriday;
	}

	public int getPracticeTimeOnSaturday() {
		return practiceTimeOnSaturday;
	}

	public void setPracticeTimeOnSaturday(int practiceTimeOnSaturday) {
		this.practiceTimeOnSaturday = practiceTimeOnSaturday;
	}

	/**
	 * Returns the end date text unchanged; no default date is filled in when it is null.
	 */
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}

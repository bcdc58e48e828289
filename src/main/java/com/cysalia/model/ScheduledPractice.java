/*
 * Bundles one practice schedule entry: the instrument, topic, sub-topic, key and song it refers
 * to, with their display names; the user and scheduler ids; an on/off flag and a practice time for
 * each weekday; an end date; and a UTC offset. The fields have package access, so other classes in
 * com.cysalia.model can read and write them directly without going through the accessors.
 */
package com.cysalia.model;

/**
 * The ids here are long, so an int id such as those in SchedulerRequestModel fits without loss.
 * Assigning one of these back to an int needs a cast, and the cast drops every bit above the int
 * range.
 */
public class ScheduledPractice {
	long instrumentId;
	long topicId;
	long subTopicId;
	long userId;
	long userTopicSchedulerId;

	/**
	 * instrumentCount is stored as given and is not derived from any other field.
	 */
	int instrumentCount;

	/**
	 * keyId and keyName are independent fields, and setting one does not update the other, so
	 * callers must keep the pair consistent.
	 */
	long keyId;

	/**
	 * Each practiceOnX flag pairs with the practiceTimeOnX value for the same day, but the class
	 * does not link them. A day can be false with a non-zero time, or true with a time of 0, so
	 * readers must decide which field wins.
	 */
	boolean practiceOnSunday;
	boolean practiceOnMonday;
	boolean practiceOnTuesday;
	boolean practiceOnWednesday;
	boolean practiceOnThursday;
	boolean practiceOnFriday;
	boolean practiceOnSaturday;
	/**
	 * The practice times are long values with no unit fixed here, and each is 0 until it is set.
	 */
	long practiceTimeOnSunday;
	long practiceTimeOnMonday;
	long practiceTimeOnTuesday;
	long practiceTimeOnWednesday;
	long practiceTimeOnThursday;
	long practiceTimeOnFriday;
	long practiceTimeOnSaturday;
	/**
	 * endDate is kept as text, and this class neither parses nor checks it, so an unparseable or
	 * null value passes through unchanged.
	 */
	String endDate;
	String instrumentName;
	String topicName;
	String subTopicName;
	String keyName;
	String songTitle;
	/**
	 * utcOffset is stored as given and is not applied to endDate or to any time field in this
	 * class.
	 */
	long utcOffset;

	public int getInstrumentCount() {
		return instrumentCount;
	}

	public void setInstrumentCount(int instrumentCount) {
		this.instrumentCount = instrumentCount;
	}

	public long getUserTopicSchedulerId() {
		return userTopicSchedulerId;
	}

	public void setUserTopicSchedulerId(long userTopicSchedulerId) {
		this.userTopicSchedulerId = userTopicSchedulerId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(long instrumentId) {
		this.instrumentId = instrumentId;
	}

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

	public long getPracticeTimeOnSunday() {
		return practiceTimeOnSunday;
	}

	public void setPracticeTimeOnSunday(long practiceTimeOnSunday) {
		this.practiceTimeOnSunday = practiceTimeOnSunday;
	}

	public long getPracticeTimeOnMonday() {
		return practiceTimeOnMonday;
	}

	public void setPracticeTimeOnMonday(long practiceTimeOnMonday) {
		this.practiceTimeOnMonday = practiceTimeOnMonday;
	}

	public long getPracticeTimeOnTuesday() {
		return practiceTimeOnTuesday;
	}

	public void setPracticeTimeOnTuesday(long practiceTimeOnTuesday) {
		this.practiceTimeOnTuesday = practiceTimeOnTuesday;
	}

	public long getPracticeTimeOnWednesday() {
		return practiceTimeOnWednesday;
	}

	public void setPracticeTimeOnWednesday(long practiceTimeOnWednesday) {
		this.practiceTimeOnWednesday = practiceTimeOnWednesday;
	}

	public long getPracticeTimeOnThursday() {
		return practiceTimeOnThursday;
	}

	public void setPracticeTimeOnThursday(long practiceTimeOnThursday) {
		this.practiceTimeOnThursday = practiceTimeOnThursday;
	}

	public long getPracticeTimeOnFriday() {
		return practiceTimeOnFriday;
	}

	public void setPracticeTimeOnFriday(long practiceTimeOnFriday) {
		this.practiceTimeOnFriday = practiceTimeOnFriday;
	}

	public long getPracticeTimeOnSaturday() {
		return practiceTimeOnSaturday;
	}

	public void setPracticeTimeOnSaturday(long practiceTimeOnSaturday) {
		this.practiceTimeOnSaturday = practiceTimeOnSaturday;
	}

	public long getKeyId() {
		return keyId;
	}

	public void setKeyId(long keyId) {
		this.keyId = keyId;
	}

	public long getUtcOffset() {
		return utcOffset;
	}

	public void setUtcOffset(long utcOffset) {
		this.utcOffset = utcOffset;
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = instrumentName;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getSubTopicName() {
		return subTopicName;
	}

	public void setSubTopicName(String subTopicName) {
		this.subTopicName = subTopicName;
	}

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getSongTitle() {
		return songTitle;
	}

	public void setSongTitle(String songTitle) {
		this.songTitle = songTitle;
	}

	/**
	 * Returns the stored text exactly as set, or null if setEndDate was never called.
	 */
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}

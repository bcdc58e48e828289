/*
 * Carries a user's practice goal between app and server as JSON that Gson maps field by field:
 * each private field is bound to the key in its SerializedName, so a field may be renamed freely
 * but changing a key changes the wire format. Callers fill it through the setters before sending
 * and read a parsed reply through the getters; it holds no logic of its own.
 */
package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's practice goal: body of saveUserGoal and responsePkt of getUserGoalDetail.
 * goalType is "D" (default, from startDate) or "C" (custom); practiceTime is in seconds.
 */
public class SubmitInstrumentsModel {

    /**
     * Write-only here: the goal is sent with a user id, but no getter reads it back from a parsed
     * reply.
     */
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("goalType")
    private String mGoalType;
    /**
     * With Gson's default settings a null String, such as an unset startDate or goalType, is left
     * out of the JSON, while unset int, long and boolean fields are still sent as 0 or false.
     */
    @SerializedName("startDate")
    private String mStartDate;
    @SerializedName("repeatType")
    private String mRepeatType;
    @SerializedName("repeatInterval")
    private int mRepeatInterval;
    @SerializedName("id")
    private long mId;
    /**
     * Seconds, so a 45-minute goal is stored as 45 × 60 = 2700.
     */
    @SerializedName("practiceTime")
    private int mPracticeTime;
    /**
     * The seven day flags are independent; a goal repeating on Monday and Thursday sets those two
     * true, and the other five go out as false rather than being omitted.
     */
    @SerializedName("repeatOnSunday")
    private boolean mRepeatOnSunday;
    @SerializedName("repeatOnMonday")
    private boolean mRepeatOnMonday;
    @SerializedName("repeatOnTuesday")
    private boolean mRepeatOnTuesday;
    @SerializedName("repeatOnWednesday")
    private boolean mRepeatOnWednesday;
    @SerializedName("repeatOnThursday")
    private boolean mRepeatOnThursday;
    @SerializedName("repeatOnFriday")
    private boolean mRepeatOnFriday;
    @SerializedName("repeatOnSaturday")
    private boolean mRepeatOnSaturday;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public String getGoalType() {
        return mGoalType;
    }

    public void setGoalType(String goalType) {
        mGoalType = goalType;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getRepeatType() {
        return mRepeatType;
    }

    public void setRepeatType(String repeatType) {
        mRepeatType = repeatType;
    }

    public int getRepeatInterval() {
        return mRepeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        mRepeatInterval = repeatInterval;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public int getPracticeTime() {
        return mPracticeTime;
    }

    public void setPracticeTime(int practiceTime) {
        mPracticeTime = practiceTime;
    }

    public boolean isRepeatOnSunday() {
        return mRepeatOnSunday;
    }

    public void setRepeatOnSunday(boolean repeatOnSunday) {
        mRepeatOnSunday = repeatOnSunday;
    }

    public boolean isRepeatOnMonday() {
        return mRepeatOnMonday;
    }

    public void setRepeatOnMonday(boolean repeatOnMonday) {
        mRepeatOnMonday = repeatOnMonday;
    }

    public boolean isRepeatOnTuesday() {
        return mRepeatOnTuesday;
    }

    public void setRepeatOnTuesday(boolean repeatOnTuesday) {
        mRepeatOnTuesday = repeatOnTuesday;
    }

    public boolean isRepeatOnWednesday() {
        return mRepeatOnWednesday;
    }

    public void setRepeatOnWednesday(boolean repeatOnWednesday) {
        mRepeatOnWednesday = repeatOnWednesday;
    }

    public boolean isRepeatOnThursday() {
        return mRepeatOnThursday;
    }

    public void setRepeatOnThursday(boolean repeatOnThursday) {
        mRepeatOnThursday = repeatOnThursday;
    }

    public boolean isRepeatOnFriday() {
        return mRepeatOnFriday;
    }

    public void setRepeatOnFriday(boolean repeatOnFriday) {
        mRepeatOnFriday = repeatOnFriday;
    }

    public boolean isRepeatOnSaturday() {
        return mRepeatOnSaturday;
    }

    public void setRepeatOnSaturday(boolean repeatOnSaturday) {
        mRepeatOnSaturday = repeatOnSaturday;
    }
}

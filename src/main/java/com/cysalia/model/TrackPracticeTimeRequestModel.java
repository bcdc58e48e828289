/*
 * Mutable request object gathering one practice entry's values: ids for user, instrument, topic,
 * subtopic, key and student stage, practice date and time, BPM, time signature, song title, tag,
 * an outcome observation text, a recorded file with its extension, a notify list, a reminder date
 * and a UTC offset. It implements Parcelable, writing all eighteen fields in a fixed order that
 * the Parcel constructor reads back in that same order. Instances outside the parcel path start
 * from the no-argument constructor and are filled in through setters.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackPracticeTimeRequestModel implements Parcelable {

    /**
     * keyId and utcOffset are declared first but travel last in the parcel, after reminderDate;
     * the field order here has no effect on the parcel layout.
     */
    private long keyId;
    private int utcOffset;
    private String outcomeObservation;
    private String recordedFile;
    private long subTopicId;
    /**
     * Stored as given with no range check; in the parcel it travels as an int between subTopicId
     * and practiceDate.
     */
    private int BPM;
    private String practiceDate;
    private String songTitle;
    private long userId;
    private int practiceTime;
    private long topicId;
    private String fileExtension;
    private String timeSignature;
    private long instrumentId;
    private String tag;
    /**
     * Starts as an empty string rather than null for instances built with the no-argument
     * constructor; after a parcel round trip it holds whatever was written, null included.
     */
    private String notifyUsersList = "";
    private long studentStageId;
    /**
     * Defaults the same way as notifyUsersList.
     */
    private String reminderDate = "";

    public TrackPracticeTimeRequestModel() {
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel; for
     * example, swapping the readLong for subTopicId with the readInt for BPM would misalign every
     * later field, since a long takes eight bytes and an int four.
     */
    protected TrackPracticeTimeRequestModel(Parcel in) {
        outcomeObservation = in.readString();
        recordedFile = in.readString();
        subTopicId = in.readLong();
        BPM = in.readInt();
        practiceDate = in.readString();
        songTitle = in.readString();
        userId = in.readLong();
        practiceTime = in.readInt();
        topicId = in.readLong();
        fileExtension = in.readString();
        timeSignature = in.readString();
        instrumentId = in.readLong();
        tag = in.readString();
        notifyUsersList = in.readString();
        studentStageId = in.readLong();
        reminderDate = in.readString();
        keyId = in.readLong();
        utcOffset = in.readInt();
    }

    public long getKeyId() {
        return keyId;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
    }

    public int getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
    }

    public String getOutcomeObservation() {
        return outcomeObservation;
    }

    public void setOutcomeObservation(String outcomeObservation) {
        this.outcomeObservation = outcomeObservation;
    }

    public String getRecordedFile() {
        return recordedFile;
    }

    public void setRecordedFile(String recordedFile) {
        this.recordedFile = recordedFile;
    }

    public long getSubTopicId() {
        return subTopicId;
    }

    public void setSubTopicId(long subTopicId) {
        this.subTopicId = subTopicId;
    }

    public int getBPM() {
        return BPM;
    }

    public void setBPM(int BPM) {
        this.BPM = BPM;
    }

    public String getPracticeDate() {
        return practiceDate;
    }

    public void setPracticeDate(String practiceDate) {
        this.practiceDate = practiceDate;
    }

    public String getSongTitle() {
        return songTitle;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(int practiceTime) {
        this.practiceTime = practiceTime;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getTimeSignature() {
        return timeSignature;
    }

    public void setTimeSignature(String timeSignature) {
        this.timeSignature = timeSignature;
    }

    public long getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(long instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNotifyUsersList() {
        return notifyUsersList;
    }

    public void setNotifyUsersList(String notifyUsersList) {
        this.notifyUsersList = notifyUsersList;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public long getStudentStageId() {
        return studentStageId;
    }

    public void setStudentStageId(long studentStageId) {
        this.studentStageId = studentStageId;
    }

    /**
     * The second parameter is the flags argument from Parcelable and is not used; only the field
     * values are written, in the order the Parcel constructor expects, ending with keyId then
     * utcOffset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int index) {
        parcel.writeString(outcomeObservation);
        parcel.writeString(recordedFile);
        parcel.writeLong(subTopicId);
        parcel.writeInt(BPM);
        parcel.writeString(practiceDate);
        parcel.writeString(songTitle);
        parcel.writeLong(userId);
        parcel.writeInt(practiceTime);
        parcel.writeLong(topicId);
        parcel.writeString(fileExtension);
        parcel.writeString(timeSignature);
        parcel.writeLong(instrumentId);
        parcel.writeString(tag);
        parcel.writeString(notifyUsersList);
        parcel.writeLong(studentStageId);
        parcel.writeString(reminderDate);
        parcel.writeLong(keyId);
        parcel.writeInt(utcOffset);
    }

    /**
     * Zero means no file descriptors are included in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR field required by Parcelable; createFromParcel rebuilds through the Parcel
     * constructor and newArray allocates an array of null slots.
     */
    public static final Creator<TrackPracticeTimeRequestModel> CREATOR = new Creator<TrackPracticeTimeRequestModel>() {
        @Override
        public TrackPracticeTimeRequestModel createFromParcel(Parcel in) {
            return new TrackPracticeTimeRequestModel(in);
        }

        @Override
        public TrackPracticeTimeRequestModel[] newArray(int size) {
            return new TrackPracticeTimeRequestModel[size];
        }
    };
}

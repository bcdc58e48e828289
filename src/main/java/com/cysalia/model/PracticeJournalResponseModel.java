/*
 * Represents one practice journal entry: instrument, topic and subtopic ids and names, song title,
 * key, tempo, practice time, dates, tag, recorded file reference, observation, teacher comment and
 * student name. It also implements Parcelable, so an entry can be written to an Android Parcel and
 * rebuilt; writeToParcel and the Parcel constructor must visit the fields in the same order with
 * the same types. ReviewPracticeResponseModel uses this CREATOR to rebuild its list of entries.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PracticeJournalResponseModel implements Parcelable{
    /**
     * Any of these strings may be null; Parcel.writeString and readString carry null through
     * unchanged.
     */
    private String createdOn, instrumentName, songTitle, subTopicName, topicName, practiceDate, tag, recordedFile, outcomeObservation, teacherComment, studentName,keyName;
    /**
     * The ids are longs written with writeLong; changing one to int means changing its write and
     * read calls together.
     */
    private long id, instrumentId, subTopicId, topicId, userId;

    /**
     * BPM and practiceTime are ints here, while PracticeModel keeps a practice time as a long.
     */
    private int BPM, practiceTime;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getBPM() {
        return BPM;
    }

    public void setBPM(int BPM) {
        this.BPM = BPM;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(long instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public int getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(int practiceTime) {
        this.practiceTime = practiceTime;
    }

    public String getSongTitle() {
        return songTitle;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public long getSubTopicId() {
        return subTopicId;
    }

    public void setSubTopicId(long subTopicId) {
        this.subTopicId = subTopicId;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        this.subTopicName = subTopicName;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPracticeDate() {
        return practiceDate;
    }

    public void setPracticeDate(String practiceDate) {
        this.practiceDate = practiceDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRecordedFile() {
        return recordedFile;
    }

    public void setRecordedFile(String recordedFile) {
        this.recordedFile = recordedFile;
    }

    public String getOutcomeObservation() {
        return outcomeObservation;
    }

    public void setOutcomeObservation(String outcomeObservation) {
        this.outcomeObservation = outcomeObservation;
    }

    public String getTeacherComment() {
        return teacherComment;
    }

    public void setTeacherComment(String teacherComment) {
        this.teacherComment = teacherComment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence, BPM, then createdOn, then id and onward, is the parcel format; it
        // follows neither declaration order nor accessor order, and the constructor reads it back
        // in the same sequence.
        dest.writeInt(this.BPM);
        dest.writeString(this.createdOn);
        dest.writeLong(this.id);
        dest.writeLong(this.instrumentId);
        dest.writeString(this.instrumentName);
        dest.writeInt(this.practiceTime);
        dest.writeString(this.songTitle);
        dest.writeLong(this.subTopicId);
        dest.writeString(this.subTopicName);
        dest.writeLong(this.topicId);
        dest.writeString(this.topicName);
        dest.writeLong(this.userId);
        dest.writeString(this.practiceDate);
        dest.writeString(this.tag);
        dest.writeString(this.recordedFile);
        dest.writeString(this.outcomeObservation);
        dest.writeString(this.teacherComment);
        dest.writeString(this.studentName);
        // A new field must be appended here and read at the same position in the constructor;
        // otherwise every later read takes the wrong bytes, for example a string read where a long
        // was written.
        dest.writeString(this.keyName);
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit default one; it leaves
     * every field at its default.
     */
    public PracticeJournalResponseModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel has no field names,
     * only positions, so the sequence is the contract.
     */
    protected PracticeJournalResponseModel(Parcel in) {
        this.BPM = in.readInt();
        this.createdOn = in.readString();
        this.id = in.readLong();
        this.instrumentId = in.readLong();
        this.instrumentName = in.readString();
        this.practiceTime = in.readInt();
        this.songTitle = in.readString();
        this.subTopicId = in.readLong();
        this.subTopicName = in.readString();
        this.topicId = in.readLong();
        this.topicName = in.readString();
        this.userId = in.readLong();
        this.practiceDate = in.readString();
        this.tag = in.readString();
        this.recordedFile = in.readString();
        this.outcomeObservation = in.readString();
        this.teacherComment = in.readString();
        this.studentName = in.readString();
        this.keyName = in.readString();
    }

    /**
     * The Parcelable mechanism finds this public static field by the name CREATOR;
     * createFromParcel defers to the protected constructor.
     */
    public static final Creator<PracticeJournalResponseModel> CREATOR = new Creator<PracticeJournalResponseModel>() {
        @Override
        public PracticeJournalResponseModel createFromParcel(Parcel source) {
            return new PracticeJournalResponseModel(source);
        }

        @Override
        public PracticeJournalResponseModel[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Creator contract
            // expects.
            return new PracticeJournalResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }
}

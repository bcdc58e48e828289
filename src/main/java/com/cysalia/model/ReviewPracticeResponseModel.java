/*
 * Carries a practice review for one student: the journal entries under review, the topics they
 * cover, the stage and substage with its days and daily practice target, the lesson note, dates
 * and instrument. It implements Parcelable, writing the scalars in one fixed sequence and both
 * lists through the typed-list calls, which use each element's own Parcelable code, so
 * PracticeJournalResponseModel's field order is part of this object's format too. Its only
 * constructor is the Parcel one.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReviewPracticeResponseModel implements Parcelable{

    private ArrayList<PracticeJournalResponseModel> list;

    private int stage;
    private int subStage;
    private int days;
    private int dailyPracticeTime;
    private String submittedDate;
    private String lessionNote;
    private int studentStageId;
    private String stageAssignDate;
    private int instrumentId;
    private String instrumentName;
    private int stageId;
    private int studentId;
    private String createdOn;
/**
 * Its elements must be Parcelable, since writeTypedList and createTypedArrayList accept only
 * Parcelable element types.
 */
private ArrayList<TopicSubtopicModel> topicList;

    public ArrayList<TopicSubtopicModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<TopicSubtopicModel> topicList) {
        this.topicList = topicList;
    }

    public ArrayList<PracticeJournalResponseModel> getList() {
        return list;
    }

    public void setList(ArrayList<PracticeJournalResponseModel> list) {
        this.list = list;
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

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getLessionNote() {
        return lessionNote;
    }

    public void setLessionNote(String lessionNote) {
        this.lessionNote = lessionNote;
    }

    public int getStudentStageId() {
        return studentStageId;
    }

    public void setStudentStageId(int studentStageId) {
        this.studentStageId = studentStageId;
    }

    public String getStageAssignDate() {
        return stageAssignDate;
    }

    public void setStageAssignDate(String stageAssignDate) {
        this.stageAssignDate = stageAssignDate;
    }

    public int getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size first, or -1 for a null list, and then each element
        // through its own writeToParcel, so a null list comes back as null rather than as an empty
        // list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.stage);
        dest.writeInt(this.subStage);
        dest.writeInt(this.days);
        dest.writeInt(this.dailyPracticeTime);
        dest.writeString(this.submittedDate);
        dest.writeString(this.lessionNote);
        // The scalars follow the list in a fixed order: stage, subStage, days, dailyPracticeTime,
        // the two strings, studentStageId and so on, and the constructor must match it exactly.
        dest.writeInt(this.studentStageId);
        dest.writeString(this.stageAssignDate);
        dest.writeInt(this.instrumentId);
        dest.writeString(this.instrumentName);
        dest.writeInt(this.stageId);
        dest.writeInt(this.studentId);
        dest.writeString(this.createdOn);
        // The topic list is written last, so a new scalar field needs its write and its read
        // inserted at the same point on both sides, before or after this list.
        dest.writeTypedList(this.topicList);
    }

    /**
     * Rebuilds the object in the write order; createTypedArrayList uses the element type's CREATOR
     * to build each entry, here PracticeJournalResponseModel's and then TopicSubtopicModel's.
     */
    protected ReviewPracticeResponseModel(Parcel in) {
        this.list = in.createTypedArrayList(PracticeJournalResponseModel.CREATOR);
        this.stage = in.readInt();
        this.subStage = in.readInt();
        this.days = in.readInt();
        this.dailyPracticeTime = in.readInt();
        this.submittedDate = in.readString();
        this.lessionNote = in.readString();
        this.studentStageId = in.readInt();
        this.stageAssignDate = in.readString();
        this.instrumentId = in.readInt();
        this.instrumentName = in.readString();
        this.stageId = in.readInt();
        this.studentId = in.readInt();
        this.createdOn = in.readString();
        this.topicList = in.createTypedArrayList(TopicSubtopicModel.CREATOR);
    }

    /**
     * Lets the framework rebuild instances and allocate arrays of them; newArray returns slots
     * that are all null.
     */
    public static final Creator<ReviewPracticeResponseModel> CREATOR = new Creator<ReviewPracticeResponseModel>() {
        @Override
        public ReviewPracticeResponseModel createFromParcel(Parcel source) {
            return new ReviewPracticeResponseModel(source);
        }

        @Override
        public ReviewPracticeResponseModel[] newArray(int size) {
            return new ReviewPracticeResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }


}

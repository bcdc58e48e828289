/*
 * Gson-mapped detail record for one stage. It holds daily practice time, days, instrument,
 * teacher, lesson notes, stage and sub-stage numbers, topics, YouTube links and uploaded videos.
 * Its link and topic lists use the model classes LinksList and TopicList from this package, not
 * the dto versions.
 */
package com.cysalia.stage_old.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StageDetailModel {

    /**
     * This is a primitive double, so a missing key yields 0.0.
     */
    @SerializedName("dailyPracticeTime")
    private double mDailyPracticeTime;
    @SerializedName("days")
    private Long mDays;
    @SerializedName("instrumentId")
    private Long mInstrumentId;
    @SerializedName("lessonNotes")
    private String mLessonNotes;
    /**
     * The key is the capitalized "LinksList", and the JSON must match that case exactly.
     */
    @SerializedName("LinksList")
    private List<LinksList> mLinksList;
    @SerializedName("stage")
    private Long mStage;
    /**
     * This is a primitive int, so an absent stageId reads as 0.
     */
    @SerializedName("stageId")
    private int mStageId;
    @SerializedName("subStage")
    private Long mSubStage;
    @SerializedName("teacherId")
    private Long mTeacherId;
    /**
     * The field is declared as ArrayList rather than List, so setTopicList needs an ArrayList.
     */
    @SerializedName("topicList")
    private ArrayList<TopicList> mTopicList;
    /**
     * The key is the capitalized "VideoList", so its case must match the JSON.
     */
    @SerializedName("VideoList")
    private List<VideoList> mVideoList;

    public double getDailyPracticeTime() {
        return mDailyPracticeTime;
    }

    /**
     * The Long argument is unboxed and widened to double, so 30L is stored as 30.0, and a null
     * argument throws NullPointerException.
     */
    public void setDailyPracticeTime(Long dailyPracticeTime) {
        mDailyPracticeTime = dailyPracticeTime;
    }

    public Long getDays() {
        return mDays;
    }

    public void setDays(Long days) {
        mDays = days;
    }

    public Long getInstrumentId() {
        return mInstrumentId;
    }

    public void setInstrumentId(Long instrumentId) {
        mInstrumentId = instrumentId;
    }

    public String getLessonNotes() {
        return mLessonNotes;
    }

    public void setLessonNotes(String lessonNotes) {
        mLessonNotes = lessonNotes;
    }

    public List<LinksList> getLinksList() {
        return mLinksList;
    }

    public void setLinksList(List<LinksList> linksList) {
        mLinksList = linksList;
    }

    public Long getStage() {
        return mStage;
    }

    public void setStage(Long stage) {
        mStage = stage;
    }

    public int getStageId() {
        return mStageId;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
    }

    public Long getSubStage() {
        return mSubStage;
    }

    public void setSubStage(Long subStage) {
        mSubStage = subStage;
    }

    public Long getTeacherId() {
        return mTeacherId;
    }

    public void setTeacherId(Long teacherId) {
        mTeacherId = teacherId;
    }

    public ArrayList<TopicList> getTopicList() {
        return mTopicList;
    }

    public void setTopicList(ArrayList<TopicList> topicList) {
        mTopicList = topicList;
    }

    public List<VideoList> getVideoList() {
        return mVideoList;
    }

    public void setVideoList(List<VideoList> videoList) {
        mVideoList = videoList;
    }
}

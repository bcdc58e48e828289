/*
 * Plain data holder for one stage: its ids, day count, daily practice time, lesson notes, and
 * lists of topics, videos, links and files. Each accessor only reads or writes one field, with no
 * checks and no copying.
 */
package com.cysalia.stages.model;

import com.cysalia.model.StageTopicSubtopicModel;

import java.util.List;

public class StageDetailsModel {

    /**
     * Numeric fields start at zero and lessonNotes at null until their setters run, and nothing
     * here checks their ranges or signs.
     */
    private long stageId;
    private int stage;
    private int subStage;
    private long instrumentId;

    private int days;
    private String lessonNotes;

    private long teacherId;
    private long stageTopicsId;
    private int dailyPracticeTime;

    /**
     * The four lists stay null until set, and the setters store the caller's list itself, so later
     * changes by either side are shared. Unlike StageAllMediaModel, a null argument is kept as
     * null rather than giving an empty list.
     */
    private List<StageTopicSubtopicModel> topicList;
    private List<StageVideoModel> VideoList;
    private List<StageLinkModel> LinksList;
    private List<StageDocumentModel> FilesList;

    public long getStageId() {
        return stageId;
    }

    public void setStageId(long stageId) {
        this.stageId = stageId;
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

    public long getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(long instrumentId) {
        this.instrumentId = instrumentId;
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

    public String getLessonNotes() {
        return lessonNotes;
    }

    public void setLessonNotes(String lessonNotes) {
        this.lessonNotes = lessonNotes;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public long getStageTopicsId() {
        return stageTopicsId;
    }

    public void setStageTopicsId(long stageTopicsId) {
        this.stageTopicsId = stageTopicsId;
    }

    public List<StageTopicSubtopicModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<StageTopicSubtopicModel> topicList) {
        this.topicList = topicList;
    }

    public List<StageVideoModel> getVideoList() {
        return VideoList;
    }

    public void setVideoList(List<StageVideoModel> videoList) {
        // The parameter differs from the capitalized field only in case, so this plain assignment
        // writes the field without needing this.
        VideoList = videoList;
    }

    public List<StageLinkModel> getLinksList() {
        return LinksList;
    }

    public void setLinksList(List<StageLinkModel> linksList) {
        LinksList = linksList;
    }

    public List<StageDocumentModel> getFilesList() {
        return FilesList;
    }

    public void setFilesList(List<StageDocumentModel> filesList) {
        FilesList = filesList;
    }
}

/*
 * Mutable holder for one topic's practice figures: its id and name, time spent on it and on the
 * instrument overall, a percentage and a day count; nothing here derives the percentage from the
 * two times.
 */
package com.cysalia.model;

public class TopicPracticeBreakDown {

    private int topicId;
    private long timeSpentOnTopic, totalTimeSpentOnInstrument;
    private float percentagePracticeTopic;
    private int totalDays;
    private String topic;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public long getTimeSpentOnTopic() {
        return timeSpentOnTopic;
    }

    public void setTimeSpentOnTopic(long timeSpentOnTopic) {
        this.timeSpentOnTopic = timeSpentOnTopic;
    }

    public long getTotalTimeSpentOnInstrument() {
        return totalTimeSpentOnInstrument;
    }

    public void setTotalTimeSpentOnInstrument(long totalTimeSpentOnInstrument) {
        this.totalTimeSpentOnInstrument = totalTimeSpentOnInstrument;
    }

    public float getPercentagePracticeTopic() {
        return percentagePracticeTopic;
    }

    /**
     * Takes an int that Java widens into the float field, so passing 42 makes
     * getPercentagePracticeTopic return 42.0.
     */
    public void setPercentagePracticeTopic(int percentagePracticeTopic) {
        this.percentagePracticeTopic = percentagePracticeTopic;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }


}

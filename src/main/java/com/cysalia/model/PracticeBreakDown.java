/*
 * Describes practice for one item, identified by id and name: total days, time spent on the
 * instrument, total time spent and a percentage. Every value is set by the caller; the class does
 * not compute the percentage from the two time fields.
 */
package com.cysalia.model;

public class PracticeBreakDown {
    /**
     * percentagePracticeInstrument is an int, so it holds whole percentages only, for example 33
     * rather than 33.3.
     */
    private int totalDays, id, percentagePracticeInstrument;
    private long timeSpentOnInstrument;
    private String name;
    private long totalTimeSpent;

    public long getTimeSpentOnInstrument() {
        return timeSpentOnInstrument;
    }

    public void setTimeSpentOnInstrument(long timeSpentOnInstrument) {
        this.timeSpentOnInstrument = timeSpentOnInstrument;
    }

    public long getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public void setTotalTimeSpent(long totalTimeSpent) {
        this.totalTimeSpent = totalTimeSpent;
    }

    public int getPercentagePracticeInstrument() {
        return percentagePracticeInstrument;
    }

    public void setPercentagePracticeInstrument(int percentagePracticeInstrument) {
        this.percentagePracticeInstrument = percentagePracticeInstrument;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Aggregates several report parts into one object: a PieStatusReportOverall of band values, a list
 * of per-instrument PracticeBreakDown entries, a list of TopicPracticeBreakDown entries and a
 * GoalAchievement total. Each part is stored and returned by reference with no checks, so any part
 * the caller never set reads as null.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class PieStatusOverallFilter {

    /**
     * The field name starts with a capital letter, so the setter assigns it without this; the
     * parameter name differs only in case.
     */
    private PieStatusReportOverall PercentBreakdownPie;
    private ArrayList<PracticeBreakDown> instrumentPracticeBreakdownList;

    private ArrayList<TopicPracticeBreakDown> topicPracticeBreakdown;
    private GoalAchievement sumOfUserGoalsAndAchivements;

    public PieStatusReportOverall getPercentBreakdownPie() {
        return PercentBreakdownPie;
    }

    public void setPercentBreakdownPie(PieStatusReportOverall percentBreakdownPie) {
        PercentBreakdownPie = percentBreakdownPie;
    }

    public ArrayList<PracticeBreakDown> getInstrumentPracticeBreakdownList() {
        return instrumentPracticeBreakdownList;
    }

    public void setInstrumentPracticeBreakdownList(ArrayList<PracticeBreakDown> instrumentPracticeBreakdownList) {
        this.instrumentPracticeBreakdownList = instrumentPracticeBreakdownList;
    }

    public ArrayList<TopicPracticeBreakDown> getTopicPracticeBreakdown() {
        return topicPracticeBreakdown;
    }

    public void setTopicPracticeBreakdown(ArrayList<TopicPracticeBreakDown> topicPracticeBreakdown) {
        this.topicPracticeBreakdown = topicPracticeBreakdown;
    }

    public GoalAchievement getSumOfUserGoalsAndAchivements() {
        return sumOfUserGoalsAndAchivements;
    }

    public void setSumOfUserGoalsAndAchivements(GoalAchievement sumOfUserGoalsAndAchivements) {
        this.sumOfUserGoalsAndAchivements = sumOfUserGoalsAndAchivements;
    }
}

/*
 * Holds one day of achievements: a day name and a date as strings, a numeric goal, and the
 * practice entries for that day.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class AchievementModel {
    private ArrayList<PracticeModel> PracticeList;
    private long Goal;
    private String DayName;
    private String Date;

    public ArrayList<PracticeModel> getPracticeList() {
        return PracticeList;
    }

    public void setPracticeList(ArrayList<PracticeModel> practiceList) {
        PracticeList = practiceList;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String dayName) {
        DayName = dayName;
    }

    public long getGoal() {
        return Goal;
    }

    public void setGoal(long goal) {
        Goal = goal;
    }
}

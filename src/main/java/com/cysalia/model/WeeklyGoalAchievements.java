/*
 * Wraps one list of AchievementModel entries behind a getter and setter; the list is stored and
 * returned by reference and is null until set.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class WeeklyGoalAchievements {

    private ArrayList<AchievementModel> WeeklyPracticeAchievements;

    public ArrayList<AchievementModel> getWeeklyPracticeAchievements() {
        return WeeklyPracticeAchievements;
    }

    public void setWeeklyPracticeAchievements(ArrayList<AchievementModel> weeklyPracticeAchievements) {
        WeeklyPracticeAchievements = weeklyPracticeAchievements;
    }
}

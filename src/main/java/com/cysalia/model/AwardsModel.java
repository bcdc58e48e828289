/*
 * Wraps a list of AchievementModel entries under a single Achievements field.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class AwardsModel {
    private ArrayList<AchievementModel> Achievements;

    public ArrayList<AchievementModel> getAchievements() {
        return Achievements;
    }

    public void setAchievements(ArrayList<AchievementModel> achievements) {
        Achievements = achievements;
    }
}

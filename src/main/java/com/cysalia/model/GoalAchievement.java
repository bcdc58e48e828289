/*
 * Holds one user's goal and achievement totals for a period, plus a percentage value.
 */
package com.cysalia.model;

public class GoalAchievement {
    private long goalForPeriod;
    private long achievementForPeriod;
    /**
     * Stored as given; this class does not compute it from goalForPeriod and achievementForPeriod.
     */
    private float totalAchivedInParcent;
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getGoalForPeriod() {
        return goalForPeriod;
    }

    public void setGoalForPeriod(long goalForPeriod) {
        this.goalForPeriod = goalForPeriod;
    }

    public long getAchievementForPeriod() {
        return achievementForPeriod;
    }

    public void setAchievementForPeriod(long achievementForPeriod) {
        this.achievementForPeriod = achievementForPeriod;
    }

    public float getTotalAchivedInParcent() {
        return totalAchivedInParcent;
    }

    public void setTotalAchivedInParcent(float totalAchivedInParcent) {
        this.totalAchivedInParcent = totalAchivedInParcent;
    }
}

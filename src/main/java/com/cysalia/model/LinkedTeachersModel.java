/*
 * Groups a user's current plan, held as a LicenceModel, with the teachers sharing that plan and a
 * consumed licence total. totalLicenseConsumed is stored on its own and is not counted from
 * SharedPlanTeachers, and getSharedPlanTeachers hands back the stored list itself, so changes to
 * that list change this model.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class LinkedTeachersModel {
    private int userId, totalLicenseConsumed;
    private LicenceModel myCurrentPlan;
    private ArrayList<LinkedTeacherModel> SharedPlanTeachers;

    public LicenceModel getMyCurrentPlan() {
        return myCurrentPlan;
    }

    public void setMyCurrentPlan(LicenceModel myCurrentPlan) {
        this.myCurrentPlan = myCurrentPlan;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTotalLicenseConsumed() {
        return totalLicenseConsumed;
    }

    public void setTotalLicenseConsumed(int totalLicenseConsumed) {
        this.totalLicenseConsumed = totalLicenseConsumed;
    }

    public ArrayList<LinkedTeacherModel> getSharedPlanTeachers() {
        return SharedPlanTeachers;
    }

    public void setSharedPlanTeachers(ArrayList<LinkedTeacherModel> sharedPlanTeachers) {
        SharedPlanTeachers = sharedPlanTeachers;
    }
}

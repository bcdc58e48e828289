package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of MyLessonDetailsResponseModel's studentRankingList: a student's place in the practice
 * ranking. practiceTime is in seconds.
 */
public class StudentRankModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("name")
    private String mName;
    @SerializedName("practiceTime")
    private int mPracticeTime;
    @SerializedName("ranking")
    private int mRanking;

    public int getUserId() {
        return mUserId;
    }

    public String getName() {
        return mName;
    }

    public int getPracticeTime() {
        return mPracticeTime;
    }

    public int getRanking() {
        return mRanking;
    }
}

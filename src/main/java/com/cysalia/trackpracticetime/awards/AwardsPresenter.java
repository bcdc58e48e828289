package com.cysalia.trackpracticetime.awards;

import com.cysalia.model.IdModel;

/**
 * Get all the data from API using {@link com.cysalia.retrofit.ApiInterface}
 */
public interface AwardsPresenter {
    /**
     * utcOffset is sent in the request body alongside the user id.
     */
    void getUserPracticeAchievements(IdModel idModel, int utcOffset);
    void getMedalsDetail(IdModel idModel);
}

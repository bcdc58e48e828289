package com.cysalia.trackpracticetime.awards;

import com.cysalia.model.AwardsModel;
import com.cysalia.model.MedalsDetailModel;

/**
 * After the API gets response isSuccess value, need to execute some methods to display the data
 */
public interface AwardsView {
    /**
     * Called by the presenter only after ApiUtills.isSuccess passes, with the parsed response
     * packet.
     */
    void onPracticeAchievementsAwardsFetched(AwardsModel awardsModel);
    void onMedalsDetailFetched(MedalsDetailModel medalsDetailModel);
}

/*
 * Callbacks the review presenter uses to deliver fetched review data, practice journal entries and
 * the result of saving a review.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ReviewPracticeResponseModel;

import java.util.ArrayList;

public interface ReviewPracticeView {
    void onPracticeDataToReviewFetched(ReviewPracticeResponseModel responseModel);

    void onSubStagePracticeJournalFetched(ArrayList<PracticeJournalResponseModel> responseModelList);

    void onStageReviewCompleted(boolean isSuccess);
}

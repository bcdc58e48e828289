/*
 * Requests for loading a sub-stage review, saving the teacher's review, and loading one month's
 * practice journal.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import com.cysalia.model.SaveSubStageReviewRequestModel;

public interface ReviewPracticePresenter {
    void subStageReview(int studentStageId);

    void saveSubStageReview(SaveSubStageReviewRequestModel saveSubStageReviewRequestModel);

    void getSubStagePracticeJournal(int studentStageId, int studentId, String monthYear);
}

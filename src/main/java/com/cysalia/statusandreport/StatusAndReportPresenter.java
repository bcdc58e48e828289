/*
 * Declares the network requests behind the status and report screen: fetching the report, three
 * document preview URLs, the instrument and topic lists, overall achievements and self-achieved
 * awards.
 */
package com.cysalia.statusandreport;

import com.cysalia.model.AssessmentReportPreviewRequestModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.OverAllAchievementPreviewRequestModel;
import com.cysalia.model.OverallAchievementRequestModel;
import com.cysalia.model.PracticeJournalPreviewRequestModel;
import com.cysalia.model.StatusAndReportRequestModel;

public interface StatusAndReportPresenter {

    void getStatusAndReport(StatusAndReportRequestModel model);

    void practiceJournalPreview(PracticeJournalPreviewRequestModel model);

    void assessmentReportPreview(AssessmentReportPreviewRequestModel model);

    void userGoalReportPreview(OverAllAchievementPreviewRequestModel model);

    void getUserInstrumentAndTopicList(IdModel model);

    void getOverAllAchievements(OverallAchievementRequestModel model);

    /**
     * utcOffset is sent to the server beside the user id, both as plain numbers.
     */
    void getSelfAchieved(IdModel model, int utcOffset);
}

/*
 * Declares the lesson hub operations a presenter provides: hub details, filtered pie-chart
 * details, storage size, a user's instrument list, staging rules and student rankings. Every
 * method returns void, so any result has to reach the caller by some other means.
 */
package com.cysalia.teacher.lessonhub;

import com.cysalia.model.IdModel;
import com.cysalia.model.LessonHubDetailsRequestModel;
import com.cysalia.model.PieChartFilterRequestModel;
import com.cysalia.model.StagingRuleRequestModel;
import com.cysalia.model.StudentRankingRequestModel;

public interface LessonHubPresenter {
    void getLessonHubDetails(LessonHubDetailsRequestModel lessonHubDetailsRequestModel);

    void getLessonHubFilteredDetails(PieChartFilterRequestModel pieChartFilterRequestModel);

    void getStorageSize(IdModel idModel);

    void getUserInstrumentList(int id);

    void setStagingRule(StagingRuleRequestModel stagingRuleRequestModel);

    void getStudentRankingDetails(StudentRankingRequestModel studentRankingRequestModel);
}

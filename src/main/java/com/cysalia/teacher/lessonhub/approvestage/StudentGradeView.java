/*
 * Callbacks a screen implements to receive a student's topic and instrument list, their grade
 * history, and whether saving a grade succeeded.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import com.cysalia.model.GradeHistoryModel;
import com.cysalia.model.UserInstAndTopicRespModel;

import java.util.List;

public interface StudentGradeView {

    void onTopicInstrumentListFetched(UserInstAndTopicRespModel userInstAndTopicRespModel);

    void onGradeHistoryFetched(List<GradeHistoryModel> gradeHistoryModels);

    void onGradeSavedSuccessfully(boolean isSuccess);
}

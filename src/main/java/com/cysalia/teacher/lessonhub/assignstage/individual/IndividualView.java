/*
 * Results the presenter hands the screen: student list, one student's unassigned stages, and
 * whether assignment succeeded.
 */
package com.cysalia.teacher.lessonhub.assignstage.individual;

import com.cysalia.model.StageModel;
import com.cysalia.model.StudentsModel;

import java.util.ArrayList;

public interface IndividualView {
    void onStudentsSuccess(StudentsModel studentsModel);
    void onStagesFetchedSuccess(ArrayList<StageModel> stageRequestModelArrayList);
    void onStageAssignedSuccessfully(boolean success);
}

/*
 * Callbacks through which the presenter hands fetched stages and the save result to the screen.
 */
package com.cysalia.teacher.lessonhub.assignstage.newstudent;

import com.cysalia.model.StageModel;

import java.util.ArrayList;

public interface NewStudentView {

    void onStagesFetchedSuccess(ArrayList<StageModel> mStageModelArrayList);

    void onStageAssignedSuccessfully(boolean isSuccess);
}

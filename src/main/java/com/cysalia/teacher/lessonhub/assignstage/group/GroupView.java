/*
 * Callbacks the group presenter uses to return the fetched classes, a class's unassigned stages
 * and the result of an assignment to the screen.
 */
package com.cysalia.teacher.lessonhub.assignstage.group;

import com.cysalia.model.ClassesModel;
import com.cysalia.model.StageModel;

import java.util.ArrayList;

public interface GroupView {
    public void onClassFetchedSuccess(ClassesModel classesModel);

    void onStagesFetchedSuccess(ArrayList<StageModel> stageModelArrayList);

    void onStageAssignedSuccessfully(boolean isAssigned);
}

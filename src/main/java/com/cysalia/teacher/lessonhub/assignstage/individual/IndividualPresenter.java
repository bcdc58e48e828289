/*
 * Three calls the fragment makes, each starting one network request whose result returns through
 * IndividualView callbacks.
 */
package com.cysalia.teacher.lessonhub.assignstage.individual;

import com.cysalia.model.AssignStageRequestModel;

public interface IndividualPresenter {
    void getStudentListForAssignStage(int teacherId, int instrumentId);
    void getUnassignedStagesForStudent(int teacherId, int instrumentId,int studentId);
    void assignStage(AssignStageRequestModel assignStageRequestModel);
}

/*
 * Declares the two calls the new-student screen makes: fetch stages for a teacher and instrument,
 * and save the student.
 */
package com.cysalia.teacher.lessonhub.assignstage.newstudent;

import com.cysalia.model.AssignStageToNewStudentRequestModel;

public interface NewStudentPresenter {
    void getNewStudentStagesList(int teacherId, int instrumentId);

    void saveNewStudentAndAssignStage(AssignStageToNewStudentRequestModel mAssignStageToNewStudentRequestModel);
}

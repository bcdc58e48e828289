/*
 * Operations the group tab calls to load a teacher's classes for an instrument, load one class's
 * unassigned stages, and submit a stage assignment.
 */
package com.cysalia.teacher.lessonhub.assignstage.group;

import com.cysalia.model.AssignStageRequestModel;

public interface GroupPresenter {
    void getClassesList(int teacherId, int instrumentId);

    void getUnassignedStagesForClass(int teacherId, int instrumentId, int classId);

    void assignStage(AssignStageRequestModel assignStageRequestModel);
}

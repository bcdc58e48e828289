/*
 * Operations a stage screen asks of its presenter: load stage details, submit a student's
 * sub-stage, and tear down.
 */
package com.cysalia.stages.view_stage;

import com.cysalia.model.SubmitSubStageRequestModel;

public interface IViewStagePresenter {
    void getStageDetail(int stageId, int subStage, int instrumentId, int teacherId);

    void submitSubStageByStudent(SubmitSubStageRequestModel model);

    void onDestroy();
}

/*
 * Callbacks a stage screen provides: stage details, submission done, error text, progress show and
 * hide, and toast messages.
 */
package com.cysalia.stages.view_stage;

import com.cysalia.stages.model.StageDetailsModel;

public interface IViewStageView {
    void onStageDetailsResult(StageDetailsModel stageDetailsModel);

    void onStageSubmitted();

    void onErrorView(String error);

    void showProgress();

    void hideProgress();

    void showToast(String toastMsg);
}

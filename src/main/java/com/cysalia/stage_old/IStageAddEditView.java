/*
 * Callbacks for a stage add/edit screen: toasts and progress, topic data, stage lists and stage
 * detail, int results for each delete, and notice of a submitted stage or an error message.
 */
package com.cysalia.stage_old;

import com.cysalia.stage_old.dto.TopicDTO;
import com.cysalia.stage_old.model.StageDetailModel;
import com.cysalia.stage_old.model.StageSubStageModel;

public interface IStageAddEditView {

    void showToast(String msg);
    void showProgress();
    void hideProgress();
    void topiSubtopicData(TopicDTO instrumentList);
    void stageList(StageSubStageModel instrumentModels);
    void stageDetail(StageDetailModel detailModelList);
    void deleteVideo(int isDeleted);
    void deleteFile(int isDeleted);
    void deleteYoutubeLink(int isDeleted);

    void onStageSubmitted();
    void onErrorView(String error);

    void deleteStageTopic(int val);
}

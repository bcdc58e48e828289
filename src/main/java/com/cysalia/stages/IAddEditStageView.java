/*
 * Callbacks the presenter uses to drive the add/edit stage screen: progress and toast control,
 * loaded stage data, saved stages, created topics and subtopics, and removed items.
 */
package com.cysalia.stages;

import com.cysalia.model.StageModel;
import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.stages.model.StageDetailsModel;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.model.StageLinkModel;
import com.cysalia.stages.model.StageVideoModel;

import java.util.List;

public interface IAddEditStageView {

    void showProgress();

    void hideProgress();

    void showToast(String string);

    void onStageListResult(List<StageModel> rejectedStages, boolean isStageNumberIncreament);

    void onStageDetailsResult(StageDetailsModel stageDetails);

    void onInstrumentAndTopicResult(UserInstAndTopicRespModel respModel);

    void onStageSaved(StageDetailsModel respModel);

    /**
     * Receives null when the topic could not be created, so implementations must handle a null
     * argument.
     */
    void onTopicAdded(TopicModel topicModel);

    /**
     * item is the parent topic; subtopicModel is null on failure.
     */
    void onSubtopicAdded(TopicModel item, SubtopicModel subtopicModel);

    void onTopicSubtopicRemoved(StageTopicSubtopicModel model);

    void onDocumentRemoved(StageDocumentModel stageDocument);

    void onVideoRemoved(StageVideoModel stageVideoModel);

    void onLinkRemoved(StageLinkModel stageLinkModel);

}

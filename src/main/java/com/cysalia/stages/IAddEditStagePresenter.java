/*
 * Operations the add/edit stage screen asks of its presenter: loading stages, stage details and
 * topic lists, saving a stage, creating custom topics and subtopics, and deleting stage items. In
 * the shown implementation, results come back through IAddEditStageView.
 */
package com.cysalia.stages;

import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.SaveStageRequestModel;
import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.model.StageLinkModel;
import com.cysalia.stages.model.StageVideoModel;

public interface IAddEditStagePresenter {

    void getStagesList(int teacherId, int instrumentId, boolean afterSavingNewStage);

    void getStageDetail(int teacherId, int instrumentId, int stage, int subStage);

    void getUserInstrumentAndTopicList(int id);

    void saveStage(SaveStageRequestModel model);

    void createNewCustomTopic(CustomTopicRequestModel customTopicRequestModel);

    void createNewCustomSubtopic(TopicModel topicModel, CustomSubtopicRequestModel customSubtopicRequestModel);

    void removeTopicSubtopic(StageTopicSubtopicModel stageTopicSubtopicModel);

    void removeDocument(StageDocumentModel stageDocument);

    void removeVideo(StageVideoModel stageVideoModel);

    void removeLink(StageLinkModel stageLinkModel);

    /**
     * Detaches the view. In the shown implementation, callbacks still in flight then drop their
     * results.
     */
    void onDestroy();

}

/*
 * Row click callbacks for stage items: open actions for topics, documents, videos and links, and
 * remove actions for all of these except videos.
 */
package com.cysalia.stages;

import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.model.StageLinkModel;
import com.cysalia.stages.model.StageVideoModel;

public interface IStageItemClickListener {

    void onClickItemTopicSubTopic(StageTopicSubtopicModel model);

    void onClickItemDocument(StageDocumentModel model);

    void onClickItemVideo(StageVideoModel model);

    void onClickItemYoutube(StageLinkModel model);

    void onClickRemoveTopicSubTopic(StageTopicSubtopicModel model);

    void onClickRemoveDocument(StageDocumentModel model);

    void onClickRemoveYoutube(StageLinkModel model);
}

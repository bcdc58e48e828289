/*
 * Declares the stage add/edit operations: loading a user's instruments and topics, saving a stage
 * with its topic and lists of video files and video links, fetching stage lists and details,
 * deleting videos, files, links and topics, and a student's sub-stage submission. Every operation
 * except submitSubStageByStudent takes a user id.
 */
package com.cysalia.stage_old;

import com.cysalia.model.SubmitSubStageRequestModel;
import com.cysalia.stage_old.model.VideoList;

import java.util.List;

public interface IStageAddEditPresenter {

    void getUserInstrumentAndTopicList(int userId);
    void saveStage(int userId, String stageName, String stageDescription, String stage1Description, long topicId, String topicName, int instFormId, long stageId, String iTileName, String iMsgDesc, List<VideoList> videoFileData, List<VideoList> videoVideoLinkData);
    void getStagesList(int instFormId, int userId);
    void getStageDetail(int stageId, long instFormId, long topicId, int userId);
    void deleteVideo(int userId, int instFormId, int supportVideoId);
    void deleteFile(int userId, int instFormId, int supportFileId);
    void deleteStageLink(int userId, int supportVideoLinkId);
    void deleteStageTopic(int userId, int topicId);

    void submitSubStageByStudent(SubmitSubStageRequestModel submitSubStageRequestModel);
}

/*
 * Plain data holder for one stage file: two name strings and two ids, one of which ties the file
 * to a stage topic.
 */
package com.cysalia.stages.model;

public class StageDocumentModel {

    /**
     * stageFilesName and fileName are set separately and neither is derived from the other; both
     * are null until set, while the ids default to zero.
     */
    private String stageFilesName;
    private String fileName;
    private long stageFilesId;
    private long stageTopicId;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getStageFilesId() {
        return stageFilesId;
    }

    public void setStageFilesId(long stageFilesId) {
        this.stageFilesId = stageFilesId;
    }

    public String getStageFilesName() {
        return stageFilesName;
    }

    public void setStageFilesName(String stageFilesName) {
        this.stageFilesName = stageFilesName;
    }

    public long getStageTopicId() {
        return stageTopicId;
    }

    public void setStageTopicId(long stageTopicId) {
        this.stageTopicId = stageTopicId;
    }
}

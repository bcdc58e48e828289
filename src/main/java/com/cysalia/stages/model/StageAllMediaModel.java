/*
 * Holds a stage's documents, videos and links in three lists this object owns. The setters refill
 * those same lists in place instead of replacing them, so a list taken from a getter earlier shows
 * later changes, and a null argument just leaves the list empty.
 */
package com.cysalia.stages.model;

import java.util.ArrayList;
import java.util.List;

public class StageAllMediaModel {

    private List<StageDocumentModel> documentsList;
    private List<StageVideoModel> videosList;
    private List<StageLinkModel> linksList;

    public StageAllMediaModel() {
        documentsList = new ArrayList<>();
        videosList = new ArrayList<>();
        linksList = new ArrayList<>();
    }

    /**
     * Each argument is copied, so the caller's lists stay unchanged, and the video copy then drops
     * its last element: three videos in leaves two. A null argument throws, and an empty videos
     * list makes the remove throw IndexOutOfBoundsException.
     */
    public StageAllMediaModel(List<StageDocumentModel> docsList, List<StageVideoModel> videosList, List<StageLinkModel> linksList) {
        this.documentsList = new ArrayList<>(docsList);
        this.videosList = new ArrayList<>(videosList);
        this.videosList.remove(this.videosList.size() - 1);
        this.linksList = new ArrayList<>(linksList);
    }

    public List<StageDocumentModel> getDocumentsList() {
        return documentsList;
    }

    public void setDocumentsList(List<StageDocumentModel> documentsList) {
        this.documentsList.clear();
        if (documentsList != null)
            this.documentsList.addAll(documentsList);
    }

    public List<StageVideoModel> getVideosList() {
        return videosList;
    }

    public void setVideosList(List<StageVideoModel> videosList) {
        this.videosList.clear();
        if (videosList != null)
            this.videosList.addAll(videosList);
    }

    public List<StageLinkModel> getLinksList() {
        return linksList;
    }

    public void setLinksList(List<StageLinkModel> linksList) {
        this.linksList.clear();
        if (linksList == null)
            return;
        this.linksList.addAll(linksList);
    }

}

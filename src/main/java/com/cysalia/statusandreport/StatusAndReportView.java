/*
 * Callbacks through which the presenter delivers parsed server results back to the status and
 * report screen, one per kind of reply.
 */
package com.cysalia.statusandreport;

import com.cysalia.model.AwardsModel;
import com.cysalia.model.PieStatusOverallFilter;
import com.cysalia.model.StatusAndReportResponseModel;
import com.cysalia.model.UserInstAndTopicRespModel;

public interface StatusAndReportView {

    void onStatusReportFetchedSuccess(StatusAndReportResponseModel model);

    /**
     * May receive null when a preview reply lacks its URL key.
     */
    void onPreviewUrlFetched(String previewUrl);

    void onUserInstTopicListFetched(UserInstAndTopicRespModel model);

    void onFilteredOverAllFetched(PieStatusOverallFilter model);

    void onSelfAchievedFetched(AwardsModel awardsModel);
}

/*
 * Declares the six result callbacks of the lesson hub screen, one per backend request;
 * implementers receive models parsed from the response packet.
 */
package com.cysalia.teacher.lessonhub;

import com.cysalia.model.DataStorageModel;
import com.cysalia.model.FilteredPieResponseModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.LessonHubDetailsResponseModel;
import com.cysalia.model.StudentRankingResponseModel;

import java.util.ArrayList;

public interface LessonHubView {

    void onInstrumentListFetched(ArrayList<InstrumentModel> instrumentModels);
    void onLessonHubDetailFetched(LessonHubDetailsResponseModel detailsResponseModel);
    void onFilteredPieDataFetched(FilteredPieResponseModel responseModel);
    void onStudentRankingDataFetched(ArrayList<StudentRankingResponseModel> responseModel);
    /**
     * The presenter shown calls this only with true; failures arrive as toasts instead.
     */
    void onStagingRuleSetSuccess(boolean isSuccess);
    void onDataStorageFetched(DataStorageModel model);
}

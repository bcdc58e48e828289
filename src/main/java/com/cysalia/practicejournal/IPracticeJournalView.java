/*
 * View contract that the practice journal presenter drives. It covers progress and toasts, fetched
 * entries delivered with the request that produced them, and notice that an observation was
 * edited.
 */
package com.cysalia.practicejournal;

import com.cysalia.model.PracticeJournalRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;

import java.util.List;

public interface IPracticeJournalView {
    void showToast(String message);
    void showProgress();
    void hideProgress();
    void onPracticeJournalDataFetched(List<PracticeJournalResponseModel> practiceJournalList, PracticeJournalRequestModel practiceJournalRequestModel);
    void onObservationEdited();
}

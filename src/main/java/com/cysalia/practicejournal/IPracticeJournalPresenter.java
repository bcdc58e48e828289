/*
 * Presenter contract for the practice journal: fetching the entry list for a request model,
 * sending an observation edit, and onDestroy for teardown.
 */
package com.cysalia.practicejournal;

import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;

public interface IPracticeJournalPresenter {
    void getPracticeJournalList(PracticeJournalRequestModel practiceJournalRequestModel);

    void editObservation(EditObservationRequestModel editObservationRequestModel);
    void onDestroy();
}

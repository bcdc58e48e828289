/*
 * Calls a journal fragment makes on its host activity: fetching entries for a request model and
 * submitting an edited observation.
 */
package com.cysalia.practicejournal;

import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;

public interface ICallbackListener {
    void getPracticeJournalData(PracticeJournalRequestModel practiceJournalRequestModel);

    void editObservation(EditObservationRequestModel editObservationRequestModel);
}

/*
 * Callbacks the presenter uses to hand back fetched requests, the outcome of a link action, and a
 * practice with its teacher comment.
 */
package com.cysalia.pendingrequest;

import com.cysalia.model.PendingRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;

import java.util.ArrayList;

public interface IActivityPendingRequestsView {
    void onPendingRequestListFetched(ArrayList<PendingRequestModel> pendingRequestModels);

    void onRequestResponseSuccess(boolean isSuccess);

    void onTeacherCommentFetched(PracticeJournalResponseModel practiceJournalResponseModel);
}

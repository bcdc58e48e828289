/*
 * Requests the screen makes of its presenter: fetch a user's pending requests, accept or decline
 * one, send feedback on a practice, and load a practice's teacher comment.
 */
package com.cysalia.pendingrequest;

import com.google.gson.JsonObject;
import com.cysalia.model.LinkRequestActionModel;
import com.cysalia.model.PracticeJournalResponseModel;

public interface PendingRequestPresenter {

    void getPendingConnectRequestDetails(int userId);

    void linkRequestAction(LinkRequestActionModel linkRequestActionModel);

    void sendFeedbackForPractice(JsonObject commentObject);

    void getTeacherComment(PracticeJournalResponseModel practiceJournalResponseModel);
}

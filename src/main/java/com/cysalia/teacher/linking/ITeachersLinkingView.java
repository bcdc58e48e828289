/*
 * Callbacks the teacher linking screen receives. The presenter reports fetched instruments, search
 * results, connections, saved spreadsheet imports and contact lists through them.
 * `TeachersContactsListAdapter` also calls the row methods to report a contact being selected or
 * removed, or its journal, grade or grade history being opened.
 */
package com.cysalia.teacher.linking;

import com.cysalia.model.InstrumentModel;
import com.cysalia.model.InvitedUsersUsingExcelModel;
import com.cysalia.model.SearchedUserModel;
import com.cysalia.model.UserContactModel;

import java.util.ArrayList;
import java.util.List;

public interface ITeachersLinkingView {


    void onInstrumentListFetched(ArrayList<InstrumentModel> instrumentModels);

    void onUserSearchComplete(SearchedUserModel searchedUserModel);

    /**
     * The flag tells the screen whether the connection was made as a request.
     */
    void onUserConnected(boolean isRequest);

    void showProgress();

    void hideProgress();

    void onLinkingFinish();

    void onFailureShowAlert(String titMsq);

    /**
     * show toast from presenter
     */
    void showToast(String message);

    void onStudentsDataExcelFileSaved(ArrayList<InvitedUsersUsingExcelModel> responsePkt);

    /**
     * Callback for successfully fetched user contatcs
     */
    void onUserContactListFetched(List<UserContactModel> userContacts);

    /**
     * when user select a contact
     */
    void onItemSelected(UserContactModel userContact);

    /**
     * Request for item remove
     */
    void onItemRemoveRequest(int position);

    /**
     * Reports whether the contact removal succeeded.
     */
    void onContactRemove(boolean removedStatus);

    void onJournalViewRequest(UserContactModel userContact);

    void onGradeViewRequest(UserContactModel userContact);

    void onGradeHistoryViewRequest(UserContactModel userContact);
}

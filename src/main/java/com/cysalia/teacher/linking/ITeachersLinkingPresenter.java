/*
 * Operations the teacher linking screen asks of its presenter, covering spreadsheet import,
 * connect requests, search, invitations and contact lists; `onDestroy` lets the presenter be
 * released with the screen.
 */
package com.cysalia.teacher.linking;

import com.cysalia.model.GetContactsRequestModel;
import com.cysalia.model.LinkRequestModel;

import java.util.ArrayList;

public interface ITeachersLinkingPresenter {
    void saveStudentsDataByExcel(String excelRows, long teacherId);

    void sendConnectRequest(long senderUserId, long receiverEmail);

    /**
     * Method for call to API for searching
     */
    void searchUserToConnect(long senderId, String keyword);

    void getUserInstrumentList(int userId);

    void inviteFriend(ArrayList<LinkRequestModel> prefixdata);

    public void getContactsList(GetContactsRequestModel getContactsRequestModel);
    public void removeUserContact(String teacherId, String studentId, int position, String instId);

    void onDestroy();


}

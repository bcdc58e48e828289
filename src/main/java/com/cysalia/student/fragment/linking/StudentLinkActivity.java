/*
 * Shows a paged list of the signed-in user's contacts and lets the user search for someone by id
 * or email, send a connect request, remove checked contacts, invite up to five people by name and
 * email, and open a contact's practice journal or grade history. Clicks and lifecycle steps call
 * into a presenter held in a static field, and the presenter reports back through the
 * ITeachersLinkingView callbacks, which update the contacts adapter and the page-number adapter.
 * The presenter must exist before initialize runs, because initialize loads the first page at
 * once. The static field is also read by refreshList, so a caller outside any instance can reload
 * the list while a screen holds the presenter. A shared preference flag is set while the screen is
 * in front and cleared when it pauses.
 */
package com.cysalia.student.fragment.linking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.StudentLinkActivityBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.GetContactsRequestModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.InvitedUsersUsingExcelModel;
import com.cysalia.model.LinkRequestModel;
import com.cysalia.model.SearchedUserModel;
import com.cysalia.model.UserContactModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.practicejournal.PracticeJournalActivity;
import com.cysalia.teacher.lessonhub.approvestage.StudentGradeActivity;
import com.cysalia.teacher.linking.ITeachersLinkingPresenter;
import com.cysalia.teacher.linking.ITeachersLinkingView;
import com.cysalia.teacher.linking.PageNumberAdapter;
import com.cysalia.teacher.linking.TeachersContactsListAdapter;
import com.cysalia.teacher.linking.TeachersLinkingPresenterImpl;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;
import com.cysalia.util.Utills;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This screen shows the student's linked contacts list
 * student can connect/ remove/ send friendship invitation to teachers/ students using mail id from this screen
 * using this screen student can also see students' journals and teachers' grade history
 *
 * */
public class StudentLinkActivity extends BaseActivity implements ITeachersLinkingView {
    /**
     * List handed to the contacts adapter in initialize; this class never adds to it itself, yet
     * reads it for next-page and bulk-remove checks, so its contents come from what the adapter
     * does with it.
     */
    private List<UserContactModel> mDataContacts = new ArrayList<>(0);
    /**
     * Page size, used both in every contacts request and to turn the server's total record count
     * into a page count.
     */
    private final static int RECORDS_PER_PAGE = 10;
    private final int first_page = 1;
    private UserDetailsModel userDetailsModel;
    /**
     * Static, so it is shared by every instance of this screen and by refreshList; the last
     * onCreate or onResume that assigned it wins.
     */
    private static ITeachersLinkingPresenter presenter;
    /**
     * The presenter this instance created, so onDestroy only clears its own.
     */
    private ITeachersLinkingPresenter ownPresenter;
    /**
     * Holds the page count and the selected page; it starts with zero pages and is only attached
     * to the page-number list after the first non-empty fetch.
     */
    private PageNumberAdapter mPageNumberAdapter;
    private TeachersContactsListAdapter mAdapterLinking;
    /**
     * Last search result; the connect button sends its id, so a search must have completed before
     * connect does anything useful.
     */
    private SearchedUserModel searchedUserModel;
    /**
     * Set after a removal so the next fetched page rebuilds the page count from the new total
     * rather than keeping the old one.
     */
    private boolean after_remove = false;
    StudentLinkActivityBinding binding;

    private static final int PICKFILE_REQUEST_CODE = 1;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference flag is raised here as well as in onResume so it is already true before
        // the first resume.
        binding = DataBindingUtil.setContentView(StudentLinkActivity.this, R.layout.activity_student_link);
        Prefs.setBoolean(StudentLinkActivity.this, "is_student_contact_list_active", true);
        // Created before initialize, because initialize calls setList, which goes through this
        // presenter.
        presenter = new TeachersLinkingPresenterImpl(StudentLinkActivity.this);
        ownPresenter = presenter;
        initialize();

    }

    @Override
    protected void onDestroy() {
        // Drops the static reference when it belongs to this screen, so the screen is not kept.
        if (presenter == ownPresenter) {
            presenter = null;
        }
        ownPresenter = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this list as open again each time it comes back to the front.
        Prefs.setBoolean(StudentLinkActivity.this, "is_student_contact_list_active", true);
        // The static field can be null here if another instance's onDestroy cleared it, so a fresh
        // presenter is bound to this screen.
        if (presenter == null) {
            presenter = new TeachersLinkingPresenterImpl(StudentLinkActivity.this);
            ownPresenter = presenter;
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(StudentLinkActivity.this);
        mFirebaseAnalytics.setCurrentScreen(StudentLinkActivity.this,getStr(R.string.linked_students_screen), getClass().getSimpleName());

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared on every pause and raised again on resume, so the flag is true only while this
        // list is in front.
        Prefs.setBoolean(StudentLinkActivity.this, "is_student_contact_list_active", false);
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.student_link);


        // The button is only ever enabled here for subscribed users; otherwise it keeps whatever
        // state the layout gives it.
        if(Args.IS_USER_SUBSCRIBED){
            binding.connectButton.setEnabled(true);
        }
        // When opened from a notification there is no user extra in the intent, so the stored user
        // details from preferences are used instead.
        if(getIntent().getBooleanExtra("from_notification",false)){
            userDetailsModel = (UserDetailsModel) Prefs.getObjectFromPref(StudentLinkActivity.this, "user_detail");
        }else {
            userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        }
        mAdapterLinking = new TeachersContactsListAdapter(mDataContacts, StudentLinkActivity.this,userDetailsModel.getUserType());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_linking);
        recyclerView.setAdapter(mAdapterLinking);


        // Zero pages until the first response gives a total record count in
        // onUserContactListFetched.
        mPageNumberAdapter = new PageNumberAdapter(0);

        // Page numbers start at 1, matching first_page and the lower bound used by the
        // previous-page button.
        setList(first_page);
        setListenerClick(binding.imgBtnSearch.getId());
        setListenerClick(binding.connectButton.getId());
        setListenerClick(binding.btnPreviousPage.getId());
        setListenerClick(binding.btnNextPage.getId());
        setListenerClick(binding.btnRemove.getId());
        setListenerClick(binding.btnFriendRequest.getId());


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_btn_search:
                // Blank or whitespace-only input only shows a toast; the trimmed text is what gets
                // searched.
                if(binding.etxtIdOrMail.getText().toString().trim().equals("")){
                    showToast(getStr(R.string.blank_field_alert_message));
                }else {
                    presenter.searchUserToConnect(userDetailsModel.getId(),
                            binding.etxtIdOrMail.getText().toString().trim());
                }
                break;
            case R.id.connect_button:
                // An empty result label means no user has been found, so there is nothing to
                // connect to.
                if (!TextUtils.isEmpty(binding.txtSearchedUser.getText()))
                    presenter.sendConnectRequest(userDetailsModel.getId(), searchedUserModel.getId());
                break;

            case R.id.btn_previous_page:
                // Fetches the earlier page first, then moves the selection. For example, on page 3
                // this requests page 2 and selects 2; on page 1 nothing happens.
                if (mPageNumberAdapter.getSelectedPageNumber() > 1) {
                    setList(mPageNumberAdapter.getSelectedPageNumber() - 1);
                    mPageNumberAdapter.setSelectedPage(mPageNumberAdapter.getSelectedPageNumber() - 1);
                    mPageNumberAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_next_page:

                // Moves forward only when the list holds data and the selected page is below the
                // page count; with 3 pages, page 3 is the last one that can be reached.
                if (mDataContacts.size() > 0 && mPageNumberAdapter.getSelectedPageNumber() < mPageNumberAdapter.getItemCount()) {
                    setList(mPageNumberAdapter.getSelectedPageNumber() + 1);
                    mPageNumberAdapter.setSelectedPage(mPageNumberAdapter.getSelectedPageNumber() + 1);
                    mPageNumberAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.btn_remove:
                // Checked contacts are joined into two parallel comma-separated strings, each
                // entry followed by a comma; with contacts 5 and 9 checked, the contact ids become
                // "5,9," and the invited user ids follow in the same order.
                String strUserContactIds = "";
                String strUserIds = "";
                if (mDataContacts.size() > 0) {
                    for (UserContactModel userContactModel : mDataContacts) {
                        if (userContactModel.isChecked()) {
                            strUserContactIds += userContactModel.getId() + ",";
                            strUserIds += userContactModel.getInvitedUserId() + ",";
                        }
                    }
                }

                // Nothing is sent when no contact is checked.
                if (strUserContactIds.length() > 0) {
                    presenter.removeUserContact(strUserContactIds, strUserIds,userDetailsModel.getId(), userDetailsModel.getUserType());
                }
                break;
            case R.id.btn_friend_request:
                showInvitationForm();
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back; any other menu item opens the help screen for the
        // "studentlink" section.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }else {
            startActivity(new Intent(StudentLinkActivity.this, HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", "studentlink"));
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onGradeViewRequest(UserContactModel userContactModel) {

    }

    @Override
    public void onUserContactListFetched(List<UserContactModel> models) {
        // The page count is rebuilt only for the first non-empty load or the first load after a
        // removal. For example, a total of 23 records gives ceil(23 / 10.0) = 3 pages, while
        // paging through later pages keeps the existing adapter and its selected page.
        if(models.size()>0 && (mDataContacts.size()==0 || after_remove)){
            mPageNumberAdapter = new PageNumberAdapter((int) Math.ceil(models.get(0).getTotalRecords() / (float) RECORDS_PER_PAGE));
            if(models.size()>0) {
                binding.recyclerPageNumber.setAdapter(mPageNumberAdapter);
            }
            after_remove = false;
        }
        // New rows always go to the contacts adapter, even when the page count is left alone.
        mAdapterLinking.addData(models);
    }


    @Override
    public void onUserSearchComplete(SearchedUserModel searchedUserModel) {
        binding.txtSearchedUser.setText(searchedUserModel.getUserName());
        // Finding yourself disables connect, so a user cannot send a request to their own id.
        if(searchedUserModel.getId()==userDetailsModel.getId()){
            binding.connectButton.setEnabled(false);
        }else {
            // For anyone else, connect is enabled only for subscribers; for others the button is
            // left as it was.
            if(Args.IS_USER_SUBSCRIBED) {
                binding.connectButton.setEnabled(true);
            }
        }
        this.searchedUserModel = searchedUserModel;
    }

    @Override
    public void onContactRemove(boolean b) {
        // Reloads from page 1, and the flag set next makes that response rebuild the page count
        // from the reduced total.
        setList(1);
        after_remove = true;
    }

    @Override
    public void onItemSelected(UserContactModel userContactModel) {

    }

    @Override
    public void onItemRemoveRequest(int position) {
        // Removes one contact by building the same id strings as the bulk remove, but for a single
        // entry and without a trailing comma.
        presenter.removeUserContact("" + mDataContacts.get(position).getId(),
                "" + mDataContacts.get(position).getInvitedUserId(),
                userDetailsModel.getId(), userDetailsModel.getUserType());
    }

    @Override
    public void onStudentsDataExcelFileSaved(ArrayList<InvitedUsersUsingExcelModel> invitedUsersUsingExcelModels) {

    }

    @Override
    public void onUserConnected(boolean b) {
        // On success the first page is reloaded so the new link shows; the search fields are
        // cleared either way.
        if (b) {
            setList(first_page);
        }
        binding.txtSearchedUser.setText("");
        binding.etxtIdOrMail.setText("");
    }

    @Override
    public void onJournalViewRequest(UserContactModel userContactModel) {
        // Non-subscribers get no response at all from this action.
        if(Args.IS_USER_SUBSCRIBED) {
            String strLinkingUserType = userContactModel.getUserType();
            // Contacts of type "T" have no journal to open here, so only a toast is shown.
            if (strLinkingUserType.equals("T")) {
                showToast(getStr(R.string.contact_type_teacher));
            } else {
                // The journal screen is given a minimal user made from the contact's invited user
                // id, cast to int, and the contact's user type.
                UserDetailsModel tempUserDetail = new UserDetailsModel();
                tempUserDetail.setId((int) userContactModel.getInvitedUserId());
                tempUserDetail.setUserType(userContactModel.getUserType());

                Intent intent = new Intent(mActivity, PracticeJournalActivity.class);
                intent.putExtra("user_detail", tempUserDetail);
                intent.putExtra("from_linking", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onGradeHistoryViewRequest(UserContactModel userContactModel) {
        // Grade history is only for non-student contacts; a contact of type "S" gets a toast
        // instead.
        if(userContactModel.getUserType().equals("S")){
            showToast(getStr(R.string.contact_type_student));
        }else if(userContactModel.getRequestStatus().equals(getStr(R.string.pending))){
            showAlertSimple(getStr(R.string.grade_history_accessible));
        }else {
            // Both the contact and the current user's details go along so the grade screen can
            // show this pair's history.
            Intent intent2 = new Intent(StudentLinkActivity.this, StudentGradeActivity.class);
            intent2.putExtra("user_contact_model", userContactModel);
            intent2.putExtra("user_detail", userDetailsModel);
            intent2.putExtra("from_linking",true);
            startActivity(intent2);
        }
    }

    @Override
    public void onInstrumentListFetched(ArrayList<InstrumentModel> instrumentModels) {

    }

    @Override
    public void onLinkingFinish() {

    }

    @Override
    public void onFailureShowAlert(String msg) {
        // Any failure the presenter reports is shown as a simple alert with its message.
        showAlertSimple(msg);
    }


    /* @param page - data page number
     * */
    private void setList(int page) {
        // Asks the presenter for one page of the current user's contacts; refreshList builds the
        // same request.
        GetContactsRequestModel getContactsRequestModel = new GetContactsRequestModel();
        getContactsRequestModel.setUserId(userDetailsModel.getId());
        getContactsRequestModel.setPageNo(page);
        getContactsRequestModel.setRecordsPerPage(RECORDS_PER_PAGE);
        presenter.getContactsList(getContactsRequestModel);
    }

    private void showInvitationForm() {
        // Custom dialog with send and cancel buttons; the send callback validates before it
        // dismisses, so the dialog stays open after a validation error and the typed entries are
        // kept.
        new CustomAlertDialog(StudentLinkActivity.this, R.layout.dialog_link_request_layout, true, "", getStr(R.string.send), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog alertDialog) {
                        ArrayList<LinkRequestModel> links = getLinkRequest(alertDialog);
                        // Null means a validation toast has already been shown, so the dialog
                        // stays open without any further message.
                        if (links == null)
                            return;
                        else if (links.size() == 0) {
                            showToast("Please enter details");
                        } else {
                            // The dialog closes only when at least one row is valid and no row is
                            // half-filled or invalid.
                            alertDialog.dismiss();
                            presenter.inviteFriend(links);
                        }
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View rootView, AlertDialog alertDialog) {

            }
        }.show();

    }

    private ArrayList<LinkRequestModel> getLinkRequest(AlertDialog alertDialog) {
        // Reads five name/email row pairs in order; a row with both fields blank is skipped, and
        // the first row that fails a check ends the whole read with null.
        ArrayList<LinkRequestModel> links = new ArrayList<>(0);

        // A row counts as filled if either field has text after trimming; then both fields are
        // required and the email must pass Utills.isValidEmail.
        if (!TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name1)).getText().toString().trim())
                || !TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email1)).getText().toString().trim())) {
            if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name1)).getText().toString().trim())) {
                showToast("Please enter name");
                return null;
            } else if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email1)).getText().toString().trim())) {
                showToast("Please enter email");
                return null;
            } else if (!Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etxt_email1)).getText().toString().trim())) {
                showToast("Please enter a valid email");
                return null;
            }
            // Each valid row becomes one request carrying the current user's id, the trimmed name
            // and the trimmed email. For example, row 1 complete and row 2 with only an email
            // gives "Please enter name" and null, so nothing is sent.
            links.add(new LinkRequestModel(userDetailsModel.getId(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_name1)).getText().toString().trim(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_email1)).getText().toString().trim()));
        }

        // Same checks as row 1, applied to the second row.
        if (!TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name2)).getText().toString().trim())
                || !TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email2)).getText().toString().trim())) {
            if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name2)).getText().toString().trim())) {
                showToast("Please enter name");
                return null;
            } else if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email2)).getText().toString().trim())) {
                showToast("Please enter email");
                return null;
            } else if (!Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etxt_email2)).getText().toString().trim())) {
                showToast("Please enter a valid email");
                return null;
            }

            links.add(new LinkRequestModel(userDetailsModel.getId(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_name2)).getText().toString().trim(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_email2)).getText().toString().trim()));
        }

        // Same checks as row 1, applied to the third row.
        if (!TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name3)).getText().toString().trim())
                || !TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email3)).getText().toString().trim())) {
            if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name3)).getText().toString().trim())) {
                showToast("Please enter name");
                return null;
            } else if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email3)).getText().toString().trim())) {
                showToast("Please enter email");
                return null;
            } else if (!Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etxt_email3)).getText().toString().trim())) {
                showToast("Please enter a valid email");
                return null;
            }

            links.add(new LinkRequestModel(userDetailsModel.getId(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_name3)).getText().toString().trim(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_email3)).getText().toString().trim()));
        }

        // Same checks as row 1, applied to the fourth row.
        if (!TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name4)).getText().toString().trim())
                || !TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email4)).getText().toString().trim())) {
            if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name4)).getText().toString().trim())) {
                showToast("Please enter name");
                return null;
            } else if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email4)).getText().toString().trim())) {
                showToast("Please enter email");
                return null;
            } else if (!Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etxt_email4)).getText().toString().trim())) {
                showToast("Please enter a valid email");
                return null;
            }

            links.add(new LinkRequestModel(userDetailsModel.getId(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_name4)).getText().toString().trim(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_email4)).getText().toString().trim()));
        }

        // Same checks as row 1, applied to the fifth and last row.
        if (!TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name5)).getText().toString().trim())
                || !TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email5)).getText().toString().trim())) {
            if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_name5)).getText().toString().trim())) {
                showToast("Please enter name");
                return null;
            } else if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etxt_email5)).getText().toString().trim())) {
                showToast("Please enter email");
                return null;
            } else if (!Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etxt_email5)).getText().toString().trim())) {
                showToast("Please enter a valid email");
                return null;
            }

            links.add(new LinkRequestModel(userDetailsModel.getId(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_name5)).getText().toString().trim(),
                    ((EditText) alertDialog.findViewById(R.id.etxt_email5)).getText().toString().trim()));
        }
        // An empty list here means all five rows were blank.
        return links;
    }

    /**
     * This uses the static presenter assigned in onCreate, so it can refresh the list from outside
     * an instance. It does nothing when no screen currently holds the presenter.
     */
    public static void refreshList(UserDetailsModel userDetailsModel, int page) {
        if (presenter == null) {
            return;
        }
        // Builds the same request as setList, but with the user details and page number passed in
        // by the caller rather than taken from an instance.
        GetContactsRequestModel getContactsRequestModel = new GetContactsRequestModel();
        getContactsRequestModel.setUserId(userDetailsModel.getId());
        getContactsRequestModel.setPageNo(page);
        getContactsRequestModel.setRecordsPerPage(RECORDS_PER_PAGE);
        presenter.getContactsList(getContactsRequestModel);
    }
}

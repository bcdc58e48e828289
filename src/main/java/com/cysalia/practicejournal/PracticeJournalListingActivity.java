/*
 * Shows the practice journal entries handed over in the intent extra "practice_journal_list" in a
 * RecyclerView, and lets the user change one entry's outcome observation. A long press reaches
 * onObservationEditRequest, which opens a dialog filled with the current text. Save packs the
 * trimmed text with the entry's id and user id into an EditObservationRequestModel, returns it as
 * a RESULT_OK result under "edit_observation_request_model" and finishes. The activity sends no
 * request itself; the edit is left to whichever activity started it for a result.
 */
package com.cysalia.practicejournal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;

import java.util.List;

/**
 * Shows the practice journal entries passed in through the intent and lets the user edit an observation.
 */
public class PracticeJournalListingActivity extends BaseActivity implements PracticeJournalActivity.ObservationLongClickCallback {

    /**
     * Entries read from the intent; stays null when the extra is absent.
     */
    private List<PracticeJournalResponseModel> list;
    private int mIndexToEditObservation;
    private String mEditedObservation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_journal_listing);
        initialize();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in initialize is sent to back navigation, and super still gets the
        // item afterwards.
        if(id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the action bar and shows the journal entries passed in the intent.
     */
    @Override
    public void initialize() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.practice_journal);

        // The key must match the one the starting activity used; a missing extra gives null, not
        // an empty list.
        list = getIntent().getParcelableArrayListExtra("practice_journal_list");

        // With a null or empty list no adapter is attached, so the screen shows an empty list.
        if(list != null && list.size() > 0) {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_practice_journal);
            PracticeJournalListAdapter adapter = new PracticeJournalListAdapter(list,new Fragment() , this,false);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Called when the observation is long pressed to edit the observation.
     * @param practiceJournalRespModel {@link PracticeJournalResponseModel}
     */
    @Override
    public void onObservationEditRequest(PracticeJournalResponseModel practiceJournalRespModel,int index) {
        mIndexToEditObservation = index;
        editObservations(practiceJournalRespModel);
    }

    /**
     * Nothing to do here; the edit request is handed back to the caller as the activity result.
     */
    @Override
    public void onObservationEdited() {
    }

    /**
     * It shows dialog to edit the observation
     * @param practiceJournalResponseModel : contains data of the respective journal
     */
    private void editObservations(final PracticeJournalResponseModel practiceJournalResponseModel) {
        // The first callback handles Save and the second handles Cancel, which only closes the
        // dialog and leaves the activity open.
        new CustomAlertDialog(this, R.layout.dialog_comment_box, false, getStr(R.string.outcome), getStr(R.string.save),
                getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                // Surrounding whitespace is trimmed, so an all-blank entry becomes an empty string
                // and is still returned as the new observation.
                mEditedObservation = ((EditText)((alertDialog.findViewById(R.id.etx_comments)))).getText().toString().trim();

                EditObservationRequestModel editObservationRequestModel = new EditObservationRequestModel();
                // The field is read a second time and trimmed the same way, so the request carries
                // the same text as mEditedObservation.
                editObservationRequestModel.setOutcomeObservation(((EditText)((alertDialog.findViewById(R.id.etx_comments)))).getText().toString().trim());
                editObservationRequestModel.setPracticeId(practiceJournalResponseModel.getId());
                editObservationRequestModel.setUserId(practiceJournalResponseModel.getUserId());
                alertDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("edit_observation_request_model",editObservationRequestModel);
                // The result has to be set before finish so the starting activity receives the
                // request model with RESULT_OK.
                setResult(RESULT_OK,intent);
                finish();
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            // Prefills the field with the stored observation and puts the cursor at its end;
            // getOutcomeObservation must not be null here because length() is called on it.
            @Override
            protected void initView(View view, AlertDialog alertDialog) {
                ((EditText)(view.findViewById(R.id.etx_comments))).setText(practiceJournalResponseModel.getOutcomeObservation());
                ((EditText)(view.findViewById(R.id.etx_comments))).setSelection(practiceJournalResponseModel.getOutcomeObservation().length());
            }
        }.show();
    }
}

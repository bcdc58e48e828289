/*
 * Lets a user review and change the instruments on their profile, then send the changes through
 * the presenter. The current entries come from the launching intent and are shown by
 * UserInstrumentsListAdapter, which holds the same list object; row callbacks in ClickHandler
 * change that list and then refresh the adapter. The catalogue fills mDataAllInstruments only when
 * onInstrumentsListSuccess runs, and the add/edit dialog picks from it. Removing a saved entry
 * moves it to mDataInstrumentsDeleted. On Next, current and deleted entries are merged, checked,
 * and saved; a successful save returns result code 1 and closes the screen.
 */
package com.cysalia.select_instruments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.EditInstrumentsActivityBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.SaveInstrumentsModel;
import com.cysalia.model.SubmitInstrumentsModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Args;

import java.util.ArrayList;
import java.util.List;

public class UserEditInstrumentActivity extends BaseActivity implements ISelectInstrumentView {

    private FirebaseAnalytics mFirebaseAnalytics;
    private EditInstrumentsActivityBinding binding;
    private UserDetailsModel userDetailsModel;
    private ISelectInstrument presenter;
    private List<InstrumentModel> mDataAllInstruments = new ArrayList<>(0);
    private List<InstrumentModel> mDataUserInstruments, mDataInstrumentsDeleted = new ArrayList<>(0);
    private UserInstrumentsListAdapter mAdapterUserInstruments;
    /**
     * Entry limits per user type; initialize lowers both to 1 when the user is not subscribed,
     * before any label or check reads them.
     */
    private int mMaxLimitForTeacher = 8;
    private int mMaxLimitForStudent = 5;
    private final String mHelpImagesFolderName = "addeditinstrument";

    /**
     * The catalogue instrument picked in the dialog; it is set when the dialog opens and on each
     * spinner selection, and addInstrument reads it.
     */
    private InstrumentModel addInstDialogSelectedModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_instruments);
        userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        presenter = new SelectInstrumentImpl(this);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.edit_instruments_screen), getClass().getSimpleName());

    }

    @Override
    public void initialize() {

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.edit_instrument);
        if (!Args.IS_USER_SUBSCRIBED)
            mMaxLimitForTeacher = mMaxLimitForStudent = 1;
        if (userDetailsModel.getUserType().equalsIgnoreCase("S")) {
            binding.student.setChecked(true);
            // String.replace swaps every "5" in the label for the limit, so an unsubscribed
            // student sees 1 there.
            binding.instrumentsLimit.setText(getStr(R.string.instruments_limit_1_to_5).toString().replace("5", mMaxLimitForStudent + ""));

        } else {
            binding.teacher.setChecked(true);
            binding.instrumentsLimit.setText(getStr(R.string.instruments_limit_1_to_8).toString().replace("8", mMaxLimitForTeacher + ""));
        }
        // The radio buttons only show the fixed user type; it cannot be changed on this screen.
        binding.student.setEnabled(false);
        binding.teacher.setEnabled(false);
        binding.nextButton.setOnClickListener(this);
        binding.addInstrumentButton.setOnClickListener(this);
        presenter.getInstrumentsList();
        // The adapter keeps this very list, so later add, set and remove calls on it show after a
        // notifyDataSetChanged.
        mDataUserInstruments = getIntent().getParcelableArrayListExtra("instruments_list");
        mAdapterUserInstruments = new UserInstrumentsListAdapter(mDataUserInstruments, userDetailsModel.getUserType(), new ClickHandler());
        ((RecyclerView) findViewById(R.id.recycler_instrument)).setAdapter(mAdapterUserInstruments);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back; any other menu item opens the help screen with this screen's image
        // folder.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            startActivity(new Intent(this, HelpActivity.class)
                    .putExtra("HELP_ROOT_FOLDER_NAME", mHelpImagesFolderName));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.next_button:
                SaveInstrumentsModel saveInstrumentsModel = new SaveInstrumentsModel();
                saveInstrumentsModel.setUserId(userDetailsModel.getId());
                ArrayList<InstrumentModel> list = new ArrayList<>();
                // Current entries come first, then removed saved ones; for example, 2 kept and 1
                // removed give 3 entries to send.
                list.addAll(mDataUserInstruments);
                list.addAll(mDataInstrumentsDeleted);
                if (userDetailsModel.getUserType().equalsIgnoreCase("S")) {
                    // Rejects an empty merge and one where every entry is flagged deleted, e.g.
                    // all entries removed and nothing added.
                    if (list.size() != 0 && !isAllInstrumentsDeleted(list)) {
                        saveInstrumentsModel.setList(list);
                        saveInstrumentsModel.setUserType("S");
                        // Only current entries are checked; on a duplicate a toast is shown and
                        // nothing is sent.
                        if (isUniqueInstruments(mDataUserInstruments)) {
                            // deleted instruments are sent with id -1
                            for (InstrumentModel modelVal : saveInstrumentsModel.getList()) {
                                // The merged list holds the same objects as
                                // mDataInstrumentsDeleted, so those entries themselves get id -1.
                                if (modelVal.isDeleted())
                                    modelVal.setId(-1l);
                            }
                            presenter.saveUserInstrument(saveInstrumentsModel);
                        }

                    } else
                        showAlertSimple(getStr(R.string.alert_title), getStr(R.string.minimum_instruments_required));

                } else {
                    // Any user type other than "S" (ignoring case) is saved as "T".
                    if (list.size() != 0 && !isAllInstrumentsDeleted(list)) {
                        saveInstrumentsModel.setList(list);
                        saveInstrumentsModel.setUserType("T");
                        if (isUniqueInstruments(mDataUserInstruments)) {
                            // deleted instruments are sent with id -1
                            for (InstrumentModel modelVal : saveInstrumentsModel.getList()) {
                                if (modelVal.isDeleted())
                                    modelVal.setId(-1l);
                            }
                            presenter.saveUserInstrument(saveInstrumentsModel);
                        }

                    } else
                        showAlertSimple(getStr(R.string.alert_title), getStr(R.string.minimum_instruments_required));

                }
                break;
            case R.id.add_instrument_button:
                // Nothing to pick from until the instrument list has arrived.
                if (!mDataAllInstruments.isEmpty())
                    showAddInstrumentDialog(null);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the list is non-empty and every entry is flagged deleted; it stops at
     * the first kept entry. For example, [deleted, kept] breaks at index 1 and returns false, and
     * an empty list never enters the loop and returns false.
     */
    private boolean isAllInstrumentsDeleted(ArrayList<InstrumentModel> list) {
        boolean isAllDeleted = false;
        for (int index = 0; index < list.size(); index++) {
            if (!list.get(index).isDeleted())
                break;
            if (index == list.size() - 1 && list.get(index).isDeleted()) {
                isAllDeleted = true;
            }
        }
        return isAllDeleted;
    }

    /**
     * Checks the current entries only, so a saved instrument removed and added again is no
     * duplicate.
     */
    private boolean isUniqueInstruments(List<InstrumentModel> selectedInstruments) {
        // A null list counts as not unique, so the save is skipped without a toast.
        if (selectedInstruments == null)
            return false;
        // Compares each pair once by catalogue id; lists of 0 or 1 entries skip the loop and pass.
        for (int i = 0; i < selectedInstruments.size() - 1; i++) {
            InstrumentModel model = selectedInstruments.get(i);
            for (int j = i + 1; j < selectedInstruments.size(); j++) {
                if (model.getId() == selectedInstruments.get(j).getId()) {
                    showToast("Duplicate instruments added in the list");
                    return false;
                }

            }
        }
        return true;
    }

    @Override
    public void onInstrumentsListSuccess(ArrayList<InstrumentModel> res) {
        // Refills the existing list object rather than replacing it; a null response leaves the
        // catalogue empty, and the add button then does nothing.
        mDataAllInstruments.clear();
        if (res != null) {
            mDataAllInstruments.addAll(res);
        }
    }

    @Override
    public void onInstrumentSaveSuccess(String res) {
        // The caller receives result code 1 with an empty intent after a successful save.
        setResult(1, new Intent());
        finish();

    }

    @Override
    public void onUserGoalDetailFetched(SubmitInstrumentsModel res) {

    }

    /**
     * Row callbacks that the adapter binds to each item; the position is the one given at the last
     * bind.
     */
    public class ClickHandler {

        public void onClickRemove(int position) {
            InstrumentModel softwareModel = mDataUserInstruments.get(position);
            mDataUserInstruments.remove(position);
            // only instruments already saved on the server need to be sent as deleted
            if (softwareModel.getUserInstrumentId() > 0) {
                softwareModel.setDeleted(true);
                mDataInstrumentsDeleted.add(softwareModel);
            }
            // A full refresh rebinds every row, so the positions stored in the rows match the
            // shifted list again.
            mAdapterUserInstruments.notifyDataSetChanged();
        }

        public void onClickEdit(int position) {
            showAddInstrumentDialog(mDataUserInstruments.get(position));
        }

        public void onCheckStateChanged(int position) {
            // Flips the flag on the model only; the row's own view already shows the new check
            // state, so no refresh follows.
            mDataUserInstruments.get(position).setTeaching(!mDataUserInstruments.get(position).isTeaching());
        }
    }

    /**
     * A null argument means add a new entry; otherwise the given list entry is being edited.
     */
    private void showAddInstrumentDialog(final InstrumentModel instrumentModel) {

        new CustomAlertDialog(mActivity, R.layout.extra_add_instrument_dialog, true, null, null, null, null, null) {
            @Override
            protected void initView(View dialogView, final AlertDialog dialog) {

                Spinner instrumentsSpinner = dialogView.findViewById(R.id.instruments_spinner);
                final TextView txtCategory = dialogView.findViewById(R.id.category);
                // The spinner lists the catalogue entries as rendered by InstrumentModel's
                // toString.
                instrumentsSpinner.setAdapter(new ArrayAdapter<InstrumentModel>(mActivity, android.R.layout.simple_spinner_dropdown_item, mDataAllInstruments));
                // For an edit, the spinner starts on the catalogue entry with the same id; if none
                // matches, it stays on its first item.
                if (instrumentModel != null) {
                    addInstDialogSelectedModel = instrumentModel;
                    for (int i = 0; i < mDataAllInstruments.size(); i++) {
                        if (mDataAllInstruments.get(i).getId() == addInstDialogSelectedModel.getId()) {
                            instrumentsSpinner.setSelection(i);
                            break;
                        }
                    }
                } else
                    addInstDialogSelectedModel = mDataAllInstruments.get(0);
                instrumentsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        addInstDialogSelectedModel = mDataAllInstruments.get(position);
                        // The category text shows the chosen instrument's other value.
                        txtCategory.setText(addInstDialogSelectedModel.getOtherValue());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                dialogView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.add_instrument).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes first; any limit alert then opens on its own.
                        dialog.dismiss();
                        if (userDetailsModel.getUserType().equals("S")) {
                            // Only current entries count toward the limit, and only an addition
                            // can pass it.
                            if (instrumentModel == null && mDataUserInstruments.size() == mMaxLimitForStudent) {
                                showAlertSimple(getStr(R.string.alert_title), getStr(R.string.student_instruments_limit).toString().replace("5", mMaxLimitForStudent + ""));
                            } else {
                                addInstrument(instrumentModel);
                            }
                        } else {
                            // The limit blocks only additions; for example, an unsubscribed
                            // teacher with 1 entry gets the alert on add, but edits still go
                            // through.
                            if (instrumentModel == null && mDataUserInstruments.size() == mMaxLimitForTeacher) {
                                showAlertSimple(getStr(R.string.alert_title), getStr(R.string.teacher_instruments_limit).toString().replace("8", mMaxLimitForTeacher + ""));
                            } else {
                                addInstrument(instrumentModel);
                            }
                        }
                    }
                });
            }
        }.show();
    }

    /**
     * Matches by catalogue id and shows a toast on the first match found.
     */
    private boolean isAlreadyExist(List<InstrumentModel> mDataUserInstruments, InstrumentModel softwareModel) {
        for (int index = 0; index < mDataUserInstruments.size(); index++) {
            if (softwareModel.getId() == mDataUserInstruments.get(index).getId()) {
                showToast(getStr(R.string.instrument_already_exist));
                return true;
            }
        }
        return false;
    }

    /**
     * An edit of a saved entry overwrites its fields but keeps its user instrument id, deleted
     * flag and teaching flag, so a saved record is updated rather than replaced. An entry not yet
     * saved is replaced by the chosen instrument. No duplicate check runs on edits.
     */
    private void addInstrument(InstrumentModel instrumentModel) {
        if (instrumentModel != null && instrumentModel.getUserInstrumentId() <= 0) {
            // an entry added here is the catalogue object itself, so it is swapped, not overwritten
            mDataUserInstruments.set(mDataUserInstruments.indexOf(instrumentModel), addInstDialogSelectedModel);
            mAdapterUserInstruments.notifyDataSetChanged();
        } else if (instrumentModel != null) {
            // editing: copy the selected instrument into the existing entry
            instrumentModel.setId(addInstDialogSelectedModel.getId());
            instrumentModel.setName(addInstDialogSelectedModel.getName());
            instrumentModel.setOtherValue(addInstDialogSelectedModel.getOtherValue());
            instrumentModel.setType(addInstDialogSelectedModel.getType());
            mAdapterUserInstruments.notifyDataSetChanged();
        } else {
            // A new entry is appended only if no current entry has the same catalogue id.
            if (!isAlreadyExist(mDataUserInstruments, addInstDialogSelectedModel)) {
                mDataUserInstruments.add(addInstDialogSelectedModel);
                mAdapterUserInstruments.notifyDataSetChanged();
            }
        }
    }
}

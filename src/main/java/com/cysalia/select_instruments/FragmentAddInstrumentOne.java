/*
 * Lets the user choose instruments as either a student or a teacher, capped by a per-role limit,
 * and saves the choice. It keeps a separate selection list for each role and rebuilds the
 * on-screen rows from the active list whenever the role changes or a row is removed. initialize
 * sets the limits, builds the add dialog and asks the presenter for the instrument catalogue, and
 * onInstrumentsListSuccess then wires the dialog's spinner and buttons to that catalogue. The Next
 * button checks the active list and passes it to the presenter to save, and
 * onInstrumentSaveSuccess moves on to the second screen. isStudent, shared by every listener,
 * decides which list and limit each action uses.
 */
package com.cysalia.select_instruments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.FragmentAddInstrumentOneBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.SaveInstrumentsModel;
import com.cysalia.model.SubmitInstrumentsModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the presenter created in initialize, which answers through
 * onInstrumentsListSuccess, onInstrumentSaveSuccess and onUserGoalDetailFetched.
 */
public class FragmentAddInstrumentOne extends BaseFragment implements ISelectInstrumentView {

    private FragmentAddInstrumentOneBinding binding;

    /**
     * Instruments chosen while the student role is active; order matters because each row's remove
     * listener holds its index in this list.
     */
    private ArrayList<InstrumentModel> selectedInstrumentsListByStudent;
    /**
     * Teacher counterpart; each entry's teaching flag is set by its row checkbox, and at least one
     * flag must be true before saving.
     */
    private ArrayList<InstrumentModel> selectedInstrumentsListByTeacher;

    /**
     * One dialog reused for every add; its spinner and buttons are looked up only after the
     * catalogue arrives.
     */
    private Dialog mAddInstrumentDialog;

    private Spinner mInstrumentsDropdown;

    private TextView mCategory;

    /**
     * Starts true to match the student button checked in initialize, and every handler reads it to
     * pick the active list and limit.
     */
    private boolean isStudent = true;

    private ISelectInstrument presenter;

    /**
     * Default caps, both lowered to 1 in initialize when Args.IS_USER_SUBSCRIBED is false; the add
     * check compares list size with these by equality.
     */
    private int mMaxLimitForTeacher = 8;
    private int mMaxLimitForStudent = 5;

    private UserDetailsModel userDetailsModel;

    /**
     * Passes the model as a Serializable under the same "user_detail" key that onCreate reads
     * back.
     */
    public static FragmentAddInstrumentOne newInstance(UserDetailsModel model) {
        FragmentAddInstrumentOne fragment = new FragmentAddInstrumentOne();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be built through newInstance; without arguments getArguments
        // returns null and this line throws.
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_instrument_one, container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initialize(View view) {

        if (!Args.IS_USER_SUBSCRIBED) {
            mMaxLimitForTeacher = 1;
            mMaxLimitForStudent = 1;
        }

        // replace swaps every "5" character in the resource text for the current limit, so an
        // unsubscribed user sees 1 there.
        binding.instrumentsLimit.setText(getStr(R.string.instruments_limit_1_to_5).toString().replace("5", mMaxLimitForStudent + ""));

        selectedInstrumentsListByStudent = new ArrayList<>();
        selectedInstrumentsListByTeacher = new ArrayList<>();

        presenter = new SelectInstrumentImpl(this);

        // Runs before the listeners below are attached, so it triggers no rebuild; isStudent
        // already defaults to true.
        binding.userTypeSelector.check(R.id.student);

        // The no-title feature has to be requested before setContentView, or the Dialog throws.
        mAddInstrumentDialog = new Dialog(getContext());
        mAddInstrumentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAddInstrumentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mAddInstrumentDialog.setContentView(R.layout.extra_add_instrument_dialog);

        // The dialog's spinner and buttons get their listeners only when the presenter answers
        // through onInstrumentsListSuccess.
        presenter.getInstrumentsList();

        setListenerClick(view, binding.addInstrumentButton.getId());

        setListenerClick(view, binding.nextButton.getId());

        // Switching role clears the rows and redraws them from that role's own list with
        // isFromList true, so nothing is appended again, and the other role's selection stays in
        // memory.
        binding.student.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    isStudent = true;
                    binding.instrumentsLimit.setText(getStr(R.string.instruments_limit_1_to_5).toString().replace("5", "" + mMaxLimitForStudent));

                    binding.selectedInstrumentsList.removeAllViews();
                    if (selectedInstrumentsListByStudent.size() > 0) {
                        for (int i = 0; i < selectedInstrumentsListByStudent.size(); i++) {
                            addInstrument(selectedInstrumentsListByStudent.get(i), true, i);
                        }
                    }
                }
            }
        });
        binding.teacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isStudent = false;

                    // Same replacement as for students but on the character 8, so the text shows 1
                    // for an unsubscribed teacher.
                    binding.instrumentsLimit.setText(getStr(R.string.instruments_limit_1_to_8).toString().replace("8", "" + mMaxLimitForTeacher));

                    binding.selectedInstrumentsList.removeAllViews();
                    if (selectedInstrumentsListByTeacher.size() > 0) {
                        for (int i = 0; i < selectedInstrumentsListByTeacher.size(); i++) {
                            addInstrument(selectedInstrumentsListByTeacher.get(i), true, i);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.add_instrument_button:
                mAddInstrumentDialog.show();
                break;

            case R.id.next_button:
                SaveInstrumentsModel instrumentsModel = new SaveInstrumentsModel();
                // The user id comes from the copy of user_detail kept in preferences, not from the
                // argument passed to newInstance.
                instrumentsModel.setUserId(((UserDetailsModel) Prefs.getObjectFromPref(getContext(), "user_detail")).getId());

                if (isStudent) {
                    if (selectedInstrumentsListByStudent.size() == 0) {
                        showAlertSimple(getStr(R.string.alert_title), getStr(R.string.minimum_instruments_required));
                    } else {
                        instrumentsModel.setList(selectedInstrumentsListByStudent);
                        instrumentsModel.setUserType("S");

                        // Runs after the list is set on the model but before saving; on a
                        // duplicate, break leaves the switch with only the toast shown.
                        if (!isUniqueInstruments(selectedInstrumentsListByStudent)) {
                            break;
                        }

                        presenter.saveUserInstrument(instrumentsModel);
                    }
                } else {
                    if (selectedInstrumentsListByTeacher.size() == 0) {
                        showAlertSimple(getStr(R.string.alert_title), getStr(R.string.minimum_instruments_required));
                    } else {

                        // A teacher must teach at least one of the selected instruments
                        boolean isTeaching = false;
                        for (InstrumentModel instrumentModel : selectedInstrumentsListByTeacher) {
                            if (instrumentModel.isTeaching()) {
                                isTeaching = true;
                                break;
                            }
                        }

                        // With no instrument marked as taught, the save is refused and the
                        // teaching alert is shown instead.
                        if (isTeaching) {
                            instrumentsModel.setList(selectedInstrumentsListByTeacher);
                            instrumentsModel.setUserType("T");

                            if (!isUniqueInstruments(selectedInstrumentsListByTeacher)) {
                                break;
                            }

                            presenter.saveUserInstrument(instrumentsModel);
                        } else {
                            showAlertSimple(getStr(R.string.alert_title), getStr(R.string.instrument_teach_alert));
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Matches by id in one pass and shows a toast when it finds a match, so callers only need the
     * boolean to skip the add.
     */
    private boolean isAlreadyExist(List<InstrumentModel> list, InstrumentModel instrument) {
        boolean isAdded = false;
        for (int i = 0; i < list.size(); i++) {
            if (instrument.getId() == list.get(i).getId()) {
                isAdded = true;
                showToast(getStr(R.string.instrument_already_exist));
                break;
            }
        }
        return isAdded;
    }

    /**
     * Checks for duplicate entries in the list.
     */
    private boolean isUniqueInstruments(List<InstrumentModel> list) {

        // A null list counts as not unique, so the Next handler skips saving.
        if (list == null) {
            return false;
        }

        // Compares each pair once: i stops one short of the end and j starts after i, so ids
        // [3,7,3] match at i=0, j=2. An empty or single-item list skips the loops and returns
        // true.
        for (int i = 0; i < list.size() - 1; i++) {
            InstrumentModel instrument1 = list.get(i);

            for (int j = i + 1; j < list.size(); j++) {
                if (instrument1.getId() == list.get(j).getId()) {
                    showToast("Duplicate instruments added in the list");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onInstrumentsListSuccess(final ArrayList<InstrumentModel> instrumentModelArrayList) {
        // Builds two lists in catalogue order, so one spinner position indexes the names, the
        // categories and instrumentModelArrayList alike.
        ArrayList<String> list = new ArrayList<String>();
        ArrayList<String> categoriesList = new ArrayList<>();

        for (int i = 0; i < instrumentModelArrayList.size(); i++) {
            list.add(instrumentModelArrayList.get(i).getName());
        }

        for (int i = 0; i < instrumentModelArrayList.size(); i++) {
            categoriesList.add(instrumentModelArrayList.get(i).getOtherValue());
        }

        mInstrumentsDropdown = mAddInstrumentDialog.findViewById(R.id.instruments_spinner);
        mCategory = mAddInstrumentDialog.findViewById(R.id.category);

        // One-element array lets the anonymous listeners share a changeable index; it starts at 0,
        // matching the first spinner entry.
        final int[] selected_instrument = new int[1];

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, list);
        mInstrumentsDropdown.setAdapter(adapter);

        mInstrumentsDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fills the category field, whose text is copied into the model's other value when
                // the instrument is added.
                mCategory.setText(categoriesList.get(position));
                selected_instrument[0] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mAddInstrumentDialog.findViewById(R.id.add_instrument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the catalogue's own model object, so setOtherValue here and setTeaching
                // in addInstrument change that catalogue entry as well.
                InstrumentModel instrumentModel = instrumentModelArrayList.get(selected_instrument[0]);
                instrumentModel.setOtherValue(mCategory.getText().toString());
                if (isStudent) {
                    // Equality is enough because adds go only through this path and stop at the
                    // limit; the dialog is dismissed in every case.
                    if (selectedInstrumentsListByStudent.size() == mMaxLimitForStudent) {
                        showAlertSimple("", getStr(R.string.student_instruments_limit).toString().replace("5", "" + mMaxLimitForStudent));
                    } else {
                        if (!isAlreadyExist(selectedInstrumentsListByStudent, instrumentModel)) {
                            addInstrument(instrumentModel, false, -1);
                        }
                    }
                } else {
                    if (selectedInstrumentsListByTeacher.size() == mMaxLimitForTeacher) {
                        showAlertSimple("", getStr(R.string.teacher_instruments_limit).toString().replace("8", "" + mMaxLimitForTeacher));
                    } else {
                        if (!isAlreadyExist(selectedInstrumentsListByTeacher, instrumentModel)) {
                            addInstrument(instrumentModel, false, -1);
                        }
                    }
                }
                mAddInstrumentDialog.dismiss();
            }
        });
        mAddInstrumentDialog.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddInstrumentDialog.dismiss();
            }
        });
    }

    @Override
    public void onInstrumentSaveSuccess(String message) {
        // Reads the role from the radio button rather than isStudent; the listeners in initialize
        // keep the two in step.
        userDetailsModel.setUserType(binding.student.isChecked() ? "S" : "T");
        mActivity.replaceFragment(R.id.fragment_instruments_container, FragmentAddInstrumentTwo.newInstance(userDetailsModel, true));
    }

    /**
     * Inflates one row, and when isFromList is false also appends the instrument to the active
     * list; when true it only redraws the entry already at position. Listeners capture that index,
     * which is why every removal rebuilds all rows.
     */
    private void addInstrument(InstrumentModel instrument, boolean isFromList, int position) {
        // Given a root and no attach flag, inflate attaches the item to a fresh LinearLayout and
        // returns that wrapper, which is what gets added to the list below.
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.extra_add_instrument_item, new LinearLayout(getContext()));
        ((TextView) view.findViewById(R.id.instrument_name)).setText(instrument.getName());
        ((TextView) view.findViewById(R.id.category_name)).setText(instrument.getOtherValue());
        // Only redraws restore the checkbox state; a fresh add leaves it unchecked, matching the
        // setTeaching(false) given to new teacher entries.
        if (isFromList) {
            ((CheckBox) view.findViewById(R.id.check_box)).setChecked(instrument.isTeaching());
        }

        if (isStudent) {
            if (!isFromList) {
                selectedInstrumentsListByStudent.add(instrument);
                view.findViewById(R.id.remove_icon).setOnClickListener(new OnClickListener(selectedInstrumentsListByStudent.size() - 1));
            } else {
                view.findViewById(R.id.remove_icon).setOnClickListener(new OnClickListener(position));
            }
            // Students have no teaching flag, so their row hides the checkbox.
            view.findViewById(R.id.check_box).setVisibility(View.GONE);
        } else {
            if (!isFromList) {
                // A new teacher entry counts as not taught until the user ticks its box.
                instrument.setTeaching(false);
                selectedInstrumentsListByTeacher.add(instrument);
                view.findViewById(R.id.remove_icon).setOnClickListener(new OnClickListener(selectedInstrumentsListByTeacher.size() - 1));
                view.findViewById(R.id.check_box).setOnClickListener(new OnClickListener(selectedInstrumentsListByTeacher.size() - 1));
            } else {
                view.findViewById(R.id.check_box).setOnClickListener(new OnClickListener(position));
                view.findViewById(R.id.remove_icon).setOnClickListener(new OnClickListener(position));
            }
        }

        binding.selectedInstrumentsList.addView(view);
    }

    /**
     * Required by ISelectInstrumentView, but this screen does nothing with the response.
     */
    @Override
    public void onUserGoalDetailFetched(SubmitInstrumentsModel response) {

    }

    /**
     * Handles a row's remove icon or teaching checkbox and tells them apart by view type; position
     * is the row's index in the list that was active when the row was built.
     */
    class OnClickListener implements View.OnClickListener {

        int position;

        public OnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only teacher rows get a checkbox listener, so the teacher list is written directly.
            if (v instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) v;
                if (checkBox.isChecked()) {
                    selectedInstrumentsListByTeacher.get(position).setTeaching(true);
                } else {
                    selectedInstrumentsListByTeacher.get(position).setTeaching(false);
                }
            } else if (v instanceof ImageView) {
                // Removal shifts later items down, so all rows are rebuilt to give each listener
                // its new index; removing index 1 of [A,B,C] redraws A at 0 and C at 1.
                if (isStudent) {
                    selectedInstrumentsListByStudent.remove(position);
                    binding.selectedInstrumentsList.removeAllViews();

                    if (selectedInstrumentsListByStudent.size() > 0) {
                        for (int i = 0; i < selectedInstrumentsListByStudent.size(); i++) {
                            addInstrument(selectedInstrumentsListByStudent.get(i), true, i);
                        }
                    }
                } else {
                    selectedInstrumentsListByTeacher.remove(position);
                    binding.selectedInstrumentsList.removeAllViews();

                    if (selectedInstrumentsListByTeacher.size() > 0) {
                        for (int i = 0; i < selectedInstrumentsListByTeacher.size(); i++) {
                            addInstrument(selectedInstrumentsListByTeacher.get(i), true, i);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Lets a user pick a practice goal, either a default goal or a custom one with repeat type,
 * interval, practice time and weekdays, and saves it through an ISelectInstrument presenter
 * created in initialize. When the fragment is not part of registration, onViewCreated asks the
 * presenter for the stored goal, and onUserGoalDetailFetched fills the form and keeps that goal's
 * id for the next save. The save button sends a default goal at once, or runs validateForm and
 * then submitForm for a custom one. The presenter then calls onInstrumentSaveSuccess, which either
 * opens MainActivity as a fresh task or goes back.
 */
package com.cysalia.select_instruments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.databinding.FragmentAddInstrumentTwoBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.SubmitInstrumentsModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class FragmentAddInstrumentTwo extends BaseFragment implements ISelectInstrumentView {

    private FragmentAddInstrumentTwoBinding binding;
    private boolean mIsDefault = true;
    private Calendar calendar;
    private UserDetailsModel userDetailsModel;
    private boolean fromRegistration;
    /**
     * Gives a two-digit day and month and a four-digit year with the English locale, used for the
     * start date sent to the server and for the picker's text.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    private ISelectInstrument presenter;
    /**
     * Id of a loaded custom goal, set in onUserGoalDetailFetched; it stays 0 when nothing was
     * loaded, and submitForm sends it either way.
     */
    private int mGoalId = 0;

    /**
     * Puts the user and the registration flag into the arguments, and onCreate reads them back
     * under the same keys.
     */
    public static FragmentAddInstrumentTwo newInstance(UserDetailsModel userDetailsModel, boolean fromRegistration) {
        FragmentAddInstrumentTwo fragment = new FragmentAddInstrumentTwo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail", userDetailsModel);
        bundle.putSerializable("from_registration", fromRegistration);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
        // A missing flag counts as the registration flow, which skips loading a stored goal and
        // ends at MainActivity after saving.
        fromRegistration = getArguments().getBoolean("from_registration", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_instrument_two, container, false);
        // initialize runs before the view is returned, so the presenter exists by the time
        // onViewCreated uses it.
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);
        presenter = new SelectInstrumentImpl(this);
        setListenerClick(v, R.id.save_button);

        calendar = Calendar.getInstance();
        // Default is checked before any listener is attached, so this first check runs no listener
        // code.
        binding.goalTypeSelector.check(R.id.default_goal);
        binding.defaultGoal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.customView.setVisibility(View.GONE);
                    mIsDefault = true;
                }
            }
        });
        // Each time custom is chosen, the custom section is shown and both drop-downs get their
        // items and click handlers again; choosing default hides the section.
        binding.customGoal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.customView.setVisibility(View.VISIBLE);
                    mIsDefault = false;
                    initSpinners();
                    initSpinners2();
                }
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only an existing user edits a goal here, so the stored goal is requested; the reply
        // arrives later in onUserGoalDetailFetched.
        if (!fromRegistration)
            presenter.getUserGoalDetail(userDetailsModel.getId());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.save_button) {
            // A default goal needs no form: it sends just the user id, type D and today's date,
            // with no validation.
            if (binding.defaultGoal.isChecked()) {
                Calendar c = Calendar.getInstance();
                SubmitInstrumentsModel practice_model = new SubmitInstrumentsModel();
                // The user comes from prefs here, not from the fragment arguments.
                UserDetailsModel userDetailsModel = (UserDetailsModel) Prefs.getObjectFromPref(getContext(), "user_detail");
                practice_model.setUserId((userDetailsModel.getId()));
                practice_model.setGoalType("D");
                practice_model.setStartDate(dateFormatter.format(c.getTime()));
                presenter.saveUserGoal(practice_model);
            } else if (validateForm()) {
                submitForm();
            }
        }
    }

    /**
     * Builds a custom goal of type C from the form and sends it, but can still stop with a toast
     * when practice time adds up to zero or a weekly goal has no day checked.
     */
    private void submitForm() {
        SubmitInstrumentsModel practice_model = new SubmitInstrumentsModel();
        UserDetailsModel userDetailsModel = (UserDetailsModel) Prefs.getObjectFromPref(getContext(), "user_detail");
        practice_model.setUserId((userDetailsModel.getId()));
        practice_model.setGoalType("C");
        practice_model.setStartDate(dateFormatter.format(Calendar.getInstance().getTime()));
        practice_model.setRepeatType(binding.repeatsSpinner.getText().toString());
        // The interval is the drop-down text parsed as a number; validateForm has already refused
        // an empty one.
        practice_model.setRepeatInterval(Integer.parseInt(binding.frequencySpinner.getText().toString()));
        // Stays 0 unless a stored goal was loaded, in which case that goal's id goes with the
        // save.
        practice_model.setId(mGoalId);

        // Practice time in seconds, e.g. 1 hour and 30 minutes gives 3600 + 1800 = 5400; an empty
        // field adds nothing.
        int totalSeconds = 0;
        if (!TextUtils.isEmpty(binding.practiceHours.getText().toString().trim())) {
            totalSeconds = totalSeconds + Integer.parseInt(binding.practiceHours.getText().toString()) * 3600;
        }
        if (!TextUtils.isEmpty(binding.practiceMin.getText().toString().trim())) {
            totalSeconds = totalSeconds + Integer.parseInt(binding.practiceMin.getText().toString()) * 60;
        }
        // Catches times that validateForm lets through, such as empty hours with 0 minutes, which
        // add up to 0 seconds.
        if (totalSeconds == 0) {
            showToast(getStr(R.string.practice_time_msg));
            return;
        }
        practice_model.setPracticeTime(totalSeconds);

        // A weekly goal keeps only the checked days and needs at least one; any other repeat type
        // is sent with all seven days set.
        if (binding.repeatsSpinner.getText().toString().equals(getStr(R.string.weekly))) {
            if (binding.onSunday.isChecked() || binding.onMonday.isChecked() || binding.onTuesday.isChecked() || binding.onWednesday.isChecked() || binding.onThursday.isChecked() || binding.onFriday.isChecked() || binding.onSaturday.isChecked()) {
                practice_model.setRepeatOnSunday(binding.onSunday.isChecked());
                practice_model.setRepeatOnMonday(binding.onMonday.isChecked());
                practice_model.setRepeatOnTuesday(binding.onTuesday.isChecked());
                practice_model.setRepeatOnWednesday(binding.onWednesday.isChecked());
                practice_model.setRepeatOnThursday(binding.onThursday.isChecked());
                practice_model.setRepeatOnFriday(binding.onFriday.isChecked());
                practice_model.setRepeatOnSaturday(binding.onSaturday.isChecked());
            } else {
                showToast(getStr(R.string.select_one_day));
                return;
            }
        } else {
            practice_model.setRepeatOnSunday(true);
            practice_model.setRepeatOnMonday(true);
            practice_model.setRepeatOnTuesday(true);
            practice_model.setRepeatOnWednesday(true);
            practice_model.setRepeatOnThursday(true);
            practice_model.setRepeatOnFriday(true);
            practice_model.setRepeatOnSaturday(true);
        }

        presenter.saveUserGoal(practice_model);
    }

    /**
     * Checks in a fixed order and shows one toast for the first failure: repeat type, interval,
     * then practice time, where hours may be at most 10, minutes at most 59, and both fields empty
     * is refused.
     */
    private boolean validateForm() {
        if (binding.repeatsSpinner.getText().toString().equals("")) {
            showToast(getStr(R.string.repeat_msg));
            return false;
        }
        if (binding.frequencySpinner.getText().toString().equals("")) {
            showToast(getStr(R.string.frequency_msg));
            return false;
        }
        if (binding.practiceHours.getText().toString().trim().equals("") && binding.practiceMin.getText().toString().trim().equals("")) {
            showToast(getStr(R.string.required_practice_time));
            return false;
        } else if (!TextUtils.isEmpty(binding.practiceHours.getText().toString().trim()) && Integer.parseInt(binding.practiceHours.getText().toString().trim()) > 10) {
            showToast(getStr(R.string.max_hours_msg));
            return false;
        } else if (!TextUtils.isEmpty(binding.practiceMin.getText().toString().trim()) && Integer.parseInt(binding.practiceMin.getText().toString().trim()) > 59) {
            showToast(getStr(R.string.max_min_msg));
            return false;
        } else if (!TextUtils.isEmpty(binding.practiceHours.getText().toString().trim()) && Integer.parseInt(binding.practiceHours.getText().toString().trim()) == 0 &&
                !TextUtils.isEmpty(binding.practiceMin.getText().toString().trim()) && Integer.parseInt(binding.practiceMin.getText().toString().trim()) == 0) {
            // Reached only when both fields hold 0; a single 0 with the other field empty passes
            // here and is caught later by the zero-total check in submitForm.
            showToast(getStr(R.string.practice_time_msg));
            return false;
        }
        return true;
    }

    /**
     * Opens a date picker that starts at the date in the calendar field and writes the picked date
     * into textView as dd/MM/yyyy.
     */
    private void setDateTimeField(final TextView textView) {
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                newDate.set(Calendar.MONTH, monthOfYear);
                newDate.set(Calendar.YEAR, year);
                textView.setText(dateFormatter.format(newDate.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The earliest allowed moment is 2000 ms before now, so today stays selectable while past
        // days are blocked.
        fromDatePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 2000);
        fromDatePickerDialog.show();
    }

    /**
     * Fills the repeat drop-down from the repeat_every array and shows up to 3 rows; a pick writes
     * its text into the field, which validateForm and submitForm read later.
     */
    private void initSpinners() {
        final String[] repeat_list = getResources().getStringArray(R.array.repeat_every);
        binding.repeatsSpinner.setItems(repeat_list);
        binding.repeatsSpinner.setVisibleItemNo(3);
        binding.repeatsSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selected_repeat_item = repeat_list[position];

                binding.repeatsSpinner.setText(selected_repeat_item);
                // Daily hides the interval and weekday sections; any other choice shows them.
                if (selected_repeat_item.equals(getStr(R.string.daily))) {
                    binding.recurEvery.setVisibility(View.GONE);
                    binding.repeatOn.setVisibility(View.GONE);
                } else {
                    binding.recurEvery.setVisibility(View.VISIBLE);
                    binding.repeatOn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Same pattern for the interval drop-down, with the repeat_after array and 4 visible rows;
     * submitForm later parses the chosen text as an integer.
     */
    private void initSpinners2() {
        final String[] frequency_list = getResources().getStringArray(R.array.repeat_after);
        binding.frequencySpinner.setItems(frequency_list);
        binding.frequencySpinner.setVisibleItemNo(4);
        binding.frequencySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selected_frequency_item = frequency_list[position];

                binding.frequencySpinner.setText(selected_frequency_item);
            }
        });
    }

    /**
     * From registration, MainActivity starts as a new task that clears the old one and this
     * activity finishes; otherwise the activity's back handling runs.
     */
    @Override
    public void onInstrumentSaveSuccess(String responseMessage) {
        if (fromRegistration) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("user_detail", userDetailsModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);
            getActivity().finish();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Fills the form only for a custom goal, type C; a default goal leaves the form as it is.
     */
    @Override
    public void onUserGoalDetailFetched(SubmitInstrumentsModel submitInstrumentsModel) {
        if (submitInstrumentsModel.getGoalType().equals("C")) {
            // Any repeat type other than the daily text is shown as weekly.
            binding.repeatsSpinner.setText(submitInstrumentsModel.getRepeatType().equals(getStr(R.string.daily)) ? getStr(R.string.daily) : getStr(R.string.weekly));
            if (submitInstrumentsModel.getRepeatType().equals(getStr(R.string.daily))) {
                binding.recurEvery.setVisibility(View.GONE);
                binding.repeatOn.setVisibility(View.GONE);
            }
            // Kept so the next submitForm sends this goal's id.
            mGoalId = (int) submitInstrumentsModel.getId();
            ((RadioButton) binding.goalTypeSelector.getChildAt(1)).setChecked(true);
            binding.frequencySpinner.setText(submitInstrumentsModel.getRepeatInterval() + "");
            binding.onSunday.setChecked(submitInstrumentsModel.isRepeatOnSunday());
            binding.onMonday.setChecked(submitInstrumentsModel.isRepeatOnMonday());
            binding.onTuesday.setChecked(submitInstrumentsModel.isRepeatOnTuesday());
            binding.onWednesday.setChecked(submitInstrumentsModel.isRepeatOnWednesday());
            binding.onThursday.setChecked(submitInstrumentsModel.isRepeatOnThursday());
            binding.onFriday.setChecked(submitInstrumentsModel.isRepeatOnFriday());
            binding.onSaturday.setChecked(submitInstrumentsModel.isRepeatOnSaturday());

            // Splits seconds into hours and minutes, e.g. 5400 gives 1 hour and 5400 % 3600 / 60 =
            // 30 minutes; under an hour, such as 1800, only the minutes are set, here 30.
            if (submitInstrumentsModel.getPracticeTime() >= 3600) {
                binding.practiceHours.setText(submitInstrumentsModel.getPracticeTime() / 3600 + "");
                binding.practiceMin.setText(submitInstrumentsModel.getPracticeTime() % 3600 / 60 + "");
            } else {
                binding.practiceMin.setText(submitInstrumentsModel.getPracticeTime() % 3600 / 60 + "");
            }
        }
    }

    /**
     * Left empty because this fragment never asks the presenter for the instrument list.
     */
    @Override
    public void onInstrumentsListSuccess(ArrayList<InstrumentModel> list) {

    }
}

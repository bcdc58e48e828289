/*
 * Shows one day of the practice journal for the user given in the arguments, with a CalendarView
 * to step between days. It builds one PracticeJournalRequestModel with a daily filter. Every fetch
 * changes only its toDate and passes it to the host activity through ICallbackListener, and
 * entries come back through onPracticeJournalDataUpdate. Editing an observation opens a dialog and
 * sends an EditObservationRequestModel to the host. When the host calls onObservationEdited, the
 * selected day is fetched again.
 */
package com.cysalia.practicejournal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.FragmentDayViewBinding;
import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.CalendarView;
import com.cysalia.util.Utills;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class DayViewFragment extends BaseFragment implements PracticeJournalActivity.ObservationLongClickCallback {

    private static final String TAG = DayViewFragment.class.getSimpleName();
    private FragmentDayViewBinding binding;
    private ICallbackListener callbackListener;
    private PracticeJournalListAdapter mAdapter;
    private PracticeJournalRequestModel practiceJournalRequestModel;
    /**
     * Holds the day currently shown; it is used again to refetch after an edit.
     */
    private Date mSelectedDate;

    private UserDetailsModel userDetailsModel;

    public DayViewFragment() {
        // Required empty public constructor
    }

    /**
     * The user model travels as a Serializable argument, so it survives fragment re-creation.
     */
    public static DayViewFragment newInstance(UserDetailsModel userDetailsModel) {
        DayViewFragment fragment = new DayViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail", userDetailsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the "user_detail" argument set by newInstance.
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ICallbackListener, or this cast throws
        // ClassCastException.
        callbackListener = (ICallbackListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_view, container, false);
        // initialize runs before the view is returned, so the first fetch is requested during
        // onCreateView.
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initialize(View view) {
        // One request model is kept for the fragment's whole life, and later fetches change only
        // its toDate.
        practiceJournalRequestModel = new PracticeJournalRequestModel();
        practiceJournalRequestModel.setUserId(userDetailsModel.getId());
        practiceJournalRequestModel.setFilterPeriod(PracticeJournalRequestModel.Filter.daily.toString());
        // toDate starts as today, formatted by Utills for the server.
        practiceJournalRequestModel.setToDate(Utills.getDateStringServer(Calendar.getInstance().getTimeInMillis()));
        practiceJournalRequestModel.setUtcOffset(Utills.getUTCOffset());
        mSelectedDate = Calendar.getInstance().getTime();
        Log.e(TAG, Utills.getDateTimeStringServer(Calendar.getInstance().getTimeInMillis()));
        callbackListener.getPracticeJournalData(practiceJournalRequestModel);
        // The adapter starts with an empty list, and entries arrive through
        // onPracticeJournalDataUpdate. This fragment is passed to the adapter as its observation
        // callback.
        mAdapter = new PracticeJournalListAdapter(new ArrayList<PracticeJournalResponseModel>(0), this, getActivity(), false);
        RecyclerView recyclerPracticeJournal = view.findViewById(R.id.recycler_practice_journal);
        recyclerPracticeJournal.setAdapter(mAdapter);
        // Only the next and previous buttons trigger fetches; day clicks and long presses do
        // nothing.
        binding.calendarView.setEventHandler(new CalendarView.EventHandler() {

            @Override
            public void onDayClick(Date dateClicked) {

            }

            @Override
            public void onDayLongPress(Date dateClicked) {

            }

            @Override
            public void onNextButtonClick(Date date) {
                // The fetch and mSelectedDate both use the date the calendar reports after the
                // step.
                getPracticeJournalForDate(date);
                mSelectedDate = date;
            }

            @Override
            public void onPreviousButtonClick(Date date) {
                getPracticeJournalForDate(date);
                mSelectedDate = date;
            }
        });
    }

    private void getPracticeJournalForDate(Date date) {
        // Only the date changes; the user id, daily filter and UTC offset stay as set in
        // initialize.
        practiceJournalRequestModel.setToDate(Utills.getDateStringServer(date.getTime()));
        callbackListener.getPracticeJournalData(practiceJournalRequestModel);
    }

    public void onPracticeJournalDataUpdate(List<PracticeJournalResponseModel> practiceJournalList) {
        // Entries are handed straight to the adapter's addData.
        mAdapter.addData(practiceJournalList);
    }

    @Override
    public void onObservationEditRequest(PracticeJournalResponseModel practiceJournalResponseModel, int adapterPosition) {
        editObservations(practiceJournalResponseModel);
    }

    @Override
    public void onObservationEdited() {
        // Refetches the day last picked, so the edited entry shows what the server now holds.
        getPracticeJournalForDate(mSelectedDate);
    }

    private void editObservations(PracticeJournalResponseModel practiceJournalResponseModel) {

        // Opens a dialog titled with the outcome string, with save and cancel buttons; the save
        // callback builds the edit request.
        new CustomAlertDialog(getActivity(), R.layout.dialog_comment_box, false, getStr(R.string.outcome)
                , getStr(R.string.save), getStr(R.string.cancel)
                , new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                EditObservationRequestModel model = new EditObservationRequestModel();
                // The text is trimmed before sending, so input of only spaces is sent as an empty
                // string.
                model.setOutcomeObservation(((EditText) dialog.findViewById(R.id.etx_comments)).getText().toString().trim());
                model.setPracticeId(practiceJournalResponseModel.getId());
                model.setUserId(practiceJournalResponseModel.getUserId());
                // The host performs the edit. This fragment only learns of it through
                // onObservationEdited.
                callbackListener.editObservation(model);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            // Prefills the current observation and places the cursor at the end of that text.
            @Override
            protected void initView(View contentView, AlertDialog dialog) {
                ((EditText) contentView.findViewById(R.id.etx_comments)).setText(practiceJournalResponseModel.getOutcomeObservation());
                ((EditText) contentView.findViewById(R.id.etx_comments)).setSelection(practiceJournalResponseModel.getOutcomeObservation().length());
            }
        }.show();
    }

}

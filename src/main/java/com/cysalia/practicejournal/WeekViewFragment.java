/*
 * Shows one week in a CalendarView, with a badge on each day that has entries and, below it, the
 * list for a tapped day. The hosting activity, reached through ICallbackListener, receives every
 * data request. initialize asks for the week ending with the current week, and the next and
 * previous buttons ask again with a new to-date. Results come in through
 * onPracticeJournalDataUpdate, which replaces a cache keyed by "dd MMM yyyy" strings and rebuilds
 * the badges; a day click only looks days up in that cache. Editing goes from a long press to a
 * dialog, then to callbackListener.editObservation. onObservationEdited then writes the saved text
 * into the cached entry, using the selected day and the stored index.
 */
package com.cysalia.practicejournal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cysalia.databinding.FragmentWeekViewBinding;
import com.cysalia.model.CalendarBadgesModel;
import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.CalendarView;
import com.cysalia.util.Utills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WeekViewFragment extends BaseFragment implements PracticeJournalActivity.ObservationLongClickCallback {

    private static final String TAG = WeekViewFragment.class.getSimpleName();

    private FragmentWeekViewBinding binding;
    private UserDetailsModel userDetailsModel;
    private PracticeJournalRequestModel practiceJournalRequestModel;
    /**
     * Keys must be formatted exactly like sdf's output, since both badge parsing and day lookup go
     * through sdf. It is created once in the constructor and afterwards only cleared and refilled.
     */
    private HashMap<String, ArrayList<PracticeJournalResponseModel>> mapPracticeJournal;
    /**
     * Uses the default locale, so the month abbreviations in the keys must come from the same
     * locale for lookups to match.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
    private ICallbackListener callbackListener;
    private PracticeJournalListAdapter mAdapter;
    /**
     * Set by a day click and by the next and previous buttons; null until one of them happens.
     */
    private Date mSelectedDate;
    /**
     * Holds the text and the position between saving the dialog and onObservationEdited, which
     * reads both.
     */
    private String mEditedObservation;
    private int mIndexToEditObservation;

    public WeekViewFragment() {
        mapPracticeJournal = new HashMap<>(0);
    }

    /**
     * The user goes into the arguments bundle so it is still available when the system recreates
     * the fragment.
     */
    public static WeekViewFragment newInstance(UserDetailsModel userDetailsModel) {
        WeekViewFragment weekViewFragment = new WeekViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail",userDetailsModel);
        weekViewFragment.setArguments(bundle);
        return weekViewFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement ICallbackListener; any other host fails here with a
        // ClassCastException.
        callbackListener = (ICallbackListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance.
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept because the event handler and onPracticeJournalDataUpdate reach the
        // calendar through it later.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_week_view,container,false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Builds the weekly request, loads its data and sets up the list and the calendar.
     */
    @Override
    public void initialize(View view) {

        practiceJournalRequestModel = new PracticeJournalRequestModel();
        practiceJournalRequestModel.setUserId(userDetailsModel.getId());
        practiceJournalRequestModel.setFilterPeriod(PracticeJournalRequestModel.Filter.weekly.toString());
        practiceJournalRequestModel.setUtcOffset(Utills.getUTCOffset());
        // The first request carries the weekly filter, and its to-date is the last day of the week
        // containing now, formatted for the server.
        practiceJournalRequestModel.setToDate(Utills.getDateStringServer(Utills.getLastDateOfWeek(Calendar.getInstance().getTimeInMillis()).getTime()));
        callbackListener.getPracticeJournalData(practiceJournalRequestModel);

        // The adapter starts empty; passing this makes long presses come back to
        // onObservationEditRequest.
        mAdapter = new PracticeJournalListAdapter(new ArrayList<PracticeJournalResponseModel>(0),this,getActivity(),false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_practice_journal);
        recyclerView.setAdapter(mAdapter);

        binding.calendarView.setEventHandler(new CalendarView.EventHandler() {
            @Override
            public void onDayLongPress(Date date) {

            }

            @Override
            public void onDayClick(Date date) {
                mSelectedDate = date;
                if(mapPracticeJournal != null) {
                    // A day with cached entries shows them, and a day absent from the map empties
                    // the list instead of leaving the previous day's rows.
                    if(mapPracticeJournal.containsKey(sdf.format(date))) {
                        mAdapter.addData(mapPracticeJournal.get(sdf.format(date)));
                    }else {
                        mAdapter.clearData();
                    }
                }
            }

            @Override
            public void onNextButtonClick(Date date) {
                // The shared request object is reused, so user, filter and offset stay the same
                // and only the to-date moves to the date from the calendar.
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

    private void getPracticeJournalForDate(Date date){
        practiceJournalRequestModel.setToDate(Utills.getDateStringServer(date.getTime()));
        callbackListener.getPracticeJournalData(practiceJournalRequestModel);
    }

    /**
     * Called when the practice journal data is updated; stores it and refreshes the calendar badges.
     * @param practiceJournalData data of the practice journals.
     */
    public void onPracticeJournalDataUpdate(Map<String, ArrayList<PracticeJournalResponseModel>> practiceJournalData) {
        // A null map is ignored, so the previous cache, list and badges stay.
        if(practiceJournalData == null)
            return;

        // The map is cleared before putAll so days from an earlier week do not linger, and the
        // list is cleared so it does not show a day from old data.
        mapPracticeJournal.clear();
        mAdapter.clearData();
        mapPracticeJournal.putAll(practiceJournalData);
        ArrayList<CalendarBadgesModel> calendarBadgesModelArrayList = new ArrayList<>(0);
        for(Map.Entry<String,ArrayList<PracticeJournalResponseModel>> entry : mapPracticeJournal.entrySet()) {
            String strDate  = entry.getKey();
            CalendarBadgesModel model = new CalendarBadgesModel();
            try {
                // A key that does not parse leaves the badge without a date, but the badge is
                // still added with its count and colors.
                model.setDate(sdf.parse(strDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            model.setCount(entry.getValue().size());

            // Collects distinct tags in order of first appearance. Wrapping both sides in commas
            // makes the check compare whole tags, so tag "re" does not match inside "red". For
            // tags A, B, A this gives "A", then "A,B", and the second A is skipped.
            String strColors = "";
            for(PracticeJournalResponseModel clrModel : entry.getValue()) {
                if(!(","+strColors+",").contains(","+clrModel.getTag()+",")) {
                    if(TextUtils.isEmpty(strColors)) {
                        strColors = clrModel.getTag();
                    }else {
                        strColors += ","+clrModel.getTag();
                    }
                }
            }
            // For a day with no entries strColors stays empty, and split returns one empty string
            // rather than an empty array.
            String colors[] = strColors.split(",");
            model.setColors(colors);
            calendarBadgesModelArrayList.add(model);
        }
        // Replaces the calendar's badges with the set for the newly received data.
        binding.calendarView.setBadges(calendarBadgesModelArrayList);
    }

    /**
     * Called when the observation is long pressed.
     * @param practiceJournalResponseModel {@link PracticeJournalResponseModel}
     * @param index of the observation in the list of a particular date.
     */
    @Override
    public void onObservationEditRequest(PracticeJournalResponseModel practiceJournalResponseModel,int index) {
        editObservations(practiceJournalResponseModel);
        // The index refers to the position within the selected day's list, which is where
        // onObservationEdited looks the entry up.
        mIndexToEditObservation = index;
    }

    /**
     * Called when the observation is edited correctly.
     */
    @Override
    public void onObservationEdited() {
        // The cached entry is updated in place so the list shows the new text; the week shown
        // stays as it is. This requires mSelectedDate to be set and its day to be in the map.
        mapPracticeJournal.get(sdf.format(mSelectedDate)).get(mIndexToEditObservation).setOutcomeObservation(mEditedObservation);
        // Handing the patched list back to the adapter makes the row show the new text.
        mAdapter.addData(mapPracticeJournal.get(sdf.format(mSelectedDate)));
    }

    /**
     * It shows dialog to edit the observation
     * @param practiceJournalResponseModel : contains data of the respective journal
     */
    private void editObservations(final PracticeJournalResponseModel practiceJournalResponseModel) {
        new CustomAlertDialog(getActivity(), R.layout.dialog_comment_box, false, getStr(R.string.outcome), getStr(R.string.save),
                getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {

                EditObservationRequestModel editObservationRequestModel = new EditObservationRequestModel();
                editObservationRequestModel.setOutcomeObservation(((EditText)((alertDialog.findViewById(R.id.etx_comments)))).getText().toString().trim());
                editObservationRequestModel.setPracticeId(practiceJournalResponseModel.getId());
                editObservationRequestModel.setUserId(practiceJournalResponseModel.getUserId());
                // The request is handed to the host to send, and the same trimmed text is kept so
                // onObservationEdited can put it into the cache.
                callbackListener.editObservation(editObservationRequestModel);
                mEditedObservation = ((EditText)((alertDialog.findViewById(R.id.etx_comments)))).getText().toString().trim();
                alertDialog.dismiss();
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            // Prefills the field with the current observation and puts the cursor at its end; the
            // stored observation must not be null because length() is called on it.
            @Override
            protected void initView(View view, AlertDialog alertDialog) {
                ((EditText)(view.findViewById(R.id.etx_comments))).setText(practiceJournalResponseModel.getOutcomeObservation());
                ((EditText)(view.findViewById(R.id.etx_comments))).setSelection(practiceJournalResponseModel.getOutcomeObservation().length());
            }
        }.show();
    }


}

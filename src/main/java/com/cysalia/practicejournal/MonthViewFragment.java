/*
 * Shows a month calendar of the user's practice journal entries and lets the user open a day's
 * entries. The first request goes to the host activity's callback when the view is built, and
 * another goes out each time the user moves to the next or previous month. The host groups the
 * fetched entries by practice date and hands the map back through onPracticeJournalDataUpdate,
 * which turns each date into a badge holding an entry count and its distinct tags. Tapping a day
 * that has entries opens the listing screen. An edit returned from it is forwarded to the host,
 * and onObservationEdited then refetches the month of the last selected or viewed date.
 */
package com.cysalia.practicejournal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.FragmentMonthViewBinding;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MonthViewFragment extends BaseFragment implements PracticeJournalActivity.ObservationLongClickCallback {
    private static final String TAG = WeekViewFragment.class.getSimpleName();
    private FragmentMonthViewBinding binding;
    private ICallbackListener callbackListener;
    private UserDetailsModel userDetailsModel;
    private PracticeJournalRequestModel practiceJournalRequestModel;
    /**
     * The same pattern is used both to parse map keys into badge dates and to look up a tapped
     * day, so keys in any other format get no badge date and never match a tap.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
    private HashMap<String, ArrayList<PracticeJournalResponseModel>> mapPracticeJournal = new HashMap<>(0);
    /**
     * Set by a day tap or by month navigation; onObservationEdited refetches with this date.
     */
    private Date mSelectedDate;

    /**
     * The user is stored under "user_detail", which onCreate reads back, so the fragment must be
     * built through this method.
     */
    public static MonthViewFragment newInstance(UserDetailsModel userDetailsModel) {
        MonthViewFragment dayViewFragment = new MonthViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetailsModel);
        dayViewFragment.setArguments(args);
        return dayViewFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ICallbackListener, otherwise this cast throws when the fragment
        // attaches.
        callbackListener = (ICallbackListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_view, container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initialize(View view) {
        // One request object is built here and reused. User, monthly period and UTC offset stay
        // fixed, and only the to-date changes later.
        practiceJournalRequestModel = new PracticeJournalRequestModel();
        practiceJournalRequestModel.setUserId(userDetailsModel.getId());
        practiceJournalRequestModel.setFilterPeriod(PracticeJournalRequestModel.Filter.monthly.toString());
        practiceJournalRequestModel.setUtcOffset(Utills.getUTCOffset());
        // The first fetch is dated now, so the calendar opens on data for the current date.
        practiceJournalRequestModel.setToDate(Utills.getDateStringServer(Calendar.getInstance().getTimeInMillis()));
        callbackListener.getPracticeJournalData(practiceJournalRequestModel);

        binding.calendarView.setEventHandler(new CalendarView.EventHandler() {

            @Override
            public void onDayLongPress(Date date) {

            }

            @Override
            public void onDayClick(Date date) {
                // The date is kept even when the day has no entries, so a later refresh uses the
                // tapped day's month.
                mSelectedDate = date;
                if (mapPracticeJournal != null && mapPracticeJournal.containsKey(sdf.format(date))) {
                    Intent intent = new Intent(mActivity, PracticeJournalListingActivity.class);
                    intent.putParcelableArrayListExtra("practice_journal_list", mapPracticeJournal.get(sdf.format(date)));
                    intent.putExtra("from_dashboard", getActivity().getIntent().getBooleanExtra("from_dashboard", false));
                    // Request code 1 is the one onActivityResult checks.
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onNextButtonClick(Date viewDate) {
                // The answer arrives asynchronously: the host routes monthly results back to
                // onPracticeJournalDataUpdate.
                getPracticeJournalForDate(viewDate);
                mSelectedDate = viewDate;
            }

            @Override
            public void onPreviousButtonClick(Date viewDate) {
                getPracticeJournalForDate(viewDate);
                mSelectedDate = viewDate;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            getActivity();
            // -1 is Activity.RESULT_OK
            if (resultCode == -1) {
                // The listing screen returns the edit under this key, and the host passes it on to
                // its presenter.
                EditObservationRequestModel editObservationRequestModel = data.getParcelableExtra("edit_observation_request_model");
                callbackListener.editObservation(editObservationRequestModel);
            }
        }
    }

    private void getPracticeJournalForDate(Date selectedDate) {
        // Only the to-date is changed, so the request keeps its monthly period.
        practiceJournalRequestModel.setToDate(Utills.getDateStringServer(selectedDate.getTime()));
        callbackListener.getPracticeJournalData(practiceJournalRequestModel);
    }

    public void onPracticeJournalDataUpdate(Map<String, ArrayList<PracticeJournalResponseModel>> hasMapPracticeJournal) {
        // A null map means the host had no list, and the badges already shown are left as they
        // are.
        if (hasMapPracticeJournal == null) {
            return;
        }
        // The map is cleared before copying so entries from a previously shown month do not
        // linger.
        mapPracticeJournal.clear();
        mapPracticeJournal.putAll(hasMapPracticeJournal);
        ArrayList<CalendarBadgesModel> listBadges = new ArrayList<>(0);
        for (Map.Entry<String, ArrayList<PracticeJournalResponseModel>> entry : mapPracticeJournal.entrySet()) {
            String date = entry.getKey();
            CalendarBadgesModel model = new CalendarBadgesModel();
            try {
                // If parsing fails, the badge is still added without a date.
                model.setDate(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The badge count is the number of entries on that date.
            model.setCount(entry.getValue().size());
            String tag = "";
            for (PracticeJournalResponseModel responseModel : entry.getValue()) {
                // A tag already among the joined tags is not added again. For example,
                // entries tagged A, B, A give "A,B", so the badge gets the colours {"A", "B"}.
                if (!Arrays.asList(tag.split(",")).contains(responseModel.getTag())) {
                    if (TextUtils.isEmpty(tag)) {
                        tag = responseModel.getTag();
                    } else {
                        tag = tag + "," + responseModel.getTag();
                    }
                }
            }
            // The colours follow the order in which each tag was first seen.
            model.setColors(tag.split(","));
            listBadges.add(model);
        }
        // The whole badge list is replaced on each update.
        binding.calendarView.setBadges(listBadges);
    }

    @Override
    public void onObservationEdited() {
        getPracticeJournalForDate(mSelectedDate);
    }

    @Override
    public void onObservationEditRequest(PracticeJournalResponseModel model, int position) {

    }
}

package com.cysalia.practicejournal;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.PracticeJournalActivityBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.UserDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the Day, Week and Month tabs. It passes their fetch and edit requests to the presenter and
 * routes the results back to the matching fragment.
 */
public class PracticeJournalActivity extends BaseActivity implements IPracticeJournalView, ICallbackListener {

    /**
     * Name of the help images folder for this screen
     */
    private final String mHelpImagesFolderName = "journal";
    private PracticeJournalActivityBinding binding;
    private IPracticeJournalPresenter presenter;
    private UserDetailsModel userDetailsModel;
    private DayViewFragment dayViewFragment;
    private FirebaseAnalytics mFirebaseAnalytics;
    private WeekViewFragment weekViewFragment;
    private MonthViewFragment monthViewFragment;

    /**
     * This method triggers when activity is created
     *
     * @param savedInstanceState saved state of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the layout inflated afterwards.
        setTheme(R.style.theme_practice_journal);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_journal);
        presenter = new PracticeJournalPresenterImpl(this);
        initialize();
    }

    /**
     * This method triggers when activity resumes and reports the current screen to analytics
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The current screen is reported to analytics on every resume, not only on creation.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.practice_journal_screen),
                this.getClass().getSimpleName());
    }

    /**
     * This method initialize & populate help menu button
     *
     * @param menu Represents help menu item
     */
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    /**
     * This method use for go back to previous activity or re-directing to help activity
     *
     * @param item is contains function item menu identification value
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item other than Up opens the help screen for this screen's image folder.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            Intent intent = new Intent(this, HelpActivity.class)
                    .putExtra("HELP_ROOT_FOLDER_NAME", mHelpImagesFolderName);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method used to initialize activity fields
     */
    @Override
    public void initialize() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The from_linking extra selects the student title.
        setTitle(getIntent().getBooleanExtra("from_linking", false) ? R.string.student_practice_journal : R.string.practice_journal);
        userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        // Fragments are kept in fields, reusing any the fragment manager restored, so fetched data
        // and edit refreshes can be passed to them directly.
        dayViewFragment = DayViewFragment.newInstance(userDetailsModel);
        weekViewFragment = WeekViewFragment.newInstance(userDetailsModel);
        monthViewFragment = MonthViewFragment.newInstance(userDetailsModel);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DayViewFragment) {
                dayViewFragment = (DayViewFragment) fragment;
            } else if (fragment instanceof WeekViewFragment) {
                weekViewFragment = (WeekViewFragment) fragment;
            } else if (fragment instanceof MonthViewFragment) {
                monthViewFragment = (MonthViewFragment) fragment;
            }
        }
        initTabs();
    }

    /**
     * This method sets up the tabs and the pager with the Day, Week and Month fragments
     */
    private void initTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.colorPrimary), ContextCompat.getColor(mActivity, R.color.white));
        //To handle TODAY, WEEk, MONTH pager listing and setting adapter
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(dayViewFragment, getResources().getString(R.string.day));
        adapter.addFragment(weekViewFragment, getResources().getString(R.string.week));
        adapter.addFragment(monthViewFragment, getResources().getString(R.string.month));
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * This method release activity resources
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * This method passes the fetched records to the fragment matching the request's filter period
     *
     * @param practiceJournalList represents day,week,month data list
     * @param requestModel        represents the request the data was fetched for
     */
    @Override
    public void onPracticeJournalDataFetched(List<PracticeJournalResponseModel> practiceJournalList, PracticeJournalRequestModel requestModel) {
        // Routing depends on the period the request was made for. Daily gets the flat list, while
        // weekly and monthly get the list grouped by date. Any other period is dropped.
        if (requestModel.getFilterPeriod().equals(PracticeJournalRequestModel.Filter.daily.toString())) {
            dayViewFragment.onPracticeJournalDataUpdate(practiceJournalList);
        } else if (requestModel.getFilterPeriod().equals(PracticeJournalRequestModel.Filter.weekly.toString())) {
            weekViewFragment.onPracticeJournalDataUpdate(getSortedPracticeJournalMap(practiceJournalList));
        } else if (requestModel.getFilterPeriod().equals(PracticeJournalRequestModel.Filter.monthly.toString())) {
            monthViewFragment.onPracticeJournalDataUpdate(getSortedPracticeJournalMap(practiceJournalList));
        }
    }

    /**
     * This method will responsible for updating practice journal data after update whenever user update any single record
     */
    @Override
    public void onObservationEdited() {
        // These indexes depend on the order of addFragment in initTabs: 0 Day, 1 Week, 2 Month.
        if (binding.viewPager.getCurrentItem() == 0) {
            dayViewFragment.onObservationEdited();
        } else if (binding.viewPager.getCurrentItem() == 1) {
            weekViewFragment.onObservationEdited();
        } else if (binding.viewPager.getCurrentItem() == 2) {
            monthViewFragment.onObservationEdited();
        }
    }

    /**
     * This method groups the practice journal list by practice date
     *
     * @param practiceJournalList represent (day, week, month) respective list item
     */
    private Map<String, ArrayList<PracticeJournalResponseModel>> getSortedPracticeJournalMap(List<PracticeJournalResponseModel> practiceJournalList) {
        if (practiceJournalList == null) {
            return null;
        }
        Map<String, ArrayList<PracticeJournalResponseModel>> hashMapPractice = new HashMap<>();
        for (PracticeJournalResponseModel model : practiceJournalList) {
            if (hashMapPractice.containsKey(model.getPracticeDate())) {
                hashMapPractice.get(model.getPracticeDate()).add(model);
            } else {
                ArrayList<PracticeJournalResponseModel> modelArrayList = new ArrayList<>();
                modelArrayList.add(model);
                hashMapPractice.put(model.getPracticeDate(), modelArrayList);
            }
        }
        return hashMapPractice;
    }

    /**
     * This method asks the presenter for the practice journal list
     *
     * @param requestModel pass in parameter to fetch its relational data
     */
    @Override
    public void getPracticeJournalData(PracticeJournalRequestModel requestModel) {
        presenter.getPracticeJournalList(requestModel);
    }

    /**
     * This method passes the edited observation and practice data to the presenter
     *
     * @param requestModel represents editable practice data
     */
    @Override
    public void editObservation(EditObservationRequestModel requestModel) {
        presenter.editObservation(requestModel);
    }

    /**
     * Implemented by the tab fragments and the listing screen. The list adapter calls
     * onObservationEditRequest on a long press, and the activity calls onObservationEdited on the
     * visible tab.
     */
    interface ObservationLongClickCallback {
        void onObservationEditRequest(PracticeJournalResponseModel model, int position);

        void onObservationEdited();
    }
}

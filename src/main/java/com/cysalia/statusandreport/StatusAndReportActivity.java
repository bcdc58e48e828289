/*
 * Shows a user's practice and achievement statistics in four collapsible sections: a practice
 * journal, an assessment report, a weekly bar chart of practice against the goal, and an
 * overall-achievement pie chart. initialize builds a StatusAndReportRequestModel from the
 * UserDetailsModel passed in the intent and asks StatusAndReportPresenter for data. The result
 * comes back through the StatusAndReportView callbacks, which cache the response and rebuild every
 * section. Spinner and radio choices are kept in fields that the preview methods and
 * getOverAllAchieved read when they build their requests. A teacher ("T") can switch between
 * viewing as "S" and "T", which reloads everything, and the journal, assessment and overall
 * sections open only when Args.IS_USER_SUBSCRIBED is set.
 */
package com.cysalia.statusandreport;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.StatusAndReportActivityBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.AchievementModel;
import com.cysalia.model.AssessmentReportPreviewRequestModel;
import com.cysalia.model.AwardsModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.OverAllAchievementPreviewRequestModel;
import com.cysalia.model.OverallAchievementRequestModel;
import com.cysalia.model.PieStatusOverallFilter;
import com.cysalia.model.PieStatusReportOverall;
import com.cysalia.model.PracticeBreakDown;
import com.cysalia.model.PracticeJournalPreviewRequestModel;
import com.cysalia.model.PracticeModel;
import com.cysalia.model.StatusAndReportRequestModel;
import com.cysalia.model.StatusAndReportResponseModel;
import com.cysalia.model.TopicPracticeBreakDown;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.subscriptionplan.SubscriptionPlanActivity;
import com.cysalia.util.Args;
import com.cysalia.util.Utills;
import com.cysalia.util.pieview.PieHelper;

import java.util.ArrayList;
import java.util.Random;

/**
 * setUpPracticeJournal, setUpAssessmentReport and setUpOverAllAchievement read
 * mStatusAndReportResponseModel, which is set only in onStatusReportFetchedSuccess. They therefore
 * expect a status response to have arrived before they run, and the same holds for the show
 * methods that call them.
 */
public class StatusAndReportActivity extends BaseActivity implements StatusAndReportView {

    /**
     * Sentinel kept in the three selected-student fields when "all students" (spinner position 0)
     * is chosen. Requests add a student id only when the field differs from it.
     */
    private final int mNotSelectedId = -1;
    private StatusAndReportActivityBinding mBinding;
    private StatusAndReportPresenter mStatusAndReportPresenter;
    private UserDetailsModel mUserDetailsModel;
    private StatusAndReportRequestModel mStatusAndReportRequestModel;
    private StatusAndReportResponseModel mStatusAndReportResponseModel;
    /**
     * Student ids picked in the journal and assessment spinners, or -1 for no single student. They
     * are narrowed to int when they are put into preview requests.
     */
    private long mSelectedStudentIdPracticeJournal = -1, mSelectedStudentIdAssessmentReport = -1;
    /**
     * Student picked in the overall section, kept as an int. It is also written into mIdModel to
     * ask for that student's instruments.
     */
    private int mSelectedStudentIdOverAllAchievement = -1;
    /**
     * Instrument picked in the overall section, or null for all instruments. It chooses between
     * the instrument and topic breakdowns in onFilteredOverAllFetched, and it adds an instrument
     * id to the overall requests.
     */
    private InstrumentModel mSelectedInstrument = null;
    /**
     * Matters only for teachers. "S" (view-type position 0) shows the student pickers and
     * student-wide data, and "T" fetches the teacher's own self-achieved data. Students send null
     * as viewAs in the status request.
     */
    private String mViewAs = "S";
    /**
     * Reused for every instrument-and-topic request; only its id is set, to the chosen student.
     */
    private IdModel mIdModel = new IdModel();
    /**
     * Days drawn by the weekly bar chart. It is filled from the status response when a teacher
     * views as "S" and from onSelfAchievedFetched otherwise. While it is null, nothing is drawn.
     */
    private ArrayList<AchievementModel> mAchievementModelArrayList;
    private FirebaseAnalytics mFirebaseAnalytics;
    private PracticeJournalPreviewRequestModel mPracticeJournalPreviewRequestModel;
    /**
     * Instruments of the student chosen in the overall section. It stays null while the instrument
     * spinner lists the response's own instrument list.
     */
    private ArrayList<InstrumentModel> mInstrumentsListOfSelectedStudent = null;
    /**
     * Passed to HelpActivity as HELP_ROOT_FOLDER_NAME to choose which help images it shows.
     */
    private final String mHelpImagesFolderName = "statsandreport";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_status_and_report);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to Firebase Analytics on every resume, so returning from the help or
        // preview screens logs it again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.stats_and_report_screen), getClass().getSimpleName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up (android.R.id.home) goes back. Every other item, here the ones inflated from
        // help_menu, opens HelpActivity for this screen's help folder.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                startActivity(new Intent(StatusAndReportActivity.this, HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", mHelpImagesFolderName));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.stats_and_report);
        // The caller must put a UserDetailsModel under "user_detail". It is used without a null
        // check, and its user type, "T" or "S", steers most branches in this class.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        mStatusAndReportPresenter = new StatusAndReportPresenterImpl(this);
        mStatusAndReportRequestModel = new StatusAndReportRequestModel();

        // Only teachers get the view-type picker. Choosing an entry switches the view and reloads
        // the status data for it.
        if (mUserDetailsModel.getUserType().equals("T")) {
            String view_types[] = getResources().getStringArray(R.array.view_type);
            mBinding.spinnerUserType.setItems(view_types);
            mBinding.spinnerUserType.setVisibleItemNo(4);
            mBinding.spinnerUserType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    mBinding.spinnerUserType.setText(view_types[position]);
                    // Position 0 means viewing as "S"; any other position means "T".
                    mViewAs = position == 0 ? "S" : "T";
                    getStatusAndReport();
                    // The self-achieved request is made only for position 1. In the "S" view, the
                    // weekly data comes from the status response instead.
                    if (position == 1) {
                        IdModel idModel = new IdModel();
                        idModel.setUserId(mUserDetailsModel.getId());
                        mStatusAndReportPresenter.getSelfAchieved(idModel, Utills.getUTCOffset());
                    }
                }
            });
        } else {
            // Students have no view-type section at all.
            mBinding.viewSection.setVisibility(View.GONE);
        }

        setListenerClick(mBinding.txvPracticeJournal.getId());
        setListenerClick(mBinding.txvAssessmentReport.getId());
        // Clicks on the four section headers and on both date fields all arrive in onClick. The
        // headers are registered by id and the date fields as views.
        setListenerClick(mBinding.txvAchievedForWeek.getId());
        setListenerClick(mBinding.txvOverallAchievement.getId());
        setListenerClick(mBinding.includedPracticeJournal.txtFromDate);
        setListenerClick(mBinding.includedPracticeJournal.txtToDate);

        // Loads the first data in the default "S" view; onStatusReportFetchedSuccess fills the
        // sections when the response returns.
        getStatusAndReport();

        // Students always fetch their own weekly achievements, which arrive in
        // onSelfAchievedFetched. Teachers do so only when they switch to the "T" view.
        if (mUserDetailsModel.getUserType().equals("S")) {
            IdModel idModel = new IdModel();
            idModel.setUserId(mUserDetailsModel.getId());
            mStatusAndReportPresenter.getSelfAchieved(idModel, Utills.getUTCOffset());
        }

        // Without a subscription the overall section starts collapsed, showing a right arrow. A
        // click on its header then shows the subscription dialog instead of expanding it.
        if (!Args.IS_USER_SUBSCRIBED) {
            mBinding.overallAchievementItem.setVisibility(View.GONE);
            mBinding.txvOverallAchievement.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        }
    }

    /**
     * Shows or hides the student pickers of the three sections, then resends the shared status
     * request. The pickers are visible only for a teacher viewing as "S"; students and the "T"
     * view hide them.
     */
    private void getStatusAndReport() {
        if (mUserDetailsModel.getUserType().equals("S") || mViewAs.equals("T")) {
            mBinding.includedPracticeJournal.spinnerStudents.setVisibility(View.GONE);
            mBinding.includedPracticeJournal.txvStudent.setVisibility(View.GONE);
            mBinding.includedAssessmentReport.spinnerStudents.setVisibility(View.GONE);
            mBinding.includedAssessmentReport.txvStudent.setVisibility(View.GONE);
            mBinding.includedOverallAchievement.spinnerStudents.setVisibility(View.GONE);
            mBinding.includedOverallAchievement.txvStudent.setVisibility(View.GONE);
        } else {
            mBinding.includedPracticeJournal.spinnerStudents.setVisibility(View.VISIBLE);
            mBinding.includedPracticeJournal.txvStudent.setVisibility(View.VISIBLE);
            mBinding.includedAssessmentReport.spinnerStudents.setVisibility(View.VISIBLE);
            mBinding.includedAssessmentReport.txvStudent.setVisibility(View.VISIBLE);
            mBinding.includedOverallAchievement.spinnerStudents.setVisibility(View.VISIBLE);
            mBinding.includedOverallAchievement.txvStudent.setVisibility(View.VISIBLE);
        }

        // The same request object is refilled on every call, so each field is set here rather than
        // once in initialize.
        mStatusAndReportRequestModel.setUserId(mUserDetailsModel.getId());
        mStatusAndReportRequestModel.setUserType(mUserDetailsModel.getUserType());
        mStatusAndReportRequestModel.setUtcOffset(Utills.getUTCOffset());
        // Students get a null viewAs, so the student request never carries the default "S" held in
        // mViewAs.
        if (mUserDetailsModel.getUserType().equals("T")) {
            mStatusAndReportRequestModel.setViewAs(mViewAs);
        } else {
            mStatusAndReportRequestModel.setViewAs(null);
        }
        mStatusAndReportPresenter.getStatusAndReport(mStatusAndReportRequestModel);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The journal, assessment and overall sections open only after isUserSubscribed passes;
        // the weekly section is always available. The two date fields hand their TextView to
        // Utills.setDateField with the dd/MM/yyyy pattern.
        switch (view.getId()) {
            case R.id.txv_practice_journal:
                if (isUserSubscribed())
                    showPracticeJournal();
                break;

            case R.id.txv_assessment_report:
                if (isUserSubscribed())
                    showAssessmentReport();
                break;

            case R.id.txv_achieved_for_week:
                showAchievedForWeek();
                break;

            case R.id.txv_overall_achievement:
                if (isUserSubscribed())
                    showOverAllAchievement();
                break;

            case R.id.txt_from_date:
                Utills.setDateField(mBinding.includedPracticeJournal.txtFromDate, this, false, "dd/MM/yyyy");
                break;

            case R.id.txt_to_date:
                Utills.setDateField(mBinding.includedPracticeJournal.txtToDate, this, false, "dd/MM/yyyy");
                break;
        }
    }

    /**
     * Returns true at once when the user is subscribed. Otherwise it shows a dialog and returns
     * false straight away, without waiting for the user to answer. The dialog's OK button opens
     * SubscriptionPlanActivity with the same user details, but only when Utills.isOnline reports a
     * connection.
     */
    private boolean isUserSubscribed() {
        if (Args.IS_USER_SUBSCRIBED) {
            return true;
        } else {

            AlertDialog.Builder alert_box_builder = new AlertDialog.Builder(this);


            alert_box_builder.setNegativeButton(getStr(R.string.ok), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (Utills.isOnline(StatusAndReportActivity.this, true)) {
                        Intent intent = new Intent(mActivity, SubscriptionPlanActivity.class);
                        intent.putExtra("user_detail", mUserDetailsModel);
                        startActivity(intent);
                    }
                }
            });
            alert_box_builder.setMessage(getStr(R.string.price_plan_required));
            AlertDialog alert_dialog = alert_box_builder.create();
            alert_dialog.show();
            return false;
        }
    }

    /**
     * The four show methods work as an accordion. Each one makes its own item visible and hides
     * the other three. It swaps its header icon to the expand arrow and the other headers to the
     * right arrow, then rebuilds its own section.
     */
    private void showPracticeJournal() {
        mBinding.practiceJournalItem.setVisibility(View.VISIBLE);
        mBinding.assessmentReportItem.setVisibility(View.GONE);
        mBinding.overallAchievementItem.setVisibility(View.GONE);
        mBinding.achievedForTheWeekItem.setVisibility(View.GONE);
        mBinding.txvAssessmentReport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvOverallAchievement.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAchievedForWeek.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvPracticeJournal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
        setUpPracticeJournal();
    }

    private void showAssessmentReport() {
        mBinding.assessmentReportItem.setVisibility(View.VISIBLE);
        mBinding.practiceJournalItem.setVisibility(View.GONE);
        mBinding.overallAchievementItem.setVisibility(View.GONE);
        mBinding.achievedForTheWeekItem.setVisibility(View.GONE);
        mBinding.txvPracticeJournal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvOverallAchievement.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAchievedForWeek.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAssessmentReport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
        setUpAssessmentReport();
    }

    private void showAchievedForWeek() {
        mBinding.achievedForTheWeekItem.setVisibility(View.VISIBLE);
        mBinding.assessmentReportItem.setVisibility(View.GONE);
        mBinding.practiceJournalItem.setVisibility(View.GONE);
        mBinding.overallAchievementItem.setVisibility(View.GONE);
        mBinding.txvPracticeJournal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAssessmentReport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvOverallAchievement.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAchievedForWeek.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
        setUpAchievedForTheWeek();
    }

    private void showOverAllAchievement() {
        mBinding.overallAchievementItem.setVisibility(View.VISIBLE);
        mBinding.achievedForTheWeekItem.setVisibility(View.GONE);
        mBinding.assessmentReportItem.setVisibility(View.GONE);
        mBinding.practiceJournalItem.setVisibility(View.GONE);
        mBinding.txvPracticeJournal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAssessmentReport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvAchievedForWeek.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black_24dp, 0);
        mBinding.txvOverallAchievement.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
        setUpOverAllAchievement();
    }

    /**
     * Caches the response and rebuilds all four sections from it. This replaces any picker lists
     * and listeners that were set up earlier.
     */
    @Override
    public void onStatusReportFetchedSuccess(StatusAndReportResponseModel statusAndReportResponseModel) {
        mStatusAndReportResponseModel = statusAndReportResponseModel;

        // Only a teacher viewing as "S" takes the weekly data from this response. In every other
        // view that data comes from onSelfAchievedFetched, and this line leaves it alone.
        if (mUserDetailsModel.getUserType().equals("T") && mViewAs.equals("S"))
            mAchievementModelArrayList = mStatusAndReportResponseModel.getWeeklyGoalAchievements().getWeeklyPracticeAchievements();

        setUpPracticeJournal();
        setUpAssessmentReport();
        setUpOverAllAchievement();
        setUpAchievedForTheWeek();

        // When the screen is opened with from_lesson set, the assessment report section is
        // expanded as soon as the data arrives.
        if (getIntent().getBooleanExtra("from_lesson", false)) {
            showAssessmentReport();
        }
    }

    @Override
    public void onPreviewUrlFetched(String url) {
        // Opens the fetched report URL in ActivityFilePreview under the file_url extra.
        startActivity(new Intent(this, ActivityFilePreview.class).putExtra("file_url", url));
        System.out.print("File URL: " + url);
    }

    @Override
    public void onSelfAchievedFetched(AwardsModel awardsModel) {
        // Replaces the weekly data and redraws the bar chart after setUpAchievedForTheWeek's
        // delay.
        mAchievementModelArrayList = awardsModel.getAchievements();
        setUpAchievedForTheWeek();
    }

    @Override
    public void onUserInstTopicListFetched(UserInstAndTopicRespModel userInstAndTopicRespModel) {
        // A non-null list means the instrument spinner now shows this student's instruments; both
        // the instrument picker and getOverAllAchieved check for this.
        mInstrumentsListOfSelectedStudent = (ArrayList<InstrumentModel>) userInstAndTopicRespModel.getUserInstrumentsList();
        ArrayList<String> instruments = new ArrayList<>();
        instruments.add(getStr(R.string.all_instruments));
        for (InstrumentModel instrumentModel : userInstAndTopicRespModel.getUserInstrumentsList()) {
            instruments.add(instrumentModel.getName());
        }
        mBinding.includedOverallAchievement.spinnerInstrument.setItems(instruments);
        // A newly chosen student always starts at all instruments. The request that follows
        // therefore asks for the student's per-instrument breakdown, not one instrument's topics.
        mSelectedInstrument = null;
        mBinding.includedOverallAchievement.spinnerInstrument.setText(getStr(R.string.all_instruments));
        getOverAllAchieved();
    }

    @Override
    public void onFilteredOverAllFetched(PieStatusOverallFilter pieStatusOverallFilter) {
        // The percentage is truncated to an int for both the label and the progress ring, so 72.9
        // shows as 72%.
        mBinding.includedOverallAchievement.txvProgress.setText(String.valueOf((int) pieStatusOverallFilter.getSumOfUserGoalsAndAchivements().getTotalAchivedInParcent()) + "%");
        mBinding.includedOverallAchievement.progressCircle.setProgress((int) pieStatusOverallFilter.getSumOfUserGoalsAndAchivements().getTotalAchivedInParcent());
        // Picks which breakdown to chart. A teacher viewing as "S" with neither a student nor an
        // instrument chosen gets the percent-band pie. In every other case, no instrument gives
        // the per-instrument list and a chosen instrument gives that instrument's per-topic list.
        if (mUserDetailsModel.getUserType().equals("T") && mViewAs.equals("S")) {
            if (mSelectedInstrument == null && mSelectedStudentIdOverAllAchievement == mNotSelectedId) {
                initPieChart(pieStatusOverallFilter.getPercentBreakdownPie());
            } else {
                if (mSelectedInstrument == null) {
                    initPieChart(pieStatusOverallFilter.getInstrumentPracticeBreakdownList());
                } else {
                    initPieChart(pieStatusOverallFilter.getTopicPracticeBreakdown());
                }
            }
        } else {
            if (mSelectedInstrument == null) {
                initPieChart(pieStatusOverallFilter.getInstrumentPracticeBreakdownList());
            } else {
                initPieChart(pieStatusOverallFilter.getTopicPracticeBreakdown());
            }
        }
    }

    /**
     * Fills the time scale with five labels, top to bottom, each about one fifth of practiceTime
     * lower than the one above. The old labels are removed first, so repeated draws do not stack
     * up.
     */
    private void insertPracticeTime(long practiceTime) {
        mBinding.includedAchievedForTheWeek.timeScale.removeAllViews();
        for (int i = 5; i > 0; i--) {
            TextView timeTxv = new TextView(this);
            timeTxv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            timeTxv.setTextSize(10);
            timeTxv.setTextColor(ContextCompat.getColor(this, R.color.white));
            timeTxv.setGravity(Gravity.END);
            timeTxv.setText(Utills.getTimeInHHMMSSFormat(practiceTime) + " ");
            // Subtracting a 1/i share gives equal steps. For 100 the labels are 100, 80
            // (100-100/5), 60 (80-80/4), 40 (60-60/3) and 20 (40-40/2). Integer division can make
            // the steps uneven: for 7 the labels are 7, 6, 5, 4 and 2.
            practiceTime = practiceTime - (practiceTime / i);
            mBinding.includedAchievedForTheWeek.timeScale.addView(timeTxv);
        }
    }

    /**
     * Draws one column for each entry of week_days. Each column pairs a sky-blue goal band with a
     * stacked bar of that day's practice entries. Heights come from LinearLayout weights on a 0 to
     * 100 scale, so each set of spacers and bar in a column adds up to 100.
     */
    private void drawBarGraph(ArrayList<AchievementModel> achievementModelArrayList) {
        mBinding.includedAchievedForTheWeek.barChart.removeAllViews();
        mBinding.includedAchievedForTheWeek.daysContainer.removeAllViews();
        // The first entry's goal is used as the goal for every day, so the list must hold at least
        // one entry.
        long targetTime = achievementModelArrayList.get(0).getGoal();
        // The scale is the larger of the goal and the highest daily practice total
        long maxTime = targetTime;
        for (AchievementModel achievementModel : achievementModelArrayList) {
            long practiceTimeOfDay = 0;
            for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                practiceTimeOfDay += practiceModel.getPracticeTime();
            }
            if (practiceTimeOfDay > maxTime) {
                maxTime = practiceTimeOfDay;
            }
        }

        // When any day beats the goal, the scale grows to the best day, and the goal band is drawn
        // shorter than the full height.
        boolean hasOverTargetDate = false;
        if (maxTime > targetTime) {
            hasOverTargetDate = true;
        }

        // The time labels use the same scale as the bars: the best day when it beats the goal,
        // otherwise the goal.
        insertPracticeTime(hasOverTargetDate ? maxTime : targetTime);
        String[] daysList = getResources().getStringArray(R.array.week_days);

        // A quarter of the chart width goes to gaps and three quarters to bars, which are divided
        // by 8. For a width of 800, each bar is 600/8 = 75 and each gap 200/7 = 28, so seven
        // columns use 721. The width is read at draw time and is 0 before the chart has been laid
        // out.
        int barSize = (mBinding.includedAchievedForTheWeek.barChart.getWidth() - (mBinding.includedAchievedForTheWeek.barChart.getWidth() / 4)) / 8;
        int marginLeft = ((mBinding.includedAchievedForTheWeek.barChart.getWidth() / 4) / 7);


        // Day labels and columns are created in week_days order. A day with no matching entry
        // keeps its goal band but gets an empty practice bar.
        for (int i = 0; i < daysList.length; i++) {
            TextView dayTxv = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(barSize, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(marginLeft, 10, 0, 0);
            dayTxv.setLayoutParams(layoutParams);
            dayTxv.setGravity(Gravity.CENTER);
            dayTxv.setTextColor(getResources().getColor(R.color.white));
            dayTxv.setTextSize(10);
            dayTxv.setText(daysList[i]);
            mBinding.includedAchievedForTheWeek.daysContainer.addView(dayTxv);


            // Places the goal band (weight 1) beside the practice bar (weight 0.5), so the
            // practice bar takes a third of the column width: 25 of a 75-pixel column.
            LinearLayout verticalLayout = new LinearLayout(this);
            LinearLayout.LayoutParams verticalLayoutParams = new LinearLayout.LayoutParams(barSize, ViewGroup.LayoutParams.MATCH_PARENT);
            verticalLayoutParams.setMargins(marginLeft, 0, 0, 1);
            verticalLayout.setLayoutParams(verticalLayoutParams);
            verticalLayout.setOrientation(LinearLayout.HORIZONTAL);
            if (hasOverTargetDate) {
                LinearLayout barLayout = new LinearLayout(this);
                barLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                barLayout.setOrientation(LinearLayout.VERTICAL);
                verticalLayout.addView(barLayout);

                LinearLayout emptyLayout = new LinearLayout(this);
                // The spacer above the goal band takes (max - goal)/max of the height. A goal of
                // 60 and a best day of 90 give weights 33.3 for the spacer and 66.7 for the band.
                emptyLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (maxTime - targetTime) / maxTime) * 100)));
                barLayout.addView(emptyLayout);

                LinearLayout greenLayout = new LinearLayout(this);
                greenLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (targetTime) / maxTime) * 100)));
                greenLayout.setBackgroundColor(getResources().getColor(R.color.sky_blue));
                barLayout.addView(greenLayout);


                // The practice bar is filled for the first entry whose getDayName equals this
                // column's label.
                LinearLayout layoutOfPractice = new LinearLayout(this);
                layoutOfPractice.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) .5));
                layoutOfPractice.setOrientation(LinearLayout.VERTICAL);
                verticalLayout.addView(layoutOfPractice);
                for (AchievementModel achievementModel : achievementModelArrayList) {
                    if (achievementModel.getDayName().equals(daysList[i])) {
                        long totalPracticeTimeOfDay = 0;
                        for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                            totalPracticeTimeOfDay += practiceModel.getPracticeTime();
                        }
                        // There are three cases on the stretched scale. Above the goal but below
                        // the best day, a spacer of (max - total)/max sits over the bar. Equal to
                        // the best day, the entries fill the whole height. At or below the goal,
                        // two spacers sit over the bar, with weights (max - goal) and (goal -
                        // total); together with the bar's total they add up to max.
                        if (totalPracticeTimeOfDay > targetTime && totalPracticeTimeOfDay < maxTime) {

                            View emptySpase = new View(this);
                            emptySpase.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (maxTime - totalPracticeTimeOfDay) / maxTime) * 100)));
                            layoutOfPractice.addView(emptySpase);

                            LinearLayout timeOfPractice = new LinearLayout(this);
                            timeOfPractice.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (totalPracticeTimeOfDay) / maxTime) * 100)));
                            timeOfPractice.setOrientation(LinearLayout.VERTICAL);
                            layoutOfPractice.addView(timeOfPractice);
                            int colorPosition = 0;
                            // Each practice entry's height is its share of the day's total, and
                            // its colour is the one at the same position in Args.mColorsList,
                            // which starts over after its last colour.
                            for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                                View instrumentTime = new View(this);
                                instrumentTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (practiceModel.getPracticeTime()) / totalPracticeTimeOfDay) * 100)));
                                instrumentTime.setBackgroundColor(getResources().getColor(Args.mColorsList[colorPosition % Args.mColorsList.length]));
                                colorPosition++;
                                timeOfPractice.addView(instrumentTime);
                            }
                        } else if (totalPracticeTimeOfDay > targetTime) {
                            int colorPosition = 0;
                            for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                                View instrumentTime = new View(this);
                                instrumentTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, ((practiceModel.getPracticeTime()) / (float) totalPracticeTimeOfDay) * 100));
                                instrumentTime.setBackgroundColor(getResources().getColor(Args.mColorsList[colorPosition % Args.mColorsList.length]));
                                colorPosition++;
                                layoutOfPractice.addView(instrumentTime);
                            }
                        } else {
                            // For max 90, goal 60 and a day of 45, the weights are 33.3, 16.7 and
                            // 50, so the top of the bar lines up with 45 on the scale.
                            View emptySpase = new View(this);
                            emptySpase.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (maxTime - targetTime) / maxTime) * 100)));
                            layoutOfPractice.addView(emptySpase);

                            View emptySpase1 = new View(this);
                            emptySpase1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (targetTime - totalPracticeTimeOfDay) / maxTime) * 100)));
                            layoutOfPractice.addView(emptySpase1);

                            LinearLayout timeOfPractice = new LinearLayout(this);
                            timeOfPractice.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (totalPracticeTimeOfDay) / maxTime) * 100)));
                            timeOfPractice.setOrientation(LinearLayout.VERTICAL);
                            layoutOfPractice.addView(timeOfPractice);
                            int colorPosition = 0;
                            for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                                View instrumentTime = new View(this);
                                instrumentTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (practiceModel.getPracticeTime()) / totalPracticeTimeOfDay) * 100)));
                                instrumentTime.setBackgroundColor(getResources().getColor(Args.mColorsList[colorPosition % Args.mColorsList.length]));
                                colorPosition++;
                                timeOfPractice.addView(instrumentTime);
                            }
                        }
                        // Later entries with the same day name are ignored.
                        break;
                    }
                }
                mBinding.includedAchievedForTheWeek.barChart.addView(verticalLayout);
            } else {


                // When no day beats the goal, the scale is the goal itself. The sky-blue band
                // fills the whole height, and each day's bar takes total/goal of it.
                LinearLayout barLayout = new LinearLayout(this);
                barLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                barLayout.setBackgroundColor(getResources().getColor(R.color.sky_blue));
                verticalLayout.addView(barLayout);

                LinearLayout layoutOfPractice = new LinearLayout(this);
                layoutOfPractice.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) .5));
                layoutOfPractice.setOrientation(LinearLayout.VERTICAL);
                verticalLayout.addView(layoutOfPractice);
                for (AchievementModel achievementModel : achievementModelArrayList) {
                    if (achievementModel.getDayName().equals(daysList[i])) {
                        long totalPracticeTimeOfDay = 0;
                        for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                            totalPracticeTimeOfDay += practiceModel.getPracticeTime();
                        }
                        View emptySpase1 = new View(this);
                        // For a goal of 60 and a day of 45, the spacer weight is 25 and the bar
                        // weight is 75.
                        emptySpase1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, ((targetTime - totalPracticeTimeOfDay) / (float) targetTime) * 100));
                        layoutOfPractice.addView(emptySpase1);

                        LinearLayout timeOfPractice = new LinearLayout(this);
                        timeOfPractice.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (totalPracticeTimeOfDay) / targetTime) * 100)));
                        timeOfPractice.setOrientation(LinearLayout.VERTICAL);
                        layoutOfPractice.addView(timeOfPractice);
                        int colorPosition = 0;
                        for (PracticeModel practiceModel : achievementModel.getPracticeList()) {
                            View instrumentTime = new View(this);
                            instrumentTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (((float) (practiceModel.getPracticeTime()) / totalPracticeTimeOfDay) * 100)));
                            instrumentTime.setBackgroundColor(getResources().getColor(Args.mColorsList[colorPosition % Args.mColorsList.length]));
                            colorPosition++;
                            timeOfPractice.addView(instrumentTime);
                        }
                        break;
                    }
                }
                mBinding.includedAchievedForTheWeek.barChart.addView(verticalLayout);
            }
        }
    }

    /**
     * Rebuilds the journal pickers. The document-type radio group is reset to its first button
     * each time the section is rebuilt.
     */
    private void setUpPracticeJournal() {

        ((RadioButton) mBinding.includedPracticeJournal.rgDocType.getChildAt(0)).setChecked(true);

        // The student picker is filled only for a teacher viewing as "S". Entry 0 is "all
        // students", so entry n maps to getStudentList().get(n - 1).
        if (mUserDetailsModel.getUserType().equals("T") && mViewAs.equals("S")) {
            final ArrayList<String> strings = new ArrayList<>();
            strings.add(getStr(R.string.all_students));
            for (int i = 0; i < mStatusAndReportResponseModel.getStudentList().size(); i++) {
                strings.add(mStatusAndReportResponseModel.getStudentList().get(i).getName());
            }

            mBinding.includedPracticeJournal.spinnerStudents.setItems(strings);
            mBinding.includedPracticeJournal.spinnerStudents.setVisibleItemNo(4);
            mBinding.includedPracticeJournal.spinnerStudents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mBinding.includedPracticeJournal.spinnerStudents.setText(strings.get(position));
                    // Choosing "all students" stores -1, so previewPracticeJournal sends no
                    // student id.
                    mSelectedStudentIdPracticeJournal = position > 0 ? mStatusAndReportResponseModel.getStudentList().get(position - 1).getId() : mNotSelectedId;

                }
            });
        }

        // Only the last entry of days_list reveals the from/to date fields; any other entry hides
        // them again.
        final String[] days = getResources().getStringArray(R.array.days_list);
        mBinding.includedPracticeJournal.spinnerDays.setItems(days);
        mBinding.includedPracticeJournal.spinnerDays.setVisibleItemNo(4);
        mBinding.includedPracticeJournal.spinnerDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mBinding.includedPracticeJournal.spinnerDays.setText(days[position]);
                if (days[position].equals(days[days.length - 1])) {
                    mBinding.includedPracticeJournal.dateFromTo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includedPracticeJournal.dateFromTo.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds a journal preview request from the current pickers and asks the presenter for it; the
     * resulting URL is opened in onPreviewUrlFetched.
     */
    public void previewPracticeJournal(View view) {
        PracticeJournalPreviewRequestModel practiceJournalPreviewRequestModel = new PracticeJournalPreviewRequestModel();
        practiceJournalPreviewRequestModel.setViewAs(mViewAs);
        practiceJournalPreviewRequestModel.setUserType(mUserDetailsModel.getUserType());
        practiceJournalPreviewRequestModel.setUtcOffset(Utills.getUTCOffset());
        // The period comes from the text the days spinner shows. "Customized" is sent unchanged.
        // Otherwise only the first word is kept, any text containing "2" becomes "2", and any text
        // containing "Y" becomes "1". A label of "7 Days" would send "7".
        String filterPeriod = mBinding.includedPracticeJournal.spinnerDays.getText().toString();
        if (!filterPeriod.equals("Customized")) {
            if (filterPeriod.contains(" ")) {
                filterPeriod = filterPeriod.split(" ")[0];
            }
            if (filterPeriod.contains("2")) {
                filterPeriod = "2";
            }
            if (filterPeriod.contains("Y")) {
                filterPeriod = "1";
            }
        }
        practiceJournalPreviewRequestModel.setFilterPeriod(filterPeriod);
        // The from and to dates are sent only while the date fields are on screen, and only the
        // last entry of the days spinner shows them.
        if (mBinding.includedPracticeJournal.txtFromDate.isShown()) {
            practiceJournalPreviewRequestModel.setFromDate(mBinding.includedPracticeJournal.txtFromDate.getText().toString());
            practiceJournalPreviewRequestModel.setToDate(mBinding.includedPracticeJournal.txtToDate.getText().toString());
        }
        practiceJournalPreviewRequestModel.setUserId(mUserDetailsModel.getId());

        // The selected id is narrowed to int for the request.
        if (mSelectedStudentIdPracticeJournal != mNotSelectedId) {
            practiceJournalPreviewRequestModel.setStudentId((int) mSelectedStudentIdPracticeJournal);
        }
        // The view type is the detail string when rb_detail is checked, and the list string
        // otherwise.
        practiceJournalPreviewRequestModel.setViewType(getStr(mBinding.includedPracticeJournal.rgDocType.getCheckedRadioButtonId() == R.id.rb_detail ? R.string.detail : R.string.list));
        practiceJournalPreviewRequestModel.setXls(false);
        mStatusAndReportPresenter.practiceJournalPreview(practiceJournalPreviewRequestModel);
    }

    /**
     * Shows the linked-user count and the last grade, then rebuilds the student and month pickers.
     */
    private void setUpAssessmentReport() {
        mBinding.includedAssessmentReport.txvLinkedUser.setText(mStatusAndReportResponseModel.getAssessmentCount().getLinkedUsers() + "");
        String lastGrade = mStatusAndReportResponseModel.getAssessmentCount().getLastGread();
        // An empty or null grade shows as 0%, and a "%" is added only when it is missing: "85"
        // becomes "85%", while "85%" stays as it is.
        mBinding.includedAssessmentReport.txvGrade.setText((TextUtils.isEmpty(lastGrade) ? "0" : lastGrade) + (lastGrade != null && lastGrade.contains("%") ? "" : "%"));
        // Same student-picker pattern as the journal, but the choice is stored in
        // mSelectedStudentIdAssessmentReport.
        if (mUserDetailsModel.getUserType().equals("T") && mViewAs.equals("S")) {
            final ArrayList<String> strings = new ArrayList<>();
            strings.add(getStr(R.string.all_students));
            for (int i = 0; i < mStatusAndReportResponseModel.getStudentList().size(); i++) {
                strings.add(mStatusAndReportResponseModel.getStudentList().get(i).getName());
            }

            mBinding.includedAssessmentReport.spinnerStudents.setItems(strings);
            mBinding.includedAssessmentReport.spinnerStudents.setVisibleItemNo(4);
            mBinding.includedAssessmentReport.spinnerStudents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    mBinding.includedAssessmentReport.spinnerStudents.setText(strings.get(position));
                    mSelectedStudentIdAssessmentReport = position > 0 ? mStatusAndReportResponseModel.getStudentList().get(position - 1).getId() : mNotSelectedId;
                }
            });
        }

        // The chosen month is only displayed here; previewAssessmentReport reads it back from the
        // spinner text.
        final String[] months = getResources().getStringArray(R.array.months_list);
        mBinding.includedAssessmentReport.spinnerMonths.setItems(months);
        mBinding.includedAssessmentReport.spinnerMonths.setVisibleItemNo(4);
        mBinding.includedAssessmentReport.spinnerMonths.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mBinding.includedAssessmentReport.spinnerMonths.setText(months[position]);
            }
        });
    }

    /**
     * Draws the weekly chart one second after the call, in the timer's onFinish; onTick does
     * nothing. drawBarGraph reads the chart width, which is 0 before layout. Each call starts its
     * own timer, so several calls in a row draw several times.
     */
    private void setUpAchievedForTheWeek() {
        new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // A null list leaves the chart as it was. An empty list clears all three
                // containers and shows the no-data text.
                if (mAchievementModelArrayList != null) {
                    if (mAchievementModelArrayList.size() > 0) {
                        mBinding.includedAchievedForTheWeek.txtNoData.setVisibility(View.GONE);
                        drawBarGraph(mAchievementModelArrayList);
                    } else {
                        mBinding.includedAchievedForTheWeek.txtNoData.setVisibility(View.VISIBLE);
                        mBinding.includedAchievedForTheWeek.barChart.removeAllViews();
                        mBinding.includedAchievedForTheWeek.daysContainer.removeAllViews();
                        mBinding.includedAchievedForTheWeek.timeScale.removeAllViews();
                    }
                }
            }
        }.start();
    }

    /**
     * Builds the assessment preview request. The month filter is the first word of the months
     * spinner text.
     */
    public void previewAssessmentReport(View view) {
        AssessmentReportPreviewRequestModel assessmentReportPreviewRequestModel = new AssessmentReportPreviewRequestModel();
        assessmentReportPreviewRequestModel.setMonthFilter(mBinding.includedAssessmentReport.spinnerMonths.getText().toString().split(" ")[0]);
        if (mSelectedStudentIdAssessmentReport != mNotSelectedId) {
            assessmentReportPreviewRequestModel.setStudentId((int) mSelectedStudentIdAssessmentReport);
        }

        // For students the student id is always their own, which overrides any picker value.
        // Teachers send their own id as teacherId, plus the picked student if there is one.
        if (mUserDetailsModel.getUserType().equals("S")) {
            assessmentReportPreviewRequestModel.setStudentId(mUserDetailsModel.getId());
        } else {
            assessmentReportPreviewRequestModel.setTeacherId(mUserDetailsModel.getId());
        }

        assessmentReportPreviewRequestModel.setUtcOffset(Utills.getUTCOffset());
        assessmentReportPreviewRequestModel.setXls(false);
        assessmentReportPreviewRequestModel.setUserType(mUserDetailsModel.getUserType());
        mStatusAndReportPresenter.assessmentReportPreview(assessmentReportPreviewRequestModel);
    }


    /**
     * Rebuilds the overall section from the cached response: the progress, the time-scale radio,
     * the student and instrument pickers, and the first pie. The time-scale reset happens while
     * the listener from any earlier call is still attached. If it changes the checked button, it
     * sends a filtered request.
     */
    private void setUpOverAllAchievement() {
        mBinding.includedOverallAchievement.txvProgress.setText(String.valueOf((int) mStatusAndReportResponseModel.getSumOfUserGoalsAndAchivements().getTotalAchivedInParcent()) + "%");
        mBinding.includedOverallAchievement.progressCircle.setProgress((int) mStatusAndReportResponseModel.getSumOfUserGoalsAndAchivements().getTotalAchivedInParcent());
        ((RadioButton) mBinding.includedOverallAchievement.rgTimeScale.getChildAt(0)).setChecked(true);

        if (mUserDetailsModel.getUserType().equals("T") && mViewAs.equals("S")) {
            final ArrayList<String> strings = new ArrayList<>();
            strings.add(getStr(R.string.all_students));
            for (int i = 0; i < mStatusAndReportResponseModel.getStudentList().size(); i++) {
                strings.add(mStatusAndReportResponseModel.getStudentList().get(i).getName());
            }

            mBinding.includedOverallAchievement.spinnerStudents.setItems(strings);
            mBinding.includedOverallAchievement.spinnerStudents.setVisibleItemNo(4);
            mBinding.includedOverallAchievement.spinnerStudents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    mBinding.includedOverallAchievement.spinnerStudents.setText(strings.get(position));
                    // Position 0 stores -1; any other position stores the id of student (position
                    // - 1) from the response.
                    mSelectedStudentIdOverAllAchievement = position > 0 ? mStatusAndReportResponseModel.getStudentList().get(position - 1).getId() : mNotSelectedId;
                    // Picking a student asks for that student's instruments, and the spinner and
                    // chart are refreshed in onUserInstTopicListFetched. "All students" rebuilds
                    // the instrument list from the response and refreshes at once.
                    if (position > 0) {
                        mIdModel.setId(mSelectedStudentIdOverAllAchievement);
                        mStatusAndReportPresenter.getUserInstrumentAndTopicList(mIdModel);
                    } else {
                        mInstrumentsListOfSelectedStudent = null;
                        ArrayList<String> instruments = new ArrayList<>();
                        instruments.add(getStr(R.string.all_instruments));
                        for (InstrumentModel instrumentModel : mStatusAndReportResponseModel.getInstrumentList()) {
                            instruments.add(instrumentModel.getName());
                        }
                        mBinding.includedOverallAchievement.spinnerInstrument.setItems(instruments);
                        mSelectedInstrument = null;
                        mSelectedStudentIdOverAllAchievement = mNotSelectedId;
                        mBinding.includedOverallAchievement.spinnerInstrument.setText(getStr(R.string.all_instruments));
                        getOverAllAchieved();
                    }
                }
            });
        }

        final ArrayList<String> instruments = new ArrayList<>();
        instruments.add(getStr(R.string.all_instruments));
        for (int i = 0; i < mStatusAndReportResponseModel.getInstrumentList().size(); i++) {
            instruments.add(mStatusAndReportResponseModel.getInstrumentList().get(i).getName());
        }

        // Cleared so that the instrument listener below reads from the response's list until a
        // student's list arrives.
        mInstrumentsListOfSelectedStudent = null;
        mBinding.includedOverallAchievement.spinnerInstrument.setItems(instruments);
        mBinding.includedOverallAchievement.spinnerInstrument.setVisibleItemNo(4);
        mBinding.includedOverallAchievement.spinnerInstrument.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Entry 0 is always "all instruments", so index (position - 1) is taken from
                // whichever list the spinner currently shows. Every choice sends a new filtered
                // request.
                if (mInstrumentsListOfSelectedStudent != null) {
                    mBinding.includedOverallAchievement.spinnerInstrument.setText(position == 0 ? getStr(R.string.all_instruments) : mInstrumentsListOfSelectedStudent.get(position - 1).getName());
                    mSelectedInstrument = position > 0 ? mInstrumentsListOfSelectedStudent.get(position - 1) : null;
                } else {
                    mBinding.includedOverallAchievement.spinnerInstrument.setText(instruments.get(position));
                    mSelectedInstrument = position > 0 ? mStatusAndReportResponseModel.getInstrumentList().get(position - 1) : null;
                }
                getOverAllAchieved();
            }
        });
        // First chart, before any filter: a teacher viewing as "S" sees the percent bands, and
        // everyone else sees the per-instrument breakdown.
        if (mUserDetailsModel.getUserType().equals("T") && mViewAs.equals("S")) {
            initPieChart(mStatusAndReportResponseModel.getPercentBreakdownPie());
        } else {
            initPieChart(mStatusAndReportResponseModel.getInstrumentPracticeBreakdownList());
        }

        // Changing the time scale resends the filtered request with the new radio text.
        mBinding.includedOverallAchievement.rgTimeScale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                getOverAllAchieved();
            }
        });
    }

    /**
     * Builds the filtered overall request from the current time-scale button, instrument and
     * student, and sends it. The result arrives in onFilteredOverAllFetched.
     */
    private void getOverAllAchieved() {
        OverallAchievementRequestModel overallAchievementRequestModel = new OverallAchievementRequestModel();
        overallAchievementRequestModel.setUserId(mUserDetailsModel.getId());
        overallAchievementRequestModel.setUserType(mUserDetailsModel.getUserType());
        // The filter type is the text of the checked radio button, so the button labels are what
        // the request carries. A button must be checked; setUpOverAllAchievement checks the first
        // one.
        overallAchievementRequestModel.setFilterType(((RadioButton) mBinding.includedOverallAchievement.getRoot().findViewById(mBinding.includedOverallAchievement.rgTimeScale.getCheckedRadioButtonId())).getText().toString());
        overallAchievementRequestModel.setUtcOffset(Utills.getUTCOffset());
        if (mUserDetailsModel.getUserType().equals("T"))
            overallAchievementRequestModel.setViewAs(mViewAs);
        if (mSelectedInstrument != null) {
            overallAchievementRequestModel.setInstrumentId((int) mSelectedInstrument.getId());
        }
        // A student id is added only while a student is chosen and that student's instrument list
        // has loaded.
        if (mInstrumentsListOfSelectedStudent != null && mSelectedStudentIdOverAllAchievement != mNotSelectedId) {
            overallAchievementRequestModel.setStudentId(mSelectedStudentIdOverAllAchievement);
        }
        mStatusAndReportPresenter.getOverAllAchievements(overallAchievementRequestModel);
    }

    /**
     * Unlike getOverAllAchieved, the preview sends the picked student whenever one is chosen,
     * without checking whether that student's instrument list has loaded.
     */
    public void previewOverAllAchievement(View view) {
        OverAllAchievementPreviewRequestModel overAllAchievementPreviewRequestModel = new OverAllAchievementPreviewRequestModel();
        overAllAchievementPreviewRequestModel.setUtcOffset(Utills.getUTCOffset());
        if (mSelectedInstrument != null) {
            overAllAchievementPreviewRequestModel.setInstrumentId((int) mSelectedInstrument.getId());
        }
        if (mSelectedStudentIdOverAllAchievement != mNotSelectedId)
            overAllAchievementPreviewRequestModel.setStudentId(mSelectedStudentIdOverAllAchievement);
        overAllAchievementPreviewRequestModel.setUserId(mUserDetailsModel.getId());
        overAllAchievementPreviewRequestModel.setUserType(mUserDetailsModel.getUserType());
        if (mUserDetailsModel.getUserType().equals("T"))
            overAllAchievementPreviewRequestModel.setViewAs(mViewAs);
        mStatusAndReportPresenter.userGoalReportPreview(overAllAchievementPreviewRequestModel);
    }

    /**
     * Accepts either a PieStatusReportOverall or an ArrayList of PracticeBreakDown or
     * TopicPracticeBreakDown, and picks the drawing by runtime type. For a list, the type of the
     * first element decides. Null or an empty list hides the pie and shows the no-data text. Any
     * other non-null value only makes the pie visible and leaves its previous slices and hints in
     * place.
     */
    @SuppressWarnings("unchecked")
    private <T> void initPieChart(T percentageBreakdownPie) {
        if (percentageBreakdownPie != null) {
            mBinding.includedOverallAchievement.txvNoData.setVisibility(View.GONE);
            mBinding.includedOverallAchievement.pieViewContainer.setVisibility(View.VISIBLE);
            mBinding.includedOverallAchievement.pieView.enableTouchOnPie(false);
            mBinding.includedOverallAchievement.pieView.enableLineSeparation(false);
            if (percentageBreakdownPie instanceof PieStatusReportOverall) {
                PieStatusReportOverall pieStatusReportOverall = (PieStatusReportOverall) percentageBreakdownPie;
                // There are four bands, and each slice is its count over the total. Counts of 1,
                // 2, 1 and 0 give a total of 4 and slices of 25, 50, 25 and 0. A band's label is
                // its count, or empty when the count is zero.
                int total = (int) (pieStatusReportOverall.getBelow50() + pieStatusReportOverall.getAvg60() + pieStatusReportOverall.getAbove75() + pieStatusReportOverall.getAbove100());
                ArrayList<PieHelper> mPiedata = new ArrayList<>();
                mPiedata.add(new PieHelper(((float) pieStatusReportOverall.getBelow50() / total) * 100, pieStatusReportOverall.getBelow50() > 0 ? pieStatusReportOverall.getBelow50() + "" : "", getResources().getColor(R.color.graph_color1)));
                mPiedata.add(new PieHelper(((float) pieStatusReportOverall.getAvg60() / total) * 100, pieStatusReportOverall.getAvg60() > 0 ? pieStatusReportOverall.getAvg60() + "" : "", getResources().getColor(R.color.graph_color2)));
                mPiedata.add(new PieHelper(((float) pieStatusReportOverall.getAbove75() / total) * 100, pieStatusReportOverall.getAbove75() > 0 ? pieStatusReportOverall.getAbove75() + "" : "", getResources().getColor(R.color.graph_color3)));
                mPiedata.add(new PieHelper(((float) pieStatusReportOverall.getAbove100() / total) * 100, pieStatusReportOverall.getAbove100() > 0 ? pieStatusReportOverall.getAbove100() + "" : "", getResources().getColor(R.color.graph_color4)));
                mBinding.includedOverallAchievement.pieView.setDate(mPiedata);
                mBinding.includedOverallAchievement.pieDataHintContainer.removeAllViews();

                // A legend row is added only for bands with a non-zero count; the old rows were
                // removed just above.
                if (pieStatusReportOverall.getBelow50() > 0) {
                    View pieDataHint = LayoutInflater.from(this).inflate(R.layout.pie_data_hint_item, null);
                    ImageView stageColorIv = pieDataHint.findViewById(R.id.stage_color);
                    stageColorIv.setColorFilter(ContextCompat.getColor(this, R.color.graph_color1));
                    // The root of the legend layout must be a LinearLayout whose second child is
                    // the TextView for the label.
                    TextView stageNameTxv = (TextView) ((LinearLayout) pieDataHint).getChildAt(1);
                    stageNameTxv.setText("0-49%");
                    mBinding.includedOverallAchievement.pieDataHintContainer.addView(pieDataHint);
                }

                if (pieStatusReportOverall.getAvg60() > 0) {
                    View pieDataHint = LayoutInflater.from(this).inflate(R.layout.pie_data_hint_item, null);
                    ImageView stageColorIv = pieDataHint.findViewById(R.id.stage_color);
                    stageColorIv.setColorFilter(ContextCompat.getColor(this, R.color.graph_color2));
                    TextView stageNameTxv = (TextView) ((LinearLayout) pieDataHint).getChildAt(1);
                    stageNameTxv.setText("50-75%");
                    mBinding.includedOverallAchievement.pieDataHintContainer.addView(pieDataHint);
                }

                if (pieStatusReportOverall.getAbove75() > 0) {
                    View pieDataHint = LayoutInflater.from(this).inflate(R.layout.pie_data_hint_item, null);
                    ImageView stageColorIv = pieDataHint.findViewById(R.id.stage_color);
                    stageColorIv.setColorFilter(ContextCompat.getColor(this, R.color.graph_color3));
                    TextView stageNameTxv = (TextView) ((LinearLayout) pieDataHint).getChildAt(1);
                    stageNameTxv.setText("76-100%");
                    mBinding.includedOverallAchievement.pieDataHintContainer.addView(pieDataHint);
                }

                if (pieStatusReportOverall.getAbove100() > 0) {
                    View pieDataHint = LayoutInflater.from(this).inflate(R.layout.pie_data_hint_item, null);
                    ImageView stageColorIv = pieDataHint.findViewById(R.id.stage_color);
                    stageColorIv.setColorFilter(ContextCompat.getColor(this, R.color.graph_color4));
                    TextView stageNameTxv = (TextView) ((LinearLayout) pieDataHint).getChildAt(1);
                    stageNameTxv.setText("above 100%");
                    mBinding.includedOverallAchievement.pieDataHintContainer.addView(pieDataHint);
                }
                // All counts are zero: the slices were still set above, but the pie is hidden and
                // the no-data text is shown.
                if (total == 0) {
                    mBinding.includedOverallAchievement.pieViewContainer.setVisibility(View.INVISIBLE);
                    mBinding.includedOverallAchievement.txvNoData.setVisibility(View.VISIBLE);
                }

            } else if (percentageBreakdownPie instanceof ArrayList) {
                ArrayList<?> pieData = (ArrayList<?>) percentageBreakdownPie;
                if (pieData.size() > 0) {
                    // Entries with a zero percentage get neither a slice nor a legend row.
                    if (pieData.get(0) instanceof PracticeBreakDown) {
                        ArrayList<PieHelper> piedata = new ArrayList<>();
                        mBinding.includedOverallAchievement.pieDataHintContainer.removeAllViews();
                        PracticeBreakDown practiceBreakDown;
                        for (int i = 0; i < pieData.size(); i++) {
                            practiceBreakDown = (PracticeBreakDown) pieData.get(i);
                            if (practiceBreakDown.getPercentagePracticeInstrument() != 0) {
                                // The colour index is the entry's position in the full list, not
                                // among the slices shown. Skipping zero-percent entries therefore
                                // does not shift the colours. They start over after the last
                                // colour of Args.mColorsList.
                                piedata.add(new PieHelper(practiceBreakDown.getPercentagePracticeInstrument(), practiceBreakDown.getPercentagePracticeInstrument() + "%", ContextCompat.getColor(this, Args.mColorsList[i % Args.mColorsList.length])));
                                View pieDataHint = LayoutInflater.from(this).inflate(R.layout.pie_data_hint_item, null);
                                ImageView stageColorIv = pieDataHint.findViewById(R.id.stage_color);
                                stageColorIv.setColorFilter(ContextCompat.getColor(this, Args.mColorsList[i % Args.mColorsList.length]));
                                TextView stageNameTxv = (TextView) ((LinearLayout) pieDataHint).getChildAt(1);
                                stageNameTxv.setText(practiceBreakDown.getName() + " (" + practiceBreakDown.getPercentagePracticeInstrument() + "%)");
                                mBinding.includedOverallAchievement.pieDataHintContainer.addView(pieDataHint);
                            }
                        }
                        // When no entry is above zero, the pie is hidden and the no-data text is
                        // shown.
                        if (piedata.size() == 0) {
                            mBinding.includedOverallAchievement.pieViewContainer.setVisibility(View.INVISIBLE);
                            mBinding.includedOverallAchievement.txvNoData.setVisibility(View.VISIBLE);
                        }
                        mBinding.includedOverallAchievement.pieView.setDate(piedata);
                    } else if (pieData.get(0) instanceof TopicPracticeBreakDown) {
                        ArrayList<PieHelper> piedata = new ArrayList<>();
                        mBinding.includedOverallAchievement.pieDataHintContainer.removeAllViews();
                        TopicPracticeBreakDown topicPracticeBreakDown;
                        Random rnd = new Random();
                        for (int i = 0; i < pieData.size(); i++) {
                            // Topic colours are random and are drawn for every entry, skipped ones
                            // included, so they change on each redraw. A slice and its legend row
                            // share the same colour.
                            int colour = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                            topicPracticeBreakDown = (TopicPracticeBreakDown) pieData.get(i);
                            if (topicPracticeBreakDown.getPercentagePracticeTopic() != 0) {
                                piedata.add(new PieHelper(topicPracticeBreakDown.getPercentagePracticeTopic(), topicPracticeBreakDown.getPercentagePracticeTopic() + "%", colour));
                                View pieDataHint = LayoutInflater.from(this).inflate(R.layout.pie_data_hint_item, null);

                                ImageView stageColorIv = pieDataHint.findViewById(R.id.stage_color);
                                stageColorIv.setColorFilter(colour);
                                TextView stageNameTxv = (TextView) ((LinearLayout) pieDataHint).getChildAt(1);
                                stageNameTxv.setText(topicPracticeBreakDown.getTopic() + " (" + topicPracticeBreakDown.getPercentagePracticeTopic() + "%)");
                                mBinding.includedOverallAchievement.pieDataHintContainer.addView(pieDataHint);
                            }
                        }
                        if (piedata.size() == 0) {
                            mBinding.includedOverallAchievement.pieViewContainer.setVisibility(View.INVISIBLE);
                            mBinding.includedOverallAchievement.txvNoData.setVisibility(View.VISIBLE);
                        }
                        mBinding.includedOverallAchievement.pieView.setDate(piedata);
                    }
                } else {
                    // An empty list also shows the no-data text.
                    mBinding.includedOverallAchievement.pieViewContainer.setVisibility(View.INVISIBLE);
                    mBinding.includedOverallAchievement.txvNoData.setVisibility(View.VISIBLE);
                }
            }

        } else {
            mBinding.includedOverallAchievement.pieViewContainer.setVisibility(View.INVISIBLE);
            mBinding.includedOverallAchievement.txvNoData.setVisibility(View.VISIBLE);
        }
    }
}

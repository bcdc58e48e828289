/*
 * Shows one student's sub-stage practice for review and records the teacher's decision on it. On
 * start it reads the student, instrument and teacher passed by ApproveStageActivity and asks the
 * presenter for the sub-stage data. The journal entries in that data are grouped by date into
 * calendar badges. Moving the calendar to another month fetches that month's entries, which go
 * through the same badge path. mMapPracticeJournal is the state shared between drawing badges and
 * handling day taps. Completing the stage and sending a comment both use one reused request
 * object, and a confirmed completion closes the screen with RESULT_FIRST_USER.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.ReviewPracticeActivityBinding;
import com.cysalia.model.CalendarBadgesModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ReviewPracticeResponseModel;
import com.cysalia.model.SaveSubStageReviewRequestModel;
import com.cysalia.model.StudentToReviewModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.practicejournal.PracticeJournalListingActivity;
import com.cysalia.util.CalendarView;
import com.cysalia.util.Utills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewPracticeActivity extends BaseActivity implements ReviewPracticeView {
    private ReviewPracticeActivityBinding mBinding;
    private UserDetailsModel mUserDetailsModel;
    private InstrumentModel mInstrumentModel;
    private StudentToReviewModel mStudentToReviewModel;
    private ReviewPracticePresenter mReviewPracticePresenter;
    /**
     * Same key that ApproveStageActivity uses when it starts this screen.
     */
    private final String STUDENT_TO_REVIEW_MODEL = "student_to_review_model";
    private ReviewPracticeResponseModel mReviewPracticeResponseModel;
    /**
     * Journal entries of the last loaded month, keyed by their practice-date string;
     * setBadgesOnCalendar replaces the whole map and onDayClick reads it.
     */
    private HashMap<String, ArrayList<PracticeJournalResponseModel>> mMapPracticeJournal = new HashMap<>(0);
    /**
     * Formats tapped days and parses badge keys with the device's default locale, so server
     * practice dates must follow exactly this pattern (two-digit day, short month name, four-digit
     * year) for taps and badges to line up.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Shared by completeStage and getTeacherComments; each one rewrites the teacher, student,
     * instrument, stage, sub-stage, stage id, completion flag and comment before saving.
     */
    private SaveSubStageReviewRequestModel mSaveSubStageReviewRequestModel;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_practice);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.review_practice_screen), this.getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.review_stage);

        mStudentToReviewModel = (StudentToReviewModel) getIntent().getSerializableExtra(STUDENT_TO_REVIEW_MODEL);
        mInstrumentModel = getIntent().getParcelableExtra("instrument_model");
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        mReviewPracticePresenter = new ReviewPracticePresenterImpl(this);
        mSaveSubStageReviewRequestModel = new SaveSubStageReviewRequestModel();
        // The reply with stage, sub-stage, days and a journal list arrives in
        // onPracticeDataToReviewFetched.
        mReviewPracticePresenter.subStageReview(mStudentToReviewModel.getStudentStageId());

        mBinding.calendarView.setEventHandler(new CalendarView.EventHandler() {
            @Override
            public void onDayClick(Date selectedDate) {
                // The key is the tapped day in sdf's format; only days of the currently loaded
                // month that have entries open the listing, and other days do nothing.
                if (mMapPracticeJournal != null && mMapPracticeJournal.containsKey(sdf.format(selectedDate))) {
                    Intent intent = new Intent(mActivity, PracticeJournalListingActivity.class);
                    intent.putParcelableArrayListExtra("practice_journal_list", mMapPracticeJournal.get(sdf.format(selectedDate)));
                    startActivity(intent);
                }
            }

            @Override
            public void onDayLongPress(Date selectedDate) {
            }

            // Each month shown, earlier or later, requests that month's journal.
            @Override
            public void onPreviousButtonClick(Date selectedDate) {
                // The month is sent as Utills.getDateStringServer formats the shown date, and the
                // reply arrives in onSubStagePracticeJournalFetched.
                mReviewPracticePresenter.getSubStagePracticeJournal(mStudentToReviewModel.getStudentStageId(), mStudentToReviewModel.getStudentId(), Utills.getDateStringServer(selectedDate.getTime()));
            }

            @Override
            public void onNextButtonClick(Date selectedDate) {
                mReviewPracticePresenter.getSubStagePracticeJournal(mStudentToReviewModel.getStudentStageId(), mStudentToReviewModel.getStudentId(), Utills.getDateStringServer(selectedDate.getTime()));
            }

        });
    }

    @Override
    public void onPracticeDataToReviewFetched(ReviewPracticeResponseModel reviewPracticeResponseModel) {
        this.mReviewPracticeResponseModel = reviewPracticeResponseModel;
        // Appending "" makes each value a CharSequence, so setText shows the value itself rather
        // than treating a number as a resource id.
        mBinding.txtStage.setText(reviewPracticeResponseModel.getStage() + "");
        mBinding.txtSubStage.setText(reviewPracticeResponseModel.getSubStage() + "");
        mBinding.txtDays.setText(reviewPracticeResponseModel.getDays() + "");
        // The response's journal list replaces the calendar map and badges; a null list leaves the
        // previous ones in place.
        setBadgesOnCalendar(getSortedPracticeJournalMap(reviewPracticeResponseModel.getList()));
    }

    @Override
    public void onSubStagePracticeJournalFetched(ArrayList<PracticeJournalResponseModel> practiceJournalList) {
        setBadgesOnCalendar(getSortedPracticeJournalMap(practiceJournalList));
    }

    @Override
    public void onStageReviewCompleted(boolean isCompleted) {
        // Only a true result closes the screen, and RESULT_FIRST_USER makes ApproveStageActivity
        // reload its list. A false result keeps the teacher on this screen.
        if (isCompleted) {
            setResult(RESULT_FIRST_USER);
            finish();
        }
    }

    /**
     * Sends the data from the last onPracticeDataToReviewFetched, so it needs that reply to have
     * arrived.
     */
    public void gradeStudent(View view) {
        Intent intent = new Intent(this, StudentGradeActivity.class);
        intent.putExtra("review_practice_response_model", mReviewPracticeResponseModel);
        intent.putParcelableArrayListExtra("topic_subtopic_list", mReviewPracticeResponseModel.getTopicList());
        intent.putExtra("student_name", mStudentToReviewModel.getStudentName());
        intent.putExtra("user_detail", mUserDetailsModel);
        startActivity(intent);
    }

    /**
     * Marks the sub-stage as completed with an empty comment.
     */
    public void completeStage(View view) {
        mSaveSubStageReviewRequestModel.setTeacherId(mUserDetailsModel.getId());
        mSaveSubStageReviewRequestModel.setComment("");
        mSaveSubStageReviewRequestModel.setStudentId(mStudentToReviewModel.getStudentId());
        mSaveSubStageReviewRequestModel.setInstrumentId((int) mInstrumentModel.getId());
        mSaveSubStageReviewRequestModel.setStage(mStudentToReviewModel.getStage());
        mSaveSubStageReviewRequestModel.setSubStage(mStudentToReviewModel.getSubStage());
        mSaveSubStageReviewRequestModel.setStudentStageId(mStudentToReviewModel.getStudentStageId());
        mSaveSubStageReviewRequestModel.setSubStageCompleted(true);
        mReviewPracticePresenter.saveSubStageReview(mSaveSubStageReviewRequestModel);
    }

    /**
     * Sends a comment without completing the sub-stage: the request is filled first, and the
     * dialog's Send button supplies the comment and saves.
     */
    public void getTeacherComments(View view) {
        mSaveSubStageReviewRequestModel.setTeacherId(mUserDetailsModel.getId());
        mSaveSubStageReviewRequestModel.setStudentId(mStudentToReviewModel.getStudentId());
        mSaveSubStageReviewRequestModel.setInstrumentId((int) mInstrumentModel.getId());
        mSaveSubStageReviewRequestModel.setStage(mStudentToReviewModel.getStage());
        mSaveSubStageReviewRequestModel.setSubStage(mStudentToReviewModel.getSubStage());
        mSaveSubStageReviewRequestModel.setStudentStageId(mStudentToReviewModel.getStudentStageId());
        mSaveSubStageReviewRequestModel.setSubStageCompleted(false);

        CustomAlertDialog alertDialog = new CustomAlertDialog(this, R.layout.dialog_comment_box, false, getStr(R.string.comments), getStr(R.string.send), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                // The text is trimmed, and an empty box is still sent as an empty comment.
                mSaveSubStageReviewRequestModel.setComment(((TextView) alertDialog.findViewById(R.id.etx_comments)).getText().toString().trim());
                alertDialog.dismiss();
                mReviewPracticePresenter.saveSubStageReview(mSaveSubStageReviewRequestModel);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View view, AlertDialog dialog) {
                // Clears any comment left in the shared request by an earlier send when the dialog
                // sets up its view.
                mSaveSubStageReviewRequestModel.setComment("");
            }
        };
        alertDialog.show();
    }

    /**
     * Groups entries by their practice-date string, and the HashMap keeps no order despite the
     * name. For example, entries on days X, X and Y give two keys: X with two entries and Y with
     * one. Null input returns null, so the caller skips redrawing.
     */
    private Map<String, ArrayList<PracticeJournalResponseModel>> getSortedPracticeJournalMap(List<PracticeJournalResponseModel> practiceJournalList) {
        if (practiceJournalList == null) return null;
        Map<String, ArrayList<PracticeJournalResponseModel>> mapPracticeJournal = new HashMap<>();
        for (PracticeJournalResponseModel practiceJournalResponseModel : practiceJournalList) {
            if (mapPracticeJournal.containsKey(practiceJournalResponseModel.getPracticeDate())) {
                mapPracticeJournal.get(practiceJournalResponseModel.getPracticeDate()).add(practiceJournalResponseModel);
            } else {
                ArrayList<PracticeJournalResponseModel> list = new ArrayList<>();
                list.add(practiceJournalResponseModel);
                mapPracticeJournal.put(practiceJournalResponseModel.getPracticeDate(), list);
            }
        }
        return mapPracticeJournal;
    }

    private void setBadgesOnCalendar(Map<String, ArrayList<PracticeJournalResponseModel>> mapListPracticeJournalResponseModel) {
        if (mapListPracticeJournalResponseModel == null) return;
        // Clearing and then calling putAll keeps the same map object but drops the earlier month,
        // so day taps match only the entries just drawn.
        mMapPracticeJournal.clear();
        mMapPracticeJournal.putAll(mapListPracticeJournalResponseModel);
        ArrayList<CalendarBadgesModel> calendarBadgesModels = new ArrayList<>(0);
        for (Map.Entry<String, ArrayList<PracticeJournalResponseModel>> entry : mMapPracticeJournal.entrySet()) {
            String key = entry.getKey();
            CalendarBadgesModel calendarBadgesModel = new CalendarBadgesModel();
            try {
                // A key that cannot be parsed leaves the badge without a date, but the badge is
                // still added.
                calendarBadgesModel.setDate(sdf.parse(key));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The badge count is the number of entries that day.
            calendarBadgesModel.setCount(entry.getValue().size());
            String colorsString = "";
            // Collects the distinct tags in first-seen order as a comma-separated list: tags A, B,
            // A give "A,B", which splits into two colours.
            for (PracticeJournalResponseModel practiceJournalResponseModel : entry.getValue()) {
                if (!Arrays.asList(colorsString.split(",")).contains(practiceJournalResponseModel.getTag())) {
                    colorsString = TextUtils.isEmpty(colorsString) ? practiceJournalResponseModel.getTag() : colorsString + "," + practiceJournalResponseModel.getTag();
                }
            }
            calendarBadgesModel.setColors(colorsString.split(","));
            calendarBadgesModels.add(calendarBadgesModel);
        }
        // The calendar receives the whole new badge list in one call.
        mBinding.calendarView.setBadges(calendarBadgesModels);
    }
}

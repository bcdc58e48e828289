/*
 * Lists the students waiting for a teacher's review on one instrument and opens a review screen
 * for the chosen student. On creation it reads the teacher and the instrument from the intent and
 * asks ApproveStagePresenterImpl for the list. The presenter answers through
 * onStudentToReviewListFetched, which builds a new adapter over that list. Tapping a row starts
 * ReviewPracticeActivity for a result, and any return from that screen fetches the list again.
 * Going back reports the number of rows still shown to the caller.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ApproveStageActivityBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.StudentToReviewModel;
import com.cysalia.model.UserDetailsModel;

import java.util.ArrayList;

public class ApproveStageActivity extends BaseActivity implements ApproveStageView, StudentToReviewListAdapter.ReviewClickCallback {
    private ApproveStageActivityBinding mBinding;
    private UserDetailsModel mUserDetailsModel;
    private InstrumentModel mInstrumentModel;
    private ApproveStagePresenter mApproveStagePresenter;
    private ArrayList<StudentToReviewModel> mStudentToReviewModels;
    private StudentToReviewListAdapter mStudentToReviewListAdapter;
    /**
     * Extra key that ReviewPracticeActivity reads with the same literal, so the two values must
     * stay equal.
     */
    private final String STUDENT_TO_REVIEW_MODEL = "student_to_review_model";
    /**
     * This is the only request code used here, and onActivityResult reloads the list when it
     * matches.
     */
    private final int REQUEST_CODE = 1;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_approve_stage);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is sent again on every resume, including each return from the review
        // screen.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.approve_stage_screen), this.getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.approve_stage);

        // Both extras must be present, because their ids are read straight away and the same
        // objects are forwarded to ReviewPracticeActivity.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        mInstrumentModel = getIntent().getParcelableExtra("instrument_model");
        mApproveStagePresenter = new ApproveStagePresenterImpl(this);
        mApproveStagePresenter.getStudentsToReview(mUserDetailsModel.getId(), (int) mInstrumentModel.getId());
        mBinding.instrumentName.setText(mInstrumentModel.getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Before any list has arrived the count is 0.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // RESULT_OK carries the number of rows shown now, which after a refetch is the number of
        // students still waiting.
        intent.putExtra("approval_pending_count", mStudentToReviewListAdapter == null ? 0 : mStudentToReviewListAdapter.getItemCount());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStudentToReviewListFetched(ArrayList<StudentToReviewModel> studentToReviewModels) {
        // A null list becomes an empty one, so the adapter, the back count and row clicks all work
        // on the same non-null list; each fetch swaps in a new adapter rather than updating the
        // old one.
        this.mStudentToReviewModels = studentToReviewModels == null ? new ArrayList<StudentToReviewModel>() : studentToReviewModels;
        mStudentToReviewListAdapter = new StudentToReviewListAdapter(this.mStudentToReviewModels, this);
        mBinding.recyclerStudentsList.setAdapter(mStudentToReviewListAdapter);
    }

    @Override
    public void onReviewClicked(int position) {
        Intent intent = new Intent(this, ReviewPracticeActivity.class);
        intent.putExtra("user_detail", mUserDetailsModel);
        // position indexes the list held by the current adapter, since both refer to
        // mStudentToReviewModels.
        intent.putExtra(STUDENT_TO_REVIEW_MODEL, mStudentToReviewModels.get(position));
        intent.putExtra("instrument_model", mInstrumentModel);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a completed stage (RESULT_FIRST_USER) and a plain
        // back press both reload the list.
        if (requestCode == REQUEST_CODE) {
            mApproveStagePresenter.getStudentsToReview(mUserDetailsModel.getId(), (int) mInstrumentModel.getId());
        }
    }
}

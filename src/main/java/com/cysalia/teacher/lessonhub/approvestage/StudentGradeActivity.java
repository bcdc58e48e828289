/*
 * Screen where a grade and notes are entered against a topic and subtopic, shown above a list of
 * earlier grades. It is opened either from a linking flow, where topics are loaded from the server
 * through StudentGradePresenter, or from a practice review, where the review model and its
 * topic-subtopic pairs arrive in the intent. initialize picks the path from the "from_linking"
 * extra, and saveGrade reads the same extra to decide which ids go into the request. The presenter
 * calls back into onTopicInstrumentListFetched, onGradeHistoryFetched and
 * onGradeSavedSuccessfully, and a successful save ends the screen with RESULT_OK.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.StudentGradeActivityBinding;
import com.cysalia.model.GradeHistoryModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.ReviewPracticeResponseModel;
import com.cysalia.model.SaveGradeRequestModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.TopicSubtopicModel;
import com.cysalia.model.UserContactModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;

import java.util.ArrayList;
import java.util.List;

public class StudentGradeActivity extends BaseActivity implements StudentGradeView {

    private StudentGradeActivityBinding mBinding;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Shown in the header; it comes from the contact, the signed-in user or the intent, depending
     * on the entry path.
     */
    private String mStudentName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_student_grade);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics screen name is reported on every resume, so returning to this screen
        // records it again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(StudentGradeActivity.this, getStr(R.string.student_grade_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.student_grade);
        ArrayList<GradeHistoryModel> list = new ArrayList<>(0);
        mStudentGradeHistoryAdapter = new StudentGradeHistoryAdapter(list);
        mBinding.recyclerGradeHistory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerGradeHistory.setAdapter(mStudentGradeHistoryAdapter);

        // This extra is read on every path and dereferenced below without a null check, so callers
        // have to supply "user_detail".
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        mStudentGradePresenter = new StudentGradePresenterImpl(this);
        mSaveGradeRequestModel = new SaveGradeRequestModel();

        // Linking path. For user type "T" the topic list is requested and history is fetched with
        // the current user as teacherId and the contact as studentId. For "S" those two ids are
        // swapped and the llTeachersUse section is hidden. Stage 0 is sent on both branches, and
        // any other user type fetches nothing and leaves mStudentName null.
        if (getIntent().getBooleanExtra("from_linking", false)) {
            mUserContactModel = getIntent().getParcelableExtra("user_contact_model");
            if (mUserDetailsModel.getUserType().equals("T")) {
                mStudentName = mUserContactModel.getInvitedUserName();
                mBinding.etxInstitution.setText((mUserContactModel.getInstitution() == null) ? "" : mUserContactModel.getInstitution());
                mBinding.txvUserId.setText(mUserContactModel.getUserUniqueId());
                IdModel idModel = new IdModel();
                idModel.setId(((int) mUserContactModel.getInvitedUserId()));

                mStudentGradePresenter.getUserInstrumentAndTopicList(idModel);
                mStudentGradePresenter.getGradeHistory(mUserDetailsModel.getId(), ((int) mUserContactModel.getInvitedUserId()), 0);
            } else if (mUserDetailsModel.getUserType().equals("S")) {
                mStudentName = mUserDetailsModel.getName();
                mBinding.llTeachersUse.setVisibility(View.GONE);
                mStudentGradePresenter.getGradeHistory(((int) mUserContactModel.getInvitedUserId()), mUserDetailsModel.getId(), 0);
            }
        } else {
            // Review path: the parcelled review model gets its topic list replaced by the separate
            // "topic_subtopic_list" extra, and initTopic uses that list. History is requested for
            // this student stage instead of stage 0.
            mStudentName = getIntent().getStringExtra("student_name");
            mReviewPracticeResponseModel = getIntent().getParcelableExtra("review_practice_response_model");
            ArrayList<TopicSubtopicModel> list2 = getIntent().getParcelableArrayListExtra("topic_subtopic_list");
            mReviewPracticeResponseModel.setTopicList(list2);
            if(mReviewPracticeResponseModel.getTopicList() != null) {
                initTopic(mReviewPracticeResponseModel.getTopicList());
            }
            mStudentGradePresenter.getGradeHistory(mUserDetailsModel.getId(), mReviewPracticeResponseModel.getStudentId(), mReviewPracticeResponseModel.getStudentStageId());
        }
        mBinding.txtName.setText(mStudentName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler for the save button. Field values are copied into the shared request only
     * after isValidate passes. On the linking path the topic and subtopic ids come from the
     * selected models. On the review path those ids were already written into
     * mSaveGradeRequestModel by the initTopic listener, so only the student and stage ids are
     * added here.
     */
    public void saveGrade(View view) {
        if (isValidate()) {
            mSaveGradeRequestModel.setGrade(mBinding.etxGrade.getText().toString());
            mSaveGradeRequestModel.setInstitute(mBinding.etxInstitution.getText().toString());
            mSaveGradeRequestModel.setNotes(mBinding.etxNotes.getText().toString());
            if (getIntent().getBooleanExtra("from_linking", false)) {
                mSaveGradeRequestModel.setStudentId(((int) mUserContactModel.getInvitedUserId()));
                mSaveGradeRequestModel.setTopicId(((int) mSelectedTopicModel.getId()));
                mSaveGradeRequestModel.setSubTopicId(((int) mSelectedSubTopicModel.getId()));
            } else {
                mSaveGradeRequestModel.setStudentId(mReviewPracticeResponseModel.getStudentId());
                mSaveGradeRequestModel.setStudentStageId(mReviewPracticeResponseModel.getStudentStageId());
            }
            mSaveGradeRequestModel.setTeacherId(mUserDetailsModel.getId());
            mStudentGradePresenter.saveStudentGrade(mSaveGradeRequestModel);
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing a single toast. The grade is
     * parsed as an integer and only an upper bound is checked, so "100" passes and "101" is
     * rejected. Choosing a new topic in setUpDropDnTopic clears the subtopic text, so the first
     * check forces a subtopic to be picked again after every topic change.
     */
    private boolean isValidate() {
        if (TextUtils.isEmpty(mBinding.spinnerTopic.getText().toString()) || TextUtils.isEmpty(mBinding.spinnerSubtopic.getText().toString())) {
            showToast(getStr(R.string.select_topic_subtopic));
            return false;
        } else if (TextUtils.isEmpty(mBinding.etxGrade.getText())) {
            showToast(getStr(R.string.enter_grade));
            return false;
        } else if (Integer.parseInt(mBinding.etxGrade.getText().toString()) > 100) {
            showToast(getStr(R.string.grade_more_then_100));
            return false;
        } else if (TextUtils.isEmpty(mBinding.etxNotes.getText())) {
            showToast(getStr(R.string.enter_notes));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each entry pairs one topic with one subtopic, so on this path the subtopic field is filled
     * in directly rather than offered as a dropdown. Choosing position 2, for example, copies
     * topicId and subTopicId from entry 2 into the save request and writes entry 2's subtopic name
     * into the subtopic field. An empty list leaves the topic dropdown without items or listener.
     */
    private void initTopic(final ArrayList<TopicSubtopicModel> topicList) {
        if (topicList.size() > 0) {
            final ArrayList<String> topics = new ArrayList<>();
            for (TopicSubtopicModel response : topicList) {
                topics.add(response.getTopicName() + "");
            }
            mBinding.spinnerTopic.setItems(topics);
            mBinding.spinnerTopic.setVisibleItemNo(4);
            mBinding.spinnerTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mSaveGradeRequestModel.setSubTopicId(mReviewPracticeResponseModel.getTopicList().get(position).getSubTopicId());
                    mSaveGradeRequestModel.setTopicId((mReviewPracticeResponseModel.getTopicList().get(position).getTopicId()));
                    mBinding.spinnerTopic.setText(topics.get(position));
                    mBinding.spinnerSubtopic.setText(topicList.get(position).getSubTopicName());
                }
            });
        }
    }

    @Override
    public void onGradeSavedSuccessfully(boolean isSuccess) {
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onTopicInstrumentListFetched(final UserInstAndTopicRespModel userInstAndTopicRespModel) {
        // Reached only on the linking path for user type "T"; an empty topic list leaves the topic
        // dropdown without items.
        if (userInstAndTopicRespModel.getTopicList().size() > 0) {
            setUpDropDnTopic(userInstAndTopicRespModel.getTopicList());
        }
    }

    @Override
    public void onGradeHistoryFetched(List<GradeHistoryModel> gradeHistoryModelList) {
        if (gradeHistoryModelList.size() > 0) {
            mStudentGradeHistoryAdapter.addData(gradeHistoryModelList);
            mBinding.srlHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linking-path topic dropdown: selecting a topic records it, clears the previous subtopic
     * choice and its text, then rebuilds the subtopic dropdown from that topic's own list.
     */
    private void setUpDropDnTopic(final List<TopicModel> list) {
        final List<String> topics = new ArrayList<>();
        for (TopicModel topicModel : list) {
            topics.add(topicModel.getTopicName());
        }
        mBinding.spinnerTopic.setItems(topics);
        mBinding.spinnerTopic.setVisibleItemNo(4);
        mBinding.spinnerTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedTopicModel = list.get(position);
                mSelectedSubTopicModel = null;
                mBinding.spinnerSubtopic.setText("");
                mBinding.spinnerTopic.setText(mSelectedTopicModel.getTopicName());
                setUpDropDnSubtopic(mSelectedTopicModel);
            }
        });
    }

    /**
     * A topic with no subtopic list returns before the dropdown is touched. The listener reads
     * mSelectedTopicModel, which is the same object as topicModel at setup, because
     * setUpDropDnTopic assigns it just before calling here.
     */
    private void setUpDropDnSubtopic(final TopicModel topicModel) {
        if (topicModel.getSubTopicList() == null) return;
        mBinding.spinnerSubtopic.setItems(topicModel.getSubTopicList());
        mBinding.spinnerSubtopic.setVisibleItemNo(4);
        mBinding.spinnerSubtopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedSubTopicModel = mSelectedTopicModel.getSubTopicList().get(position);
                mBinding.spinnerSubtopic.setText(mSelectedSubTopicModel.getSubTopicName());
            }
        });
    }

    /**
     * State shared across the entry paths. mSelectedTopicModel, mSelectedSubTopicModel and
     * mUserContactModel are set only on the linking path, and mReviewPracticeResponseModel only on
     * the review path. mSaveGradeRequestModel collects ids from the dropdown listeners and
     * saveGrade.
     */
    private StudentGradePresenter mStudentGradePresenter;
    private SubtopicModel mSelectedSubTopicModel;
    private TopicModel mSelectedTopicModel;
    private UserContactModel mUserContactModel;
    private UserDetailsModel mUserDetailsModel;
    private SaveGradeRequestModel mSaveGradeRequestModel;
    private StudentGradeHistoryAdapter mStudentGradeHistoryAdapter;
    private ReviewPracticeResponseModel mReviewPracticeResponseModel;
}

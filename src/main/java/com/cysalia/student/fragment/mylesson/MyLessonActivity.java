package com.cysalia.student.fragment.mylesson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.MyLessonActivityBinding;
import com.cysalia.model.MyLessonDetailsRequestModel;
import com.cysalia.model.MyLessonDetailsResponseModel;
import com.cysalia.model.StudentStageModel;
import com.cysalia.model.StudentSubStageModel;
import com.cysalia.model.TeacherInstrumentModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stages.view_stage.ViewStageActivity;
import com.cysalia.util.Utills;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's lesson with one teacher on one instrument. The pairs come from getTeachersInstrument
 * and are picked in a spinner; getMyLessonDetails then gives the goal pie and the practice ranking
 * (the two pages of the pager) and the assigned stages with their sub stages. Tapping a sub stage
 * opens it in ViewStageActivity, which answers with result code 1 after a back press or a submit,
 * and the lesson is then fetched again.
 */
public class MyLessonActivity extends BaseActivity {

    private static final String TAG = MyLessonActivity.class.getSimpleName();

    private final int VIEW_STAGE_REQUEST_CODE = 1;
    /**
     * ViewStageActivity sets this result code on back navigation and after a successful submit.
     */
    private final int RESULT_STAGE_VIEWED = 1;

    private final String KEY_TITLE = "title";
    private final String KEY_DETAIL = "detail";

    /**
     * The logged-in student. Read by FragmentStudentDetail for the ranking row of the student and
     * for the assessment screen.
     */
    public UserDetailsModel mUserDetailsModel;

    private MyLessonActivityBinding mBinding;
    private FirebaseAnalytics mFirebaseAnalytics;

    private ArrayList<TeacherInstrumentModel> mTeacherInstrumentModels = new ArrayList<>();
    private ArrayAdapter<TeacherInstrumentModel> mTeacherInstrumentAdapter;
    private TeacherInstrumentModel mSelectedTeacherInstrument;

    /**
     * The lesson on screen and the teacher / instrument pair it was fetched for. Sub stages are
     * opened with this pair, so a reply still on its way after the spinner changed does not mix
     * the two.
     */
    private MyLessonDetailsResponseModel mMyLessonDetails;
    private TeacherInstrumentModel mLessonTeacherInstrument;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_lesson);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "My Lesson Screen", this.getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.my_lesson);
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");

        setUpLessonViews();

        getTeachersInstrument();
    }

    /**
     * The teacher / instrument spinner above the pager and the stage list below it; pager and
     * stage list share the height.
     */
    private void setUpLessonViews() {
        mTeacherInstrumentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mTeacherInstrumentModels);
        mTeacherInstrumentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spinnerTeacherInstrument.setAdapter(mTeacherInstrumentAdapter);
        mBinding.spinnerTeacherInstrument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the first entry once it is laid out; that pair is
                // already being fetched.
                TeacherInstrumentModel teacherInstrumentModel = mTeacherInstrumentModels.get(position);
                if (teacherInstrumentModel != mSelectedTeacherInstrument) {
                    mSelectedTeacherInstrument = teacherInstrumentModel;
                    getMyLessonDetails(mSelectedTeacherInstrument);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBinding.listStages.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                openSubStage(mMyLessonDetails.getStages().get(groupPosition), childPosition);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sub stage may have been submitted, so its status and the pie change.
        if (requestCode == VIEW_STAGE_REQUEST_CODE && resultCode == RESULT_STAGE_VIEWED && mSelectedTeacherInstrument != null) {
            getMyLessonDetails(mSelectedTeacherInstrument);
        }
    }

    /**
     * GET getTeachersInstrument: the teachers the student is linked with and the instrument of
     * each, in responsePkt.list.
     */
    private void getTeachersInstrument() {
        if (!Utills.isOnline(mActivity, true))
            return;
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getTeachersInstrument(mUserDetailsModel.getId());
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                Log.e(TAG, "getTeachersInstrument: " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    JSONArray list = ApiUtills.getResponsePktList(strResponse);
                    ArrayList<TeacherInstrumentModel> teacherInstrumentModels = new ArrayList<>();
                    if (list != null) {
                        teacherInstrumentModels = new Gson().fromJson(list.toString(),
                                new TypeToken<ArrayList<TeacherInstrumentModel>>() {
                                }.getType());
                    }
                    onTeachersInstrumentFetched(teacherInstrumentModels);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(strResponse))) {
                    showToast(ApiUtills.getResponseMessage(strResponse));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                Log.e(TAG, "getTeachersInstrument: " + t.toString());
            }
        });
    }

    private void onTeachersInstrumentFetched(ArrayList<TeacherInstrumentModel> teacherInstrumentModels) {
        mTeacherInstrumentModels.clear();
        mTeacherInstrumentModels.addAll(teacherInstrumentModels);
        mTeacherInstrumentAdapter.notifyDataSetChanged();
        if (mTeacherInstrumentModels.isEmpty()) {
            showAlertSimple(getStr(R.string.teacher_not_linked));
            return;
        }
        mSelectedTeacherInstrument = mTeacherInstrumentModels.get(0);
        mBinding.spinnerTeacherInstrument.setSelection(0);
        getMyLessonDetails(mSelectedTeacherInstrument);
    }

    /**
     * POST getMyLessonDetails for the student's lesson with the given teacher and instrument.
     */
    private void getMyLessonDetails(final TeacherInstrumentModel teacherInstrumentModel) {
        if (!Utills.isOnline(mActivity, true))
            return;
        MyLessonDetailsRequestModel requestModel = new MyLessonDetailsRequestModel();
        requestModel.setStudentId(mUserDetailsModel.getId());
        requestModel.setTeacherId(teacherInstrumentModel.getTeacherId());
        requestModel.setInstrumentId(teacherInstrumentModel.getInstrumentId());
        requestModel.setUtcOffset(Utills.getUTCOffset());
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getMyLessonDetails(requestModel);
        Log.e(TAG, "getMyLessonDetails: " + new Gson().toJson(requestModel));
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                Log.e(TAG, "getMyLessonDetails: " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    JSONObject responsePkt = ApiUtills.getResponsePkt(strResponse);
                    if (responsePkt != null) {
                        onMyLessonDetailsFetched(teacherInstrumentModel,
                                new Gson().fromJson(responsePkt.toString(), MyLessonDetailsResponseModel.class));
                    }
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(strResponse))) {
                    showToast(ApiUtills.getResponseMessage(strResponse));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                Log.e(TAG, "getMyLessonDetails: " + t.toString());
            }
        });
    }

    private void onMyLessonDetailsFetched(TeacherInstrumentModel teacherInstrumentModel, MyLessonDetailsResponseModel myLessonDetailsResponseModel) {
        // A reply for a pair no longer selected in the spinner is not shown.
        if (teacherInstrumentModel != mSelectedTeacherInstrument) {
            return;
        }
        mLessonTeacherInstrument = teacherInstrumentModel;
        mMyLessonDetails = myLessonDetailsResponseModel;

        // Page 0 is the goal pie, page 1 the practice ranking. A new adapter replaces the pages
        // of the previous reply.
        ArrayList<FragmentStudentDetail> fragmentStudentDetails = new ArrayList<>();
        fragmentStudentDetails.add(new FragmentStudentDetail(true, myLessonDetailsResponseModel));
        fragmentStudentDetails.add(new FragmentStudentDetail(false, myLessonDetailsResponseModel));
        mBinding.viewPager.setAdapter(new LessonViewPagerAdapter(getSupportFragmentManager(), fragmentStudentDetails));

        showStages(myLessonDetailsResponseModel.getStages());
    }

    /**
     * One group per stage ("Stage 2"), one row per sub stage with its assign date and status.
     * Group and row positions are the positions in the reply's lists.
     */
    private void showStages(ArrayList<StudentStageModel> stages) {
        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        if (stages != null) {
            for (StudentStageModel stage : stages) {
                Map<String, String> group = new HashMap<>();
                group.put(KEY_TITLE, "Stage " + stage.getStage());
                groupData.add(group);

                List<Map<String, String>> children = new ArrayList<>();
                if (stage.getSubStages() != null) {
                    for (StudentSubStageModel subStage : stage.getSubStages()) {
                        Map<String, String> child = new HashMap<>();
                        child.put(KEY_TITLE, getStr(R.string.sub_stage) + " " + subStage.getSubStage());
                        child.put(KEY_DETAIL, "Assigned: " + subStage.getAssignDate() + "   " + getSubStageStatus(subStage));
                        children.add(child);
                    }
                }
                childData.add(children);
            }
        }

        mBinding.listStages.setAdapter(new SimpleExpandableListAdapter(this,
                groupData, android.R.layout.simple_expandable_list_item_1,
                new String[]{KEY_TITLE}, new int[]{android.R.id.text1},
                childData, android.R.layout.simple_expandable_list_item_2,
                new String[]{KEY_TITLE, KEY_DETAIL}, new int[]{android.R.id.text1, android.R.id.text2}));
        mBinding.listStages.setEmptyView(mBinding.txtNoStages);
        for (int i = 0; i < groupData.size(); i++) {
            mBinding.listStages.expandGroup(i);
        }
    }

    private String getSubStageStatus(StudentSubStageModel subStage) {
        if (subStage.isApproved()) {
            return "Approved";
        } else if (subStage.isSubmitted()) {
            return "Submitted";
        }
        return getStr(R.string.pending);
    }

    private void openSubStage(StudentStageModel stage, int subStagePosition) {
        StudentSubStageModel subStage = stage.getSubStages().get(subStagePosition);
        Intent intent = new Intent(mActivity, ViewStageActivity.class);
        intent.putExtra("user_detail", mUserDetailsModel);
        intent.putExtra("sDate", subStage.getAssignDate());
        // ViewStageActivity takes the stage and sub stage numbers under these keys.
        intent.putExtra("stageId", stage.getStage());
        intent.putExtra("subStageId", subStage.getSubStage());
        intent.putExtra("teacherId", mLessonTeacherInstrument.getTeacherId());
        intent.putExtra("instrumentId", mLessonTeacherInstrument.getInstrumentId());
        intent.putExtra("instrument_name", mLessonTeacherInstrument.getInstrumentName());
        intent.putExtra("student_stage_id", subStage.getStudentStageId());
        // A sub stage already submitted or approved cannot be submitted again.
        intent.putExtra("status", subStage.isSubmitted() || subStage.isApproved());
        intent.putExtra("isLastStagePending", isLastStagePending(subStage));
        startActivityForResult(intent, VIEW_STAGE_REQUEST_CODE);
    }

    /**
     * With the teacher's staging rule on, a sub stage may be submitted only after the sub stage
     * before it (in the order of the reply, across stages) has been approved. Without the rule
     * nothing is pending.
     */
    private boolean isLastStagePending(StudentSubStageModel subStage) {
        if (!mMyLessonDetails.isStagingRuleEnabled()) {
            return false;
        }
        StudentSubStageModel previousSubStage = null;
        for (StudentStageModel stage : mMyLessonDetails.getStages()) {
            if (stage.getSubStages() == null) {
                continue;
            }
            for (StudentSubStageModel studentSubStageModel : stage.getSubStages()) {
                if (studentSubStageModel == subStage) {
                    return previousSubStage != null && !previousSubStage.isApproved();
                }
                previousSubStage = studentSubStageModel;
            }
        }
        return false;
    }
}

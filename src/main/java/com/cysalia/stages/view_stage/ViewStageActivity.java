/*
 * Shows one lesson's stage and sub stage. initialize reads the ids from the launching Intent,
 * builds five horizontal lists and asks the presenter for stage details, which come back through
 * onStageDetailsResult and fill the topic list. Tapping a topic filters the cached
 * StageDetailsModel's files, videos and links by stage topic id into the document, video and link
 * lists. Tapping a document opens PracticeActivity with a ResultData built from the selected
 * topic. Tapping a video plays a saved local file or downloads it first through DownloadVideo, and
 * tapping a link opens it. The Completed button submits the sub stage through the presenter, and a
 * successful submit closes the screen with result code 1.
 */
package com.cysalia.stages.view_stage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ViewStageActivityBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.model.SubStageModel;
import com.cysalia.model.SubmitSubStageRequestModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stages.IStageItemClickListener;
import com.cysalia.stages.adapter.DocumentsListAdapter;
import com.cysalia.stages.adapter.StagesListAdapter;
import com.cysalia.stages.adapter.TopicSubTopicAdapter;
import com.cysalia.stages.adapter.YoutubeLinksAdapter;
import com.cysalia.stages.model.StageAllMediaModel;
import com.cysalia.stages.model.StageDetailsModel;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.model.StageLinkModel;
import com.cysalia.stages.model.StageVideoModel;
import com.cysalia.stages.view_stage.adapter.VideosListAdapter;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.trackpracticetime.background.ResultData;
import com.cysalia.trackpracticetime.background.UserData;
import com.cysalia.util.Utills;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewStageActivity extends BaseActivity implements IViewStageView, IStageItemClickListener, DownloadVideo.DownloadingTaskCallbacks {

    private ViewStageActivityBinding binding;
    private IViewStagePresenter presenter;
    private int stageId;
    private int subStageId;
    private int teacherId;
    private int instrumentId;
    private String selectedInstrumentName;

    private TopicSubTopicAdapter mAdapterTopicSubTopic;
    private StagesListAdapter mAdapterStage;
    private DocumentsListAdapter mAdapterDocuments;
    private VideosListAdapter mAdapterVideos;
    private YoutubeLinksAdapter mAdapterYoutube;
    private UserDetailsModel userDetailsModel;
    private StageModel selectedStageModel;
    /**
     * The highlighted topic row. It is null until the first topic tap, and onClickItemDocument
     * returns early while it is null.
     */
    private StageTopicSubtopicModel selectedStageTopicSubtopicModel;
    private SubStageModel selectedSubStageModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read from the Intent and sent both in the submit request and in the ResultData passed to
     * practice.
     */
    private int studentStageId;

    /**
     * The last detail response, kept so that topic taps can filter its media. Until it arrives,
     * topic media lists stay empty.
     */
    private StageDetailsModel stageDetailsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.n_activity_view_stage);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics screen name is reported again on every resume, not only on creation.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this,
                getStr(R.string.view_stage_screen), this.getClass().getSimpleName());
    }


    @Override
    public void initialize() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.my_lesson);
        presenter = new ViewStagePresenterImpl(this, this);
        // Missing int extras default to 0. userDetailsModel is dereferenced later by the Completed
        // and document taps, so the "user_detail" extra must be present.
        userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        String sDate = getIntent().getStringExtra("sDate");
        binding.tvDate.setText("Date: " + sDate);
        stageId = getIntent().getIntExtra("stageId", 0);
        subStageId = getIntent().getIntExtra("subStageId", 0);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        instrumentId = getIntent().getIntExtra("instrumentId", 0);
        selectedInstrumentName = getIntent().getStringExtra("instrument_name");
        studentStageId = getIntent().getIntExtra("student_stage_id", 0);
        binding.txtStage.setText("Stage " + stageId);
        binding.txtSubStage.setText("Sub Stage " + subStageId);

        // The adapters must exist before the detail request, because the result is added straight
        // into mAdapterTopicSubTopic.
        setAdapters();

        presenter.getStageDetail(teacherId, instrumentId, stageId, subStageId);
    }

    private void setAdapters() {

        // The stage strip holds a single pre-selected entry for the current stage, and its adapter
        // gets null as the second argument.
        StageModel stageModel = new StageModel();
        stageModel.setStage(stageId);
        stageModel.setSelected(true);
        List<StageModel> stageModelList = new ArrayList<>();
        stageModelList.add(stageModel);

        LinearLayoutManager layoutManagerStage = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerStage.setLayoutManager(layoutManagerStage);
        binding.recyclerStage.setItemAnimator(new DefaultItemAnimator());
        mAdapterStage = new StagesListAdapter(stageModelList, null);
        binding.recyclerStage.setAdapter(mAdapterStage);


        LinearLayoutManager layoutManagerTopicSubtopic = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerTopicSubTopic.setLayoutManager(layoutManagerTopicSubtopic);
        binding.recyclerTopicSubTopic.setItemAnimator(new DefaultItemAnimator());
        // One divider decoration instance is shared by the topic, document, video and link lists.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.divider_horizontal_documents));
        binding.recyclerTopicSubTopic.addItemDecoration(horizontalDecoration);
        // These lists start empty. Topics arrive with the detail response, and media arrives on a
        // topic tap.
        mAdapterTopicSubTopic = new TopicSubTopicAdapter(new ArrayList<>(), this, true);
        binding.recyclerTopicSubTopic.setAdapter(mAdapterTopicSubTopic);

        LinearLayoutManager layoutManagerDocuments = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerDocuments.setLayoutManager(layoutManagerDocuments);
        binding.recyclerDocuments.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerDocuments.addItemDecoration(horizontalDecoration);
        mAdapterDocuments = new DocumentsListAdapter(new ArrayList<>(), this);
        binding.recyclerDocuments.setAdapter(mAdapterDocuments);

        LinearLayoutManager layoutManagerVideos = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerVideos.setLayoutManager(layoutManagerVideos);
        binding.recyclerVideos.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerVideos.addItemDecoration(horizontalDecoration);
        mAdapterVideos = new VideosListAdapter(new ArrayList<>(), this);
        binding.recyclerVideos.setAdapter(mAdapterVideos);

        LinearLayoutManager layoutManagerYoutube = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerYoutube.setLayoutManager(layoutManagerYoutube);
        binding.recyclerYoutube.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerYoutube.addItemDecoration(horizontalDecoration);
        mAdapterYoutube = new YoutubeLinksAdapter(new ArrayList<>(), this);
        binding.recyclerYoutube.setAdapter(mAdapterYoutube);

        setListenerClick(binding.btnEndSession);
        // A true "status" extra marks the sub stage as already done. In that case Completed gets
        // no click listener and is only grayed out.
        if (!getIntent().getBooleanExtra("status", false)) {
            setListenerClick(binding.btnCompleted);
        } else {
            binding.btnCompleted.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        }

    }

    @Override
    public void onBackPressed() {
        // Result code 1 is used for back, the up arrow and a successful submit. End Session
        // finishes without setting a result.
        setResult(1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed so that it returns the same result code as
            // back.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_end_session:
                finish();
                break;
            case R.id.btn_completed:
                // Submitting is allowed only when "isLastStagePending" is explicitly false. A
                // missing extra defaults to true and shows the alert instead.
                if (!getIntent().getBooleanExtra("isLastStagePending", true)) {
                    // The request combines the Intent ids with the logged-in student's id. The
                    // presenter reports success through onStageSubmitted.
                    SubmitSubStageRequestModel requestModel = new SubmitSubStageRequestModel();
                    requestModel.setInstrumentId(instrumentId);
                    requestModel.setStage(stageId);
                    requestModel.setSubStage(subStageId);
                    requestModel.setStudentId(userDetailsModel.getId());
                    requestModel.setStudentStageId(studentStageId);
                    requestModel.setTeacherId(teacherId);
                    presenter.submitSubStageByStudent(requestModel);
                } else {
                    showAlertSimple("You cannot submit this sub stage because your previous sub stage not approved yet.");
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter know the screen is gone after the activity's own teardown has run.
        presenter.onDestroy();
    }

    @Override
    public void onStageDetailsResult(StageDetailsModel stageDetailsModel) {
        setStageDetails(stageDetailsModel);
    }

    @Override
    public void onStageSubmitted() {
        onBackPressed();
    }

    @Override
    public void onErrorView(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(String error) {
        // Only hides the progress indicator. No message is shown here.
        hideProgress();
    }

    private void setStageDetails(StageDetailsModel stageDetailsModel) {
        // The binding receives the model even when it is null. The topic list is only filled for a
        // non-null model.
        binding.setStageDetailsModel(stageDetailsModel);

        if (stageDetailsModel != null) {
            // addAll appends, so a second result would add its topics to the ones already shown.
            mAdapterTopicSubTopic.addAll(stageDetailsModel.getTopicList());
        }
        this.stageDetailsModel = stageDetailsModel;
    }

    /**
     * Runs on every topic change so that media from the previous topic is not left in the lists.
     */
    private void clearMediaForNewTopic() {
        mAdapterDocuments.clearAll();
        mAdapterVideos.clearAll();
        mAdapterYoutube.clearAll();
    }

    /**
     * Collects, in a new StageAllMediaModel, every file, video and link whose stage topic id
     * matches the argument. For example, files with topic ids 4, 7 and 4 give two documents for
     * stageTopicId 4. If details are not loaded yet, the result is empty, and a null list in the
     * details is skipped.
     */
    private StageAllMediaModel getStageTopicMediaFromDetails(long stageTopicId) {
        StageAllMediaModel allMediaModel = new StageAllMediaModel();
        if (stageDetailsModel == null)
            return allMediaModel;

        if (stageDetailsModel.getFilesList() != null) {
            for (StageDocumentModel documentModel : stageDetailsModel.getFilesList()) {
                if (documentModel.getStageTopicId() == (stageTopicId)) {
                    allMediaModel.getDocumentsList().add(documentModel);
                }
            }
        }

        if (stageDetailsModel.getVideoList() != null) {
            for (StageVideoModel videoModel : stageDetailsModel.getVideoList()) {
                if (videoModel.getStageTopicId() == (stageTopicId)) {
                    allMediaModel.getVideosList().add(videoModel);

                }
            }
        }


        if (stageDetailsModel.getLinksList() != null) {
            for (StageLinkModel linkModel : stageDetailsModel.getLinksList()) {
                if (linkModel.getStageTopicId() == (stageTopicId)) {
                    allMediaModel.getLinksList().add(linkModel);
                }
            }
        }
        return allMediaModel;
    }

    @Override
    public void onClickItemTopicSubTopic(StageTopicSubtopicModel stageTopicSubTopicModel) {
        // Tapping the topic that is already selected (compared by identity) does nothing, so its
        // media is not reloaded.
        if (stageTopicSubTopicModel == selectedStageTopicSubtopicModel) return;
        if (null != selectedStageTopicSubtopicModel)
            selectedStageTopicSubtopicModel.setSelected(false);
        stageTopicSubTopicModel.setSelected(true);
        selectedStageTopicSubtopicModel = stageTopicSubTopicModel;
        // The whole list is redrawn so that both the old and the new row update their highlight.
        mAdapterTopicSubTopic.notifyDataSetChanged();

        clearMediaForNewTopic();
        StageAllMediaModel mediaModel = null;
        // A stage topic id of 0 or less gets no lookup, leaving all three media lists empty after
        // the clear.
        if (selectedStageTopicSubtopicModel.getStageTopicId() > 0) {
            mediaModel = getStageTopicMediaFromDetails(selectedStageTopicSubtopicModel.getStageTopicId());
        }

        if (mediaModel != null) {
            mAdapterDocuments.addAll(mediaModel.getDocumentsList());
            mAdapterVideos.addAll(mediaModel.getVideosList());
            mAdapterYoutube.addAll(mediaModel.getLinksList());
        }
    }

    @Override
    public void onClickRemoveTopicSubTopic(StageTopicSubtopicModel stageTopicSubTopicModel) {

    }

    @Override
    public void onClickRemoveDocument(StageDocumentModel stageDocumentModel) {

    }


    @Override
    public void onClickItemDocument(StageDocumentModel stageDocumentModel) {
        // The selected topic supplies the topic and subtopic ids and names, so nothing happens
        // without one.
        if (selectedStageTopicSubtopicModel == null) return;

        UserData userData = new UserData();
        userData.copy(userDetailsModel);
        ResultData resultData = new ResultData();
        resultData.setUserData(userData);

        InstrumentModel instrumentModel = new InstrumentModel();
        instrumentModel.setName(selectedInstrumentName);
        instrumentModel.setId(instrumentId);

        TopicModel topicModel = new TopicModel();
        topicModel.setId(selectedStageTopicSubtopicModel.getTopicId());
        topicModel.setTopicName(selectedStageTopicSubtopicModel.getTopicName());

        SubtopicModel subtopicModel = new SubtopicModel();
        subtopicModel.setId(selectedStageTopicSubtopicModel.getSubTopicId());
        subtopicModel.setSubTopicName(selectedStageTopicSubtopicModel.getSubTopicName());

        resultData.setInstrumentModel(instrumentModel);
        resultData.setTopicModel(topicModel);
        resultData.setSubtopicModel(subtopicModel);
        // These flags mark the practice as coming from a lesson and as document practice, and the
        // doc file url carries the stage file name.
        resultData.setFromLesson(true);
        resultData.setDocPractice(true);
        resultData.setStudentStageId(studentStageId);

        resultData.setDocFileUrl(stageDocumentModel.getStageFilesName());
        Intent intent = new Intent(mActivity, PracticeActivity.class);
        // "from_lesson" is passed as its own extra as well as inside result_data.
        intent.putExtra("from_lesson", true);
        intent.putExtra("result_data", resultData);
        startActivity(intent);
    }

    @Override
    public void onClickItemYoutube(StageLinkModel stageLinkModel) {
        // Null or empty links are ignored. The try block swallows any exception from parsing or
        // starting the view Intent, such as when no app can handle the link.
        if (!TextUtils.isEmpty(stageLinkModel.getLink())) {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("" + stageLinkModel.getLink()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClickItemVideo(StageVideoModel stageVideoModel) {
        // The local name is the last path segment of the video string, so "a/b/c.mp4" becomes the
        // app files dir plus "/c.mp4". A string with no slash is used whole.
        String mediaPath = Utills.getAppFilesDir() + "/" + stageVideoModel.getVideo().substring(stageVideoModel.getVideo().lastIndexOf("/") + 1);
        File file = new File(mediaPath);
        // An existing file skips the download and plays straight away.
        if (file.exists()) {
            playVideoFile(file);
        } else {
            // Progress stays visible until onDownloadingCompletion or onException hides it.
            showProgress();
            new DownloadVideo(this, stageVideoModel.getVideo()).execute();
        }
    }

    private void playVideoFile(File file) {
        // The file is made readable by all before it is shared through the FileProvider.
        file.setReadable(true, false);
        // The authority string must match the app's declared provider.
        // FLAG_GRANT_READ_URI_PERMISSION gives the chosen player temporary read access to the
        // content URI.
        Uri file_uri = FileProvider.getUriForFile(this, "com.cysalia.provider", file);
        Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
        // The MIME type is always video/mp4, whatever the file holds.
        mediaIntent.setDataAndType(file_uri, "video/mp4");
        mediaIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivity(mediaIntent);
    }

    @Override
    public void onClickRemoveYoutube(StageLinkModel stageLinkModel) {

    }

    @Override
    public void onDownloadingCompletion(File file) {
        // DownloadVideo's success callback hides the progress shown in onClickItemVideo, then
        // plays the downloaded file.
        hideProgress();
        playVideoFile(file);
    }
}

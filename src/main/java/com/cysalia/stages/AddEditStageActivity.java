/*
 * Runs the screen where a teacher picks a stage and sub stage, groups topic and subtopic pairs for
 * it, attaches documents, videos and YouTube links to each pair, and saves it all through the
 * presenter. Control starts in initialize, which asks the presenter for the stage list;
 * onStageListResult fills the stage widgets and, on first load, asks for the topic list, and
 * onInstrumentAndTopicResult then fills the topic dropdown. The selected* fields and mapTopicMedia
 * hold the state of the current sub stage, and onStageSubStageChanged resets all of them whenever
 * the stage or sub stage changes. On save, the presenter calls back onStageSaved,
 * MediaDetailsProcessTask writes each pair's local media into the database and starts the upload
 * service, and then the stage list is reloaded with the saved flag so a confirmation alert
 * appears.
 */
package com.cysalia.stages;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.greysonparrelli.permiso.Permiso;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.custom.SimpleAlertDialog;
import com.cysalia.databinding.AddEditStageActivityBinding;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.SaveStageRequestModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.model.SubStageModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.stages.adapter.DocumentsListAdapter;
import com.cysalia.stages.adapter.StagesListAdapter;
import com.cysalia.stages.adapter.TopicSubTopicAdapter;
import com.cysalia.stages.adapter.VideosListAdapter;
import com.cysalia.stages.adapter.YoutubeLinksAdapter;
import com.cysalia.stages.model.StageAllMediaModel;
import com.cysalia.stages.model.StageDetailsModel;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.model.StageLinkModel;
import com.cysalia.stages.model.StageMediaDatabaseModel;
import com.cysalia.stages.model.StageVideoModel;
import com.cysalia.util.Utills;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Activity for add or edit stage, stage details and media (documents, videos, links) of particular stage
 */

public class AddEditStageActivity extends BaseActivity implements IAddEditStageView, IStageItemClickListener {
    /**
     * Created in initialize and told about destruction in onDestroy; every server call and each
     * remove of a saved item goes through it.
     */
    private IAddEditStagePresenter presenter;
    private AddEditStageActivityBinding binding;
    private StagesListAdapter mAdapterStage;
    private DocumentsListAdapter mAdapterDocuments;
    private VideosListAdapter mAdapterVideos;
    private YoutubeLinksAdapter mAdapterYoutube;
    private TopicSubTopicAdapter mAdapterTopicSubTopic;
    /**
     * Topic list shown in the topic dropdown, with the label model at index 0 once
     * setUpDropDnTopic has run, so dropdown positions index straight into this list.
     */
    private List<TopicModel> mDataTopic;
    /**
     * One shared instance serves the data-bound layout, the stage adapter and the video adapter.
     */
    private ClickListener mClickListener;

    /**
     * Read from the intent extra "teacherId", 0 when absent, and sent with every stage request and
     * in the save request.
     */
    private int teacherId;

    /**
     * The stage whose sub stages fill the sub stage dropdown; exactly one stage model is flagged
     * selected while this is set.
     */
    private StageModel selectedStageModel;
    private SubStageModel selectedSubStageModel;
    /**
     * Topic and subtopic chosen in the dropdowns but not yet grouped; both must be set before
     * onClickAddTopicSubTopic can group them.
     */
    private TopicModel selectedTopicModel;
    private SubtopicModel selectedSubTopicModel;
    private FirebaseAnalytics mFirebaseAnalytics;

    //Model to show label on drop down
    private TopicModel labelTopicModel;
    /**
     * Label entries with id -1; picking one of them opens the dialog to create a custom topic or
     * subtopic instead of selecting it.
     */
    private SubtopicModel labelSubtopicModel;

    /**
     * Read from the intent extra "instrument_id", 0 when absent.
     */
    private int instrumentId;

    /**
     * The grouped pair currently tapped in the topic-subtopic row; while set, newly added media is
     * also recorded under it in mapTopicMedia.
     */
    private StageTopicSubtopicModel selectedStageTopicSubtopicModel;

    /**
     * store the documents, videos, youtube link of particular topic-subtopic (local or unsaved yet)
     * key = topic and subtopic model, value = media (videos, document, link etc) of that topic and subtopic
     */
    private Map<StageTopicSubtopicModel, StageAllMediaModel> mapTopicMedia = new HashMap<>();

    /**
     * Server details of the selected sub stage, or null for a sub stage that has no server id yet;
     * its stage id goes into the save request and its media lists feed
     * getStageTopicMediaFromDetails.
     */
    private StageDetailsModel stageDetailsModel;
    private UserDetailsModel userDetailsModel;

    /**
     * Request codes told apart in onActivityResult: 1 for the document picker, 2 for the video
     * picker.
     */
    public static final int REQ_CODE_PICK_FILE = 1;
    public static final int REQ_CODE_PICK_VIDEO = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound before initialize runs, since initialize and setAdapters use
        // binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.n_activity_add_edit_stage);
        mClickListener = new ClickListener();
        binding.setClickListener(mClickListener);

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Firebase Analytics for screen
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reported on each resume, so returning from a picker logs this screen again.
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.add_edit_stage_screen), this.getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        // The up arrow is handled in onOptionsItemSelected by going through onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.stage_add_edit);

        presenter = new AddEditStagePresenterImpl(this, this);

        // The user detail supplies the user id sent when creating a custom topic or subtopic.
        userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");

        teacherId = getIntent().getIntExtra("teacherId", 0);
        instrumentId = getIntent().getIntExtra("instrument_id", 0);

        //Dummy data for label
        labelTopicModel = new TopicModel();
        // Id -1 is how the dropdown click handlers recognise the label, and the empty subtopic
        // list keeps setUpDropDnSubtopic from failing if the label is passed to it.
        labelTopicModel.setId(-1);
        labelTopicModel.setSubTopicList(new ArrayList<SubtopicModel>(0));
        labelTopicModel.setTopicName("<Customize>");

        labelSubtopicModel = new SubtopicModel();
        labelSubtopicModel.setParentId(-1);
        labelSubtopicModel.setSubTopicName("<Customize>");
        labelSubtopicModel.setId(-1);

        // Adapters must exist before the stage list arrives, because onStageListResult fills
        // mAdapterStage.
        setAdapters();
        // false marks the first load, so onStageListResult goes on to request the topic list
        // instead of showing the saved alert.
        presenter.getStagesList(teacherId, instrumentId, false);

        // list of all stages for student and instrument
        binding.spinnerTopic.setOnClickListener(this);
        // list of topic get selected
        binding.spinnerSubtopic.setOnClickListener(this);
        // list of sub topic get selected
    }

    /**
     * setting the adapter to recycler view to show stages, topic, sub topic, doc , video and link
     */
    private void setAdapters() {
        // stage list
        LinearLayoutManager mLayoutManagerStage = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // All five rows scroll horizontally and start empty; they are filled from presenter
        // results and user picks.
        binding.recyclerStage.setLayoutManager(mLayoutManagerStage);
        binding.recyclerStage.setItemAnimator(new DefaultItemAnimator());
        mAdapterStage = new StagesListAdapter(new ArrayList<StageModel>(), mClickListener);
        binding.recyclerStage.setAdapter(mAdapterStage);

        //topic , subtopic list
        LinearLayoutManager mLayoutManagerTopicSubTopic = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerTopicSubTopic.setLayoutManager(mLayoutManagerTopicSubTopic);
        binding.recyclerTopicSubTopic.setItemAnimator(new DefaultItemAnimator());
        // One divider decoration object is added to four of the rows: topic-subtopic, documents,
        // videos and links.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.divider_horizontal_documents));
        binding.recyclerTopicSubTopic.addItemDecoration(itemDecorator);
        // The activity itself is passed as the item click listener, so taps and remove requests
        // land in the IStageItemClickListener methods below.
        mAdapterTopicSubTopic = new TopicSubTopicAdapter(new ArrayList<StageTopicSubtopicModel>(), this, false);
        binding.recyclerTopicSubTopic.setAdapter(mAdapterTopicSubTopic);

        //doc list
        LinearLayoutManager mLayoutManagerDocuments = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerDocuments.setLayoutManager(mLayoutManagerDocuments);
        binding.recyclerDocuments.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerDocuments.addItemDecoration(itemDecorator);
        mAdapterDocuments = new DocumentsListAdapter(new ArrayList<StageDocumentModel>(), this);
        binding.recyclerDocuments.setAdapter(mAdapterDocuments);

        //video list with plus icon
        LinearLayoutManager mLayoutManagerVideos = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerVideos.setLayoutManager(mLayoutManagerVideos);
        binding.recyclerVideos.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerVideos.addItemDecoration(itemDecorator);
        // The video list starts with one item whose path is empty; it is the plus tile, kept last,
        // and new videos are inserted just before it.
        List<StageVideoModel> videoList = new ArrayList<>();
        StageVideoModel mStageVideoModel = new StageVideoModel();
        mStageVideoModel.setVideo("");
        videoList.add(mStageVideoModel);
        mAdapterVideos = new VideosListAdapter(videoList, mClickListener);
        binding.recyclerVideos.setAdapter(mAdapterVideos);

        //youtube link list
        LinearLayoutManager mLayoutManagerYoutube = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerYoutube.setLayoutManager(mLayoutManagerYoutube);
        binding.recyclerYoutube.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerYoutube.addItemDecoration(itemDecorator);
        mAdapterYoutube = new YoutubeLinksAdapter(new ArrayList<StageLinkModel>(), this);
        binding.recyclerYoutube.setAdapter(mAdapterYoutube);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item gets special handling; every item still goes on to the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back or up always reports RESULT_OK to the caller before finishing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both topic and subtopic dropdown taps do the same thing: leave the grouped pair
        // selection so a new pair can be built.
        switch (v.getId()) {
            case R.id.spinner_topic:
                onClickDropDnTopicSubTopic();
                break;

            case R.id.spinner_subtopic:
                onClickDropDnTopicSubTopic();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter let go of its hold on this view once the activity is gone.
        presenter.onDestroy();
    }

    /**
     * Open sdcard to pick a file
     */
    private void pickFileFromSdcard() {
        // Any MIME type is offered; the extension check in onActivityResult decides what is kept.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, REQ_CODE_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_PICK_FILE:

                    // The picked content URI is turned into a file path; an empty path gives the
                    // invalid file toast and nothing is added.
                    String filePath = Utills.getFilePath(mActivity, data.getData());
                    Log.e("onActivityResult", "" + filePath);

                    if (TextUtils.isEmpty(filePath)) {
                        showToast(getStr(R.string.msg_valid_file));
                        break;
                    }

                    // A path with no extension is rejected with the document-type toast.
                    String extension = Utills.getFileExtension(filePath);
                    if (TextUtils.isEmpty(extension)) {
                        showToast(getStr(R.string.msg_document_file));
                        break;
                    }

                    // Each accepted path is written to the day's log file before the type check.
                    appendLogInFile("File Path --> " + filePath + ", File Extension --> " + extension);

                    // Lower-casing lets ".PDF" pass; contains is used, so ".docx" passes on ".doc"
                    // as well, and any other extension ends the case without adding anything or
                    // showing a message.
                    extension = extension.toLowerCase();
                    if (extension.contains(".pdf") || extension.contains(".doc") || extension.contains(".docx") || extension.contains(".txt")) {

                    } else {
                        break;
                    }

                    // The full path is kept as the stage file name and the part after the last
                    // slash as the display name, e.g. "/sdcard/a/notes.pdf" gives "notes.pdf".
                    StageDocumentModel mStageDocumentModel = new StageDocumentModel();
                    mStageDocumentModel.setStageFilesName(filePath);
                    mStageDocumentModel.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                    mAdapterDocuments.getAll().add(mStageDocumentModel);
                    mAdapterDocuments.notifyDataSetChanged();

                    // With a grouped pair selected, the document also goes into that pair's media
                    // in mapTopicMedia, with an empty entry created first when the pair has none;
                    // with no pair selected it lives only in the adapter until
                    // onClickAddTopicSubTopic groups it.
                    if (selectedStageTopicSubtopicModel != null) {
                        if (!mapTopicMedia.containsKey(selectedStageTopicSubtopicModel))
                            mapTopicMedia.put(selectedStageTopicSubtopicModel, new StageAllMediaModel());

                        StageAllMediaModel mStageAllMediaModel = mapTopicMedia.get(selectedStageTopicSubtopicModel);
                        mStageAllMediaModel.getDocumentsList().add(mStageDocumentModel);
                    }
                    break;

                case REQ_CODE_PICK_VIDEO:
                    Uri selectedImageUri = data.getData();
                    // The video URI is resolved to a file path; an empty result gives the invalid
                    // file toast.
                    String selectedImagePath = Utills.getMediaPathFromUri(mActivity, selectedImageUri, 3);

                    Log.e("onActivityResult", "" + selectedImagePath);

                    if (TextUtils.isEmpty(selectedImagePath)) {
                        showToast(getStr(R.string.msg_valid_file));
                        break;
                    }

                    appendLogInFile("Video Path --> " + selectedImagePath);

                    StageVideoModel mStageVideoModel = new StageVideoModel();
                    mStageVideoModel.setVideo(selectedImagePath);
                    // Insertion at size minus one keeps the plus tile last: [v1, plus] becomes
                    // [v1, v2, plus].
                    mAdapterVideos.getAll().add(mAdapterVideos.getAll().size() - 1, mStageVideoModel);
                    mAdapterVideos.notifyDataSetChanged();
                    // Scrolls so the plus tile stays in view after the insert.
                    binding.recyclerVideos.smoothScrollToPosition(mAdapterVideos.getItemCount());

                    // Recorded under the selected pair the same way documents are.
                    if (selectedStageTopicSubtopicModel != null) {
                        if (!mapTopicMedia.containsKey(selectedStageTopicSubtopicModel))
                            mapTopicMedia.put(selectedStageTopicSubtopicModel, new StageAllMediaModel());

                        StageAllMediaModel mStageAllMediaModel = mapTopicMedia.get(selectedStageTopicSubtopicModel);
                        mStageAllMediaModel.getVideosList().add(mStageVideoModel);
                    }
                    break;
            }
        }
    }

    /**
     * Size in megabytes from the byte length, e.g. 5,242,880 bytes gives 5.0, and -1 when no file
     * exists at the path.
     */
    private float getFileSizeInMB(String filePath) {
        File file = new File(filePath);
        if (file.exists())
            return file.length() / (1024f * 1024);
        return -1f;
    }

    @Override
    public void onDocumentRemoved(StageDocumentModel mStageDocumentModel) {
        // Remove a document on particular in index
        mAdapterDocuments.getAll().remove(mStageDocumentModel);
        // Removal from mapTopicMedia happens only when a grouped pair is selected and has an
        // entry; otherwise the adapter list alone held the item.
        mAdapterDocuments.notifyDataSetChanged();
        if (selectedStageTopicSubtopicModel != null && mapTopicMedia.containsKey(selectedStageTopicSubtopicModel))
            mapTopicMedia.get(selectedStageTopicSubtopicModel).getDocumentsList().remove(mStageDocumentModel);
    }

    @Override
    public void onVideoRemoved(StageVideoModel mStageVideoModel) {
        // Remove a particular video on particular index
        mAdapterVideos.getAll().remove(mStageVideoModel);
        mAdapterVideos.notifyDataSetChanged();
        if (selectedStageTopicSubtopicModel != null && mapTopicMedia.containsKey(selectedStageTopicSubtopicModel))
            mapTopicMedia.get(selectedStageTopicSubtopicModel).getVideosList().remove(mStageVideoModel);
    }

    @Override
    public void onLinkRemoved(StageLinkModel mStageLinkModel) {
        // Remove a particular link on a particular index
        mAdapterYoutube.getAll().remove(mStageLinkModel);
        mAdapterYoutube.notifyDataSetChanged();
        if (selectedStageTopicSubtopicModel != null && mapTopicMedia.containsKey(selectedStageTopicSubtopicModel))
            mapTopicMedia.get(selectedStageTopicSubtopicModel).getLinksList().remove(mStageLinkModel);
    }

    @Override
    public void onTopicSubtopicRemoved(StageTopicSubtopicModel mStageTopicSubtopicModel) {
        // Remove a particular topic and subtopic on a particular index
        mAdapterTopicSubTopic.getAll().remove(mStageTopicSubtopicModel);
        // The pair's unsaved media in mapTopicMedia goes with it.
        mAdapterTopicSubTopic.notifyDataSetChanged();

        if (mapTopicMedia.containsKey(mStageTopicSubtopicModel))
            mapTopicMedia.remove(mStageTopicSubtopicModel);

        // When the removed pair was the one shown, its media panels and the dropdown state are
        // cleared so nothing refers to it any more.
        if (mStageTopicSubtopicModel.isSelected()) {
            clearMediaForNewTopic();
            clearTopicSubTopicDropDn();
        }
    }

    @Override
    public void onStageListResult(List<StageModel> stageModelList, boolean isSavedToServer) {
        // true after a save, which shows the confirmation; false on first load, which requests the
        // topics.
        if (isSavedToServer)
            showAlertSimple(getStr(R.string.app_name), getStr(R.string.msg_stage_saved));
        else
            presenter.getUserInstrumentAndTopicList(teacherId);

        // Add list of stage to adapter
        if (stageModelList.size() > 0 && stageModelList.size() <= 8) {
            for (StageModel mStageModel : stageModelList) {
                // Check the size of list of sub stage each stage
                if (mStageModel.getSubStageList().size() < 8) {
                    addNewSubStage(mStageModel);
                }
            }

            // Check the size to all stage and add new sub stage
            if (stageModelList.size() < 8)
                stageModelList.add(addNewSubStage(new StageModel(stageModelList.size() + 1, new ArrayList<SubStageModel>(), false)));

        }
        // With no stages at all, stage 1 holding an empty sub stage 1 is created so there is
        // something to select.
        if (stageModelList.size() == 0) {
            stageModelList.add(addNewSubStage(new StageModel(stageModelList.size() + 1, new ArrayList<SubStageModel>(), false)));
        }

        // The last stage is selected, which after the appends above is the newly added stage when
        // there were fewer than 8.
        selectedStageModel = stageModelList.get(stageModelList.size() - 1);
        selectedStageModel.setSelected(true);
        // The stage row and the stage dropdown both show this same list, so a dropdown position
        // indexes mAdapterStage's list.
        mAdapterStage.addAll(stageModelList);
        // The stage text is set before the dropdowns are rebuilt; setupDropDnSubStage resets the
        // sub stage choice and the stage details.
        binding.spinnerStage.setText(selectedStageModel.toString());
        setupDropDnStage(stageModelList);
        setupDropDnSubStage(selectedStageModel.getSubStageList());
    }

    // Add new sub stage
    private StageModel addNewSubStage(StageModel mStageModel) {
        // Appends one empty sub stage numbered one past the current count, e.g. 3 existing sub
        // stages give sub stage 4, and returns the same stage so the call can be nested inside
        // add.
        SubStageModel mSubStageModel = new SubStageModel();
        mSubStageModel.setSubStage(mStageModel.getSubStageList().size() + 1);
        mStageModel.getSubStageList().add(mStageModel.getSubStageList().size(), mSubStageModel);

        return mStageModel;
    }

    @Override
    public void onStageDetailsResult(StageDetailsModel mStageDetails) {
        // Fills the data-bound fields and the topic-subtopic row from the server's details of the
        // chosen sub stage.
        setStageDetails(mStageDetails);
    }

    @Override
    public void onInstrumentAndTopicResult(UserInstAndTopicRespModel mUserInstAndTopicRespModel) {
        // The topic list is taken only when the response also holds an instrument list.
        if (mUserInstAndTopicRespModel.getUserInstrumentsList() != null) {
            mDataTopic = mUserInstAndTopicRespModel.getTopicList();
            setUpDropDnTopic(mDataTopic);
        }
    }

    @Override
    public void onStageSaved(StageDetailsModel mStageDetailsModel) {
        // The media bookkeeping runs off the main thread and ends by resetting the screen and
        // reloading the stages.
        new MediaDetailsProcessTask().execute(mStageDetailsModel);
    }

    /**
     * Writes the local media of each grouped pair to the database as upload rows tied to the saved
     * stage, then starts the upload service. It reads mapTopicMedia, so that map must not be
     * cleared before it runs; onPostExecute does the clearing afterwards.
     */
    private class MediaDetailsProcessTask extends AsyncTask<StageDetailsModel, Void, Void> {
        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected Void doInBackground(StageDetailsModel... params) {
            // The saved stage as returned by the server, which holds the stage id and the server's
            // topic-subtopic rows.
            StageDetailsModel mStageDetailsModel = params[0];
            StageTopicSubtopicModel localStageTopicSubtopicModel;

            DatabaseHandler dbHandler;
            StageMediaDatabaseModel mStageMediaDatabaseModel;
            StageAllMediaModel localStageAllMediaModel;
            boolean isQueued = false;

            // Each grouped pair with media is matched to its server row to obtain the stage topic
            // id the media rows need.
            for (Map.Entry<StageTopicSubtopicModel, StageAllMediaModel> entry : mapTopicMedia.entrySet()) {
                localStageTopicSubtopicModel = entry.getKey();
                localStageAllMediaModel = entry.getValue();

                // Skip topic-subtopics without any media
                if (localStageAllMediaModel.getDocumentsList().size() <= 0 && localStageAllMediaModel.getVideosList().size() <= 0 && localStageAllMediaModel.getLinksList().size() <= 0)
                    continue;

                // Pairs with no server row matching both topic id and subtopic id come back null
                // and are skipped, so their media is not queued.
                localStageTopicSubtopicModel = mapLocalDataToServerResponse(localStageTopicSubtopicModel, mStageDetailsModel);
                if (localStageTopicSubtopicModel != null) {

                    Log.e("onStageSaved", localStageTopicSubtopicModel.getTopicName());
                    // A handler is created for each matched pair.
                    dbHandler = new DatabaseHandler(mActivity);

                    // One model object is reused for every row of this pair: teacher, stage and
                    // stage topic id are set once, and only type and path change before each
                    // addStageMediaItem call.
                    mStageMediaDatabaseModel = new StageMediaDatabaseModel();
                    mStageMediaDatabaseModel.setTeacherId(mStageDetailsModel.getTeacherId());
                    mStageMediaDatabaseModel.setStageId(mStageDetailsModel.getStageId());
                    mStageMediaDatabaseModel.setStageTopicId(localStageTopicSubtopicModel.getStageTopicId());

                    // Documents and videos each produce one row per file, holding the local path.
                    for (StageDocumentModel mStageDocumentModel : localStageAllMediaModel.getDocumentsList()) {
                        mStageMediaDatabaseModel.setMediaType(StageMediaDatabaseModel.MEDIA_TYPE.DOCUMENT.getValue());
                        mStageMediaDatabaseModel.setMediaPath(mStageDocumentModel.getStageFilesName());
                        dbHandler.addStageMediaItem(mStageMediaDatabaseModel);
                    }

                    for (StageVideoModel mStageVideoModel : localStageAllMediaModel.getVideosList()) {
                        mStageMediaDatabaseModel.setMediaType(StageMediaDatabaseModel.MEDIA_TYPE.VIDEO.getValue());
                        mStageMediaDatabaseModel.setMediaPath(mStageVideoModel.getVideo());
                        dbHandler.addStageMediaItem(mStageMediaDatabaseModel);
                    }

                    // Links are stored as a single row whose path is a Gson JSON array of the link
                    // strings, e.g. two links give a two-element array; no row is written when
                    // there are none.
                    if (localStageAllMediaModel.getLinksList().size() > 0) {
                        List<String> links = new ArrayList<String>();
                        for (StageLinkModel mStageLinkModel : localStageAllMediaModel.getLinksList()) {
                            links.add(mStageLinkModel.getLink());
                        }
                        Gson gson = new Gson();
                        mStageMediaDatabaseModel.setMediaType(StageMediaDatabaseModel.MEDIA_TYPE.LINK.getValue());
                        mStageMediaDatabaseModel.setMediaPath(gson.toJson(links));
                        dbHandler.addStageMediaItem(mStageMediaDatabaseModel);
                    }

                    // Set only when a pair was matched and had media, so the service is not
                    // started for a save with nothing to upload.
                    isQueued = true;
                }
            }
            // The service is started once, after all rows are written, and only when its flag
            // shows it is not already running. Rows added while it runs are left for that run.
            if (isQueued && !UploadStageMediaFilesService.isRunning)
                startService(new Intent(mActivity, UploadStageMediaFilesService.class));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Clears the selections and mapTopicMedia, then reloads with true so onStageListResult
            // shows the saved message and does not request topics again.
            onStageSubStageChanged();
            presenter.getStagesList(teacherId, instrumentId, true);
        }
    }

    //Map the local unsaved data to server response
    private StageTopicSubtopicModel mapLocalDataToServerResponse(StageTopicSubtopicModel localStageTopicSubtopicModel, StageDetailsModel mStageDetailsModel) {
        // Returns the first server row whose topic id and subtopic id both equal the local pair's;
        // the local object itself gets that row's stage topic id and is returned, and null means
        // there was no match.
        for (StageTopicSubtopicModel serverStageTopicSubtopicModel : mStageDetailsModel.getTopicList()) {
            if (serverStageTopicSubtopicModel.getTopicId() == localStageTopicSubtopicModel.getTopicId()
                    && serverStageTopicSubtopicModel.getSubTopicId() == localStageTopicSubtopicModel.getSubTopicId()) {
                localStageTopicSubtopicModel.setStageTopicId(serverStageTopicSubtopicModel.getStageTopicId());
                return localStageTopicSubtopicModel;
            }
        }
        return null;
    }

    private void setStageDetails(StageDetailsModel mStageDetailsModel) {
        // Passing null clears the bound fields; the topic-subtopic row is filled only when details
        // exist, and nothing here clears it first.
        binding.setStageDetailsModel(mStageDetailsModel);

        if (mStageDetailsModel != null)
            mAdapterTopicSubTopic.addAll(mStageDetailsModel.getTopicList());

        // Kept so onClickSaveStage can send the existing stage id and so saved pairs can show
        // their media.
        stageDetailsModel = mStageDetailsModel;
    }

    @Override
    public void onTopicAdded(TopicModel mTopicModel) {
        if (mTopicModel != null) {
            // Index 1 puts the new topic right after the label at index 0; setUpDropDnTopic then
            // rebuilds the dropdown from the list and setUpDropDnSubtopic shows its subtopics.
            mDataTopic.add(1, mTopicModel);
            binding.spinnerTopic.setText(mTopicModel.getTopicName());
            selectedTopicModel = mTopicModel;
            setUpDropDnTopic(mDataTopic);
            setUpDropDnSubtopic(mTopicModel);
        } else binding.spinnerTopic.setText("");
    }

    @Override
    public void onSubtopicAdded(TopicModel mTopicModel, SubtopicModel mSubtopicModel) {
        if (mSubtopicModel != null) {
            // Inserted at index 1, after the "<Customize>" label at index 0. The list is set up
            // again before the new subtopic is selected, since setting it up clears the selection.
            mTopicModel.getSubTopicList().add(1, mSubtopicModel);
            setUpDropDnSubtopic(mTopicModel);

            binding.spinnerSubtopic.setText(mSubtopicModel.getSubTopicName());
            selectedSubTopicModel = mSubtopicModel;
        } else binding.spinnerSubtopic.setText("");
    }

    /**
     * Drops the dropdown choices and the grouped pair selection, so media added next goes only to
     * the adapters.
     */
    private void clearTopicSubTopicDropDn() {
        selectedTopicModel = null;
        selectedSubTopicModel = null;

        if (selectedStageTopicSubtopicModel != null) {
            selectedStageTopicSubtopicModel.setSelected(false);
            selectedStageTopicSubtopicModel = null;
        }

        binding.spinnerTopic.setText("");
        binding.spinnerSubtopic.setText("");
        // An empty item array leaves the subtopic dropdown with nothing to pick until a topic is
        // chosen.
        binding.spinnerSubtopic.setItems(new String[0]);
    }

    /**
     * Empties the three media panels only; mapTopicMedia is left as it is.
     */
    private void clearMediaForNewTopic() {
        mAdapterDocuments.clearAll();
        mAdapterVideos.clearAll();
        mAdapterYoutube.clearAll();
    }

    private void setupDropDnStage(List<StageModel> mStageModelList) {
        // At most four entries are visible at once when the dropdown opens.
        binding.spinnerStage.setItems(mStageModelList);
        binding.spinnerStage.setVisibleItemNo(4);

        binding.spinnerStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is read from mAdapterStage's list, which is the same list passed to
                // setItems in onStageListResult.
                StageModel mStageModel = mAdapterStage.getAll().get(position);

                // Picking the selected stage again changes nothing, so its sub stage choice and
                // media are kept.
                if (mStageModel == selectedStageModel)
                    return;

                if (selectedStageModel != null) {
                    selectedStageModel.setSelected(false);
                }

                selectedStageModel = mStageModel;
                selectedStageModel.setSelected(true);
                mAdapterStage.notifyDataSetChanged();

                binding.spinnerStage.setText(mStageModel.toString());

                // The sub stage dropdown is rebuilt for the new stage, then all sub-stage state is
                // reset.
                setupDropDnSubStage(mStageModel.getSubStageList());
                onStageSubStageChanged();
            }
        });
    }

    private void setupDropDnSubStage(List<SubStageModel> mSubStageModelList) {
        // A new list always starts with no sub stage chosen and no details, so save and media
        // validation fail until one is picked.
        selectedSubStageModel = null;
        binding.spinnerSubStage.setText("");
        binding.spinnerSubStage.setHint(getStr(R.string.sub_stage));
        setStageDetails(null);
        binding.spinnerSubStage.setItems(mSubStageModelList);
        binding.spinnerSubStage.setVisibleItemNo(4);

        binding.spinnerSubStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the selected stage's sub stage list, which is the list each call
                // site passes to setupDropDnSubStage.
                SubStageModel mSubStageModel = selectedStageModel.getSubStageList().get(position);

                if (mSubStageModel == selectedSubStageModel)
                    return;

                selectedSubStageModel = mSubStageModel;

                binding.spinnerSubStage.setText(mSubStageModel.toString());

                // A stage id above zero means the sub stage exists on the server, so its details
                // are requested; a new sub stage just clears the details.
                if (selectedSubStageModel.getStageId() > 0)
                    presenter.getStageDetail(teacherId, instrumentId, selectedStageModel.getStage(), selectedSubStageModel.getSubStage());
                else
                    setStageDetails(null);

                // Resets grouped pairs, dropdowns and media left from the previous sub stage.
                onStageSubStageChanged();
            }
        });
    }

    private void setUpDropDnTopic(List<TopicModel> mTopicModelList) {
        // Does nothing until a topic list has arrived.
        if (mTopicModelList == null)
            return;

        // The label goes in at index 0 only when not already there, so repeated calls add just one
        // label and positions keep matching mDataTopic.
        if (!mTopicModelList.contains(labelTopicModel))
            //Dummy topic for label
            mTopicModelList.add(0, labelTopicModel);

        List<String> topics = new ArrayList<>();
        for (TopicModel mTopicModel : mTopicModelList) {
            topics.add(mTopicModel.getTopicName());
        }

        // The dropdown shows topic names; the click handler maps a position back to mDataTopic.
        binding.spinnerTopic.setItems(topics);
        binding.spinnerTopic.setVisibleItemNo(4);

        binding.spinnerTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TopicModel mTopicModel = mDataTopic.get(position);

                // Re-picking the selected real topic is ignored, while the label (id -1) always
                // opens the custom topic dialog again.
                if (selectedTopicModel != null && selectedTopicModel.getId() == mTopicModel.getId() && mTopicModel.getId() != -1)
                    return;

                selectedTopicModel = mTopicModel;
                binding.spinnerTopic.setText(selectedTopicModel.getTopicName());
                showToolTip(selectedTopicModel.getTopicName());

                // The label opens the dialog; the result comes back through onTopicAdded.
                if (selectedTopicModel.getId() == -1) {
                    showAlertCustomTopic();
                } else {
                    setUpDropDnSubtopic(mTopicModel);
                }
            }
        });
    }

    private void setUpDropDnSubtopic(final TopicModel mTopicModel) {
        // Any subtopic choice is dropped before the list is swapped, and a topic with a null
        // subtopic list leaves the dropdown as it was.
        binding.spinnerSubtopic.setText("");
        selectedSubTopicModel = null;

        if (mTopicModel.getSubTopicList() == null) {
            return;
        }

        // Only customisable topics get the label subtopic at index 0, so only they offer creating
        // a custom subtopic.
        if (mTopicModel.isCustomize() && !mTopicModel.getSubTopicList().contains(labelSubtopicModel)) {
            //Dummy subtopic for label
            mTopicModel.getSubTopicList().add(0, labelSubtopicModel);
        }

        binding.spinnerSubtopic.setItems(mTopicModel.getSubTopicList());
        binding.spinnerSubtopic.setVisibleItemNo(4);

        binding.spinnerSubtopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index selectedTopicModel's subtopic list, the same topic this list was
                // built for in the calls above.
                SubtopicModel mSubtopicModel = selectedTopicModel.getSubTopicList().get(position);

                // Same rule as topics: re-picking the current real subtopic is ignored, but the
                // label always opens the dialog.
                if (selectedSubTopicModel != null && selectedSubTopicModel.getId() == mSubtopicModel.getId() && mSubtopicModel.getId() != -1)
                    return;

                selectedSubTopicModel = mSubtopicModel;
                binding.spinnerSubtopic.setText(selectedSubTopicModel.getSubTopicName());
                showToolTip(selectedSubTopicModel.getSubTopicName());

                if (selectedSubTopicModel.getId() == -1) {
                   showAlertCustomSubtopic(mTopicModel);
                }
            }
        });
    }

    private void showToolTip(String value) {
        // Names longer than 15 characters may be cut off in the dropdown, so the full name is also
        // shown as a long toast with each word capitalised.
        if (value.length() > 15) Toast.makeText(this, WordUtils.capitalize(value), Toast.LENGTH_LONG).show();
    }

    // Add new topic
    private void showAlertCustomTopic() {
        // Not cancelable; Save asks the presenter to create the topic and the answer arrives in
        // onTopicAdded.
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.add_topic), getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        // A blank or whitespace-only name keeps the dialog open with a toast.
                        if (TextUtils.isEmpty(((EditText) dialog.findViewById(R.id.etxt_topic_name)).getText().toString().trim()))
                            showToast("Please enter topic name");
                        else {
                            dialog.dismiss();

                            CustomTopicRequestModel mCustomTopicRequestModel = new CustomTopicRequestModel();
                            mCustomTopicRequestModel.setTopicName(((EditText) dialog.findViewById(R.id.etxt_topic_name)).getText().toString());
                            mCustomTopicRequestModel.setUserId(userDetailsModel.getId());

                            presenter.createNewCustomTopic(mCustomTopicRequestModel);
                        }
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                // Cancel closes the dialog and clears the topic text shown in the dropdown.
                dialog.dismiss();
                binding.spinnerTopic.setText("");
            }
        }) {
            @Override
            protected void initView(View mViewAlertLayout, AlertDialog mAlertDialog) {

            }
        }.show();
    }

    // Add new subtopic
    private void showAlertCustomSubtopic(final TopicModel mTopicModel) {
        // Reuses the topic dialog layout, with initView relabelling the field for a subtopic.
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.add_sub_topic)
                , getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        if (TextUtils.isEmpty(((EditText) dialog.findViewById(R.id.etxt_topic_name)).getText().toString().trim()))
                            showToast("Please enter sub topic name");
                        else {
                            dialog.dismiss();

                            CustomSubtopicRequestModel mCustomSubtopicRequestModel = new CustomSubtopicRequestModel();
                            mCustomSubtopicRequestModel.setSubTopicName(((EditText) dialog.findViewById(R.id.etxt_topic_name)).getText().toString());
                            mCustomSubtopicRequestModel.setUserId(userDetailsModel.getId());
                            // The new subtopic's parent is the topic it is created under, and the
                            // answer arrives in onSubtopicAdded.
                            mCustomSubtopicRequestModel.setParentId(mTopicModel.getId());

                            presenter.createNewCustomSubtopic(mTopicModel, mCustomSubtopicRequestModel);
                        }
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                binding.spinnerSubtopic.setText("");
            }
        }) {
            @Override
            protected void initView(View mViewAlertLayout, AlertDialog mAlertDialog) {
                ((TextView) mViewAlertLayout.findViewById(R.id.txt_label)).setText(getStr(R.string.sub_topic_name));
            }
        }.show();
    }

    /**
     * Called whenever the stage or sub stage changes and after a save: forgets the details, every
     * unsaved pair and its media, and the current choices.
     */
    private void onStageSubStageChanged() {
        stageDetailsModel = null;
        mapTopicMedia.clear();
        mAdapterTopicSubTopic.clearAll();

        clearTopicSubTopicDropDn();
        clearMediaForNewTopic();
    }

    private void showAlertRecommendedDay() {
        // Opens the picker for daily practice time; Done writes "hours:minutes" into txtTime,
        // which onClickSaveStage later turns into minutes.
        new CustomAlertDialog(new ContextThemeWrapper(mActivity, R.style.DialogSlideAnim), R.layout.dialog_recommeded_days, true, getStr(R.string.app_name), getStr(R.string.done), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                        NumberPicker np = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
                        NumberPicker np1 = (NumberPicker) dialog.findViewById(R.id.numberPicker2);
                        // The text is built from the displayed strings at the chosen indexes, e.g.
                        // hour "02" and minute "30" give "02:30".
                        binding.txtTime.setText(np.getDisplayedValues()[np.getValue()] + ":" + np1.getDisplayedValues()[np1.getValue()]);
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mViewAlertLayout, AlertDialog mAlertDialog) {
                // Hours come from the hours array resource, shown for values 0 to 24 with no
                // wrap-around.
                String[] aiHours = mActivity.getResources().getStringArray(R.array.hours);

                NumberPicker np = (NumberPicker) mViewAlertLayout.findViewById(R.id.numberPicker1);
                np.setMaxValue(24);
                np.setMinValue(0);
                np.setDisplayedValues(aiHours);
                np.setWrapSelectorWheel(false);

                NumberPicker np1 = (NumberPicker) mViewAlertLayout.findViewById(R.id.numberPicker2);
                // Minutes run 0 to 60 and are shown with two digits, e.g. 5 as "05", from a
                // 61-entry array matching that range.
                np1.setMaxValue(60);
                np1.setMinValue(0);
                String[] mins = new String[61];
                for (int i = 0; i <= 60; i++) {
                    if (i < 10)
                        mins[i] = "0" + i;
                    else
                        mins[i] = "" + i;
                }
                np1.setDisplayedValues(mins);
                np1.setWrapSelectorWheel(false);

                // Stops the hour picker's text field from taking focus, so values are chosen by
                // scrolling.
                np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            }

        }.show();
    }

    /**
     * Save needs a stage, a sub stage, days from 1 to 360 digits-wise up to 360, a time, and at
     * least one grouped pair, checked in that order with the first failure shown as a toast.
     */
    private boolean validationSaveStage() {
        if (selectedStageModel == null) {
            showToast("Please select Stage");
            return false;
        }

        if (selectedSubStageModel == null) {
            showToast("Please select Sub Stage");
            return false;
        }

        if (TextUtils.isEmpty(binding.etxtDays.getText().toString().trim())) {
            showToast("Please enter Days");
            return false;
        }

        // Days above 360 are refused; the value is parsed again in onClickSaveStage.
        if (Integer.parseInt(binding.etxtDays.getText().toString().trim()) > 360) {
            showToast("Days should not be greater than 360");
            return false;
        }

        if (TextUtils.isEmpty(binding.txtTime.getText().toString().trim())) {
            showToast("Please enter time");
            return false;
        }

        // At least one grouped pair must exist, since the pairs form the topic list of the save
        // request.
        if (mAdapterTopicSubTopic.getAll() == null
                || mAdapterTopicSubTopic.getAll().size() <= 0) {
            showToast("Please select the Group Content button");
            return false;
        }

        return true;
    }

    private boolean validationAddMedia() {
        if (selectedSubStageModel == null) {
            showToast("Please select Sub Stage");
            return false;
        }

        // Media may be added when a grouped pair is selected, or when both a topic and a subtopic
        // are chosen in the dropdowns.
        if (selectedStageTopicSubtopicModel != null) {

        } else if (selectedTopicModel == null) {
            showToast("Please select Topic");
            return false;
        } else if (selectedSubTopicModel == null) {
            showToast("Please select Sub Topic");
            return false;
        }

        return true;
    }

    /**
     * Grouping needs a sub stage plus both dropdown choices.
     */
    private boolean validationAddTopicSubtopic() {
        if (selectedSubStageModel == null) {
            showToast("Please select Sub Stage");
            return false;
        }

        if (selectedTopicModel == null) {
            showToast("Please select Topic");
            return false;
        }

        if (selectedSubTopicModel == null) {
            showToast("Please select Sub Topic");
            return false;
        }

        return true;
    }

    /**
     * Tapping either dropdown leaves the grouped pair: it is deselected, the media panels are
     * cleared and the add button is shown again so a new pair can be built.
     */
    public void onClickDropDnTopicSubTopic() {
        if (selectedStageTopicSubtopicModel != null) {
            selectedStageTopicSubtopicModel.setSelected(false);
            selectedStageTopicSubtopicModel = null;
            mAdapterTopicSubTopic.notifyDataSetChanged();
            clearMediaForNewTopic();
        }

        binding.btnAddTopic.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the server media of one saved pair by filtering the details' file, video and link
     * lists on the stage topic id; it returns an empty model when no details are loaded.
     */
    private StageAllMediaModel getStageTopicMediaFromDetails(long stageTopicId) {
        StageAllMediaModel mStageAllMediaModel = new StageAllMediaModel();

        // Without details there is nothing to filter, and the empty model makes the panels show
        // nothing.
        if (stageDetailsModel == null) {
            return mStageAllMediaModel;
        }

        if (stageDetailsModel.getFilesList() != null)
            for (StageDocumentModel mStageDocumentModel : stageDetailsModel.getFilesList()) {
                if (mStageDocumentModel.getStageTopicId() == stageTopicId)
                    mStageAllMediaModel.getDocumentsList().add(mStageDocumentModel);
            }

        if (stageDetailsModel.getVideoList() != null)
            for (StageVideoModel mStageVideoModel : stageDetailsModel.getVideoList()) {
                if (mStageVideoModel.getStageTopicId() == stageTopicId)
                    mStageAllMediaModel.getVideosList().add(mStageVideoModel);
            }

        if (stageDetailsModel.getLinksList() != null)
            for (StageLinkModel mStageLinkModel : stageDetailsModel.getLinksList()) {
                if (mStageLinkModel.getStageTopicId() == stageTopicId)
                    mStageAllMediaModel.getLinksList().add(mStageLinkModel);
            }

        return mStageAllMediaModel;
    }

    @Override
    public void onClickItemTopicSubTopic(StageTopicSubtopicModel mStageTopicSubtopicModel) {
        if (mStageTopicSubtopicModel == selectedStageTopicSubtopicModel)
            return;

        // Only one pair is flagged selected at a time; the add button is hidden while a grouped
        // pair is shown.
        if (selectedStageTopicSubtopicModel != null)
            selectedStageTopicSubtopicModel.setSelected(false);

        mStageTopicSubtopicModel.setSelected(true);
        selectedStageTopicSubtopicModel = mStageTopicSubtopicModel;
        mAdapterTopicSubTopic.notifyDataSetChanged();
        binding.btnAddTopic.setVisibility(View.GONE);

        StageAllMediaModel mStageAllMediaModel;

        // Pairs with a stage topic id above zero are saved ones and show the server's media;
        // unsaved pairs show what mapTopicMedia holds for them.
        if (mStageTopicSubtopicModel.getStageTopicId() > 0)
            mStageAllMediaModel = getStageTopicMediaFromDetails(mStageTopicSubtopicModel.getStageTopicId());
        else
            mStageAllMediaModel = mapTopicMedia.get(mStageTopicSubtopicModel);

        // An unsaved pair with no map entry adds nothing to the panels.
        if (mStageAllMediaModel != null) {
            mAdapterDocuments.addAll(mStageAllMediaModel.getDocumentsList());
            mAdapterVideos.addAll(mStageAllMediaModel.getVideosList());
            mAdapterYoutube.addAll(mStageAllMediaModel.getLinksList());
        }
    }

    @Override
    public void onClickItemDocument(StageDocumentModel mStageDocumentModel) {

    }

    @Override
    public void onClickItemVideo(StageVideoModel mStageVideoModel) {

    }

    /**
     * Asks for confirmation showing "topic | subtopic"; a saved pair is removed through the
     * presenter, an unsaved one directly.
     */
    @Override
    public void onClickRemoveTopicSubTopic(final StageTopicSubtopicModel mStageTopicSubtopicModel) {
        new SimpleAlertDialog(mActivity, true, getStr(R.string.title_delete_topic_subtopic),
                getStr(R.string.msg_delete_topic_subtopic) + "\n\n" + mStageTopicSubtopicModel.getTopicName() + " | " + mStageTopicSubtopicModel.getSubTopicName(),
                getStr(R.string.delete), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();

                        if (mStageTopicSubtopicModel.getStageTopicId() > 0)
                            presenter.removeTopicSubtopic(mStageTopicSubtopicModel);
                        else
                            onTopicSubtopicRemoved(mStageTopicSubtopicModel);
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClickRemoveDocument(final StageDocumentModel mStageDocumentModel) {
        // The name shown is the part after the last slash, or the whole path when it has none,
        // since lastIndexOf gives -1 and the substring then starts at 0.
        final String docName = mStageDocumentModel.getStageFilesName().substring(mStageDocumentModel.getStageFilesName().lastIndexOf("/") + 1, mStageDocumentModel.getStageFilesName().length());
        new SimpleAlertDialog(mActivity, true, getStr(R.string.title_delete_document),
                getStr(R.string.msg_delete_document) + "\n\n" + docName,
                getStr(R.string.delete), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();

                        // Documents with a server file id go through the presenter; local ones are
                        // dropped at once.
                        if (mStageDocumentModel.getStageFilesId() > 0)
                            presenter.removeDocument(mStageDocumentModel);
                        else
                            onDocumentRemoved(mStageDocumentModel);
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClickRemoveYoutube(final StageLinkModel mStageLinkModel) {
        new SimpleAlertDialog(mActivity, true, getStr(R.string.title_delete_link),
                getStr(R.string.msg_delete_youtube_link) + "\n\n" + mStageLinkModel.getLink(),
                getStr(R.string.delete), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();

                        // A link with a server id is removed through the presenter, a local one
                        // directly.
                        if (mStageLinkModel.getLinkId() > 0)
                            presenter.removeLink(mStageLinkModel);
                        else
                            onLinkRemoved(mStageLinkModel);
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClickItemYoutube(StageLinkModel mStageLinkModel) {
        // Opens the link in whatever app handles it; a failure such as no handler being installed
        // is caught and only printed.
        if (!TextUtils.isEmpty(mStageLinkModel.getLink())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("" + mStageLinkModel.getLink()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handlers bound in the layout and called by the stage and video adapters; they run on the
     * activity's state directly.
     */
    public class ClickListener {
        /**
         * Same steps as the stage dropdown handler, triggered from the stage row instead.
         */
        public void onClickStageItem(StageModel mStageModel) {
            if (mStageModel == selectedStageModel)
                return;

            if (selectedStageModel != null)
                selectedStageModel.setSelected(false);

            mStageModel.setSelected(true);
            selectedStageModel = mStageModel;
            mAdapterStage.notifyDataSetChanged();
            binding.spinnerStage.setText(selectedStageModel.toString());

            setupDropDnSubStage(selectedStageModel.getSubStageList());
            onStageSubStageChanged();
        }

        public void onClickRecommendedDays() {
            showAlertRecommendedDay();
        }

        /**
         * After validation, storage permission is requested and the document picker opens only if
         * it is granted; a denial does nothing.
         */
        public void onClickUploadFiles() {
            if (!validationAddMedia()) return;

            Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult() {
                @Override
                public void onPermissionResult(Permiso.ResultSet resultSet) {
                    if (resultSet.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        pickFileFromSdcard();
                    }
                }

                @Override
                public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions) {
                    // The rationale step continues straight away without showing anything.
                    callback.onRationaleProvided();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        /**
         * Same permission flow as documents, then the gallery's video picker with
         * REQ_CODE_PICK_VIDEO.
         */
        public void onClickUploadVideo() {
            if (!validationAddMedia()) return;

            // The video list always holds one extra placeholder item for the plus icon
            if (mAdapterVideos.getItemCount() >= 4) {
                showToast("You can't upload more than 3 videos");
                return;
            }

            Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult() {
                @Override
                public void onPermissionResult(Permiso.ResultSet resultSet) {
                    if (resultSet.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Picks from external video content; the chosen item's URI comes back in
                        // onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("video/*");
                        startActivityForResult(intent, REQ_CODE_PICK_VIDEO);
                    }
                }

                @Override
                public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions) {
                    callback.onRationaleProvided();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Add a youtube link to the media of the selected topic-subtopic
        public void onClickAddYoutubeLink() {
            // The link is checked for non-empty text and then the whole trimmed string must match
            // the pattern below.
            if (!validationAddMedia()) return;

            if (TextUtils.isEmpty(binding.etxtYoutube.getText().toString().trim())) {
                showToast("Please enter youtube link");
                return;
            }
            String youtubeString = "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$";
            boolean isFound = Pattern.matches(youtubeString, binding.etxtYoutube.getText().toString().trim());

            if (!isFound) {
                showToast("Please enter a valid youtube link");
                return;
            }

            //youtube specific code
            StageLinkModel mStageLinkModel = new StageLinkModel();
            // The trimmed text is stored, and the field is cleared afterwards for the next link.
            mStageLinkModel.setLink(binding.etxtYoutube.getText().toString().trim());

            mAdapterYoutube.getAll().add(mStageLinkModel);
            mAdapterYoutube.notifyDataSetChanged();

            binding.etxtYoutube.setText("");

            // As with files, the link is also recorded under the selected grouped pair when there
            // is one.
            if (selectedStageTopicSubtopicModel != null) {
                if (!mapTopicMedia.containsKey(selectedStageTopicSubtopicModel))
                    mapTopicMedia.put(selectedStageTopicSubtopicModel, new StageAllMediaModel());

                StageAllMediaModel mStageAllMediaModel = mapTopicMedia.get(selectedStageTopicSubtopicModel);
                mStageAllMediaModel.getLinksList().add(mStageLinkModel);
            }
        }

        public void onClickAddTopicSubTopic() {
            if (!validationAddTopicSubtopic()) return;

            // At most 10 pairs per sub stage; at 10 an alert is shown instead.
            if (mAdapterTopicSubTopic.getAll().size() == 10) {
                showAlertSimple(getStr(R.string.limit_end));
                return;
            }

            // The pair takes ids and names from the dropdown choices; no stage topic id is set
            // here, and after a save mapLocalDataToServerResponse fills it from the server row.
            StageTopicSubtopicModel mStageTopicSubtopicModel = new StageTopicSubtopicModel();
            mStageTopicSubtopicModel.setTopicName(selectedTopicModel.getTopicName());
            mStageTopicSubtopicModel.setTopicId(selectedTopicModel.getId());
            mStageTopicSubtopicModel.setSubTopicName(selectedSubTopicModel.getSubTopicName());
            mStageTopicSubtopicModel.setSubTopicId(selectedSubTopicModel.getId());

            // Appended at the end of the row.
            mAdapterTopicSubTopic.getAll().add(mAdapterTopicSubTopic.getAll().size(), mStageTopicSubtopicModel);
            mAdapterTopicSubTopic.notifyDataSetChanged();

            // The media collected in the panels before grouping is stored as this pair's media,
            // which the save task later writes to the database.
            mapTopicMedia.put(mStageTopicSubtopicModel, new StageAllMediaModel(mAdapterDocuments.getAll(), mAdapterVideos.getAll(), mAdapterYoutube.getAll()));

            binding.etxtYoutube.setText("");
            // Panels and dropdowns are reset so the next pair starts empty.
            clearMediaForNewTopic();
            clearTopicSubTopicDropDn();
        }

        /**
         * Shows the file name after the last slash and confirms; a video with a server id is
         * removed through the presenter, a local one directly.
         */
        public void onClickRemoveVideo(final StageVideoModel mStageVideoModel) {
            final String videoName = mStageVideoModel.getVideo().substring(mStageVideoModel.getVideo().lastIndexOf("/") + 1, mStageVideoModel.getVideo().length());
            new SimpleAlertDialog(mActivity, true, getStr(R.string.title_delete_video),
                    getStr(R.string.msg_delete_video) + "\n\n" + videoName,
                    getStr(R.string.delete), getStr(R.string.cancel),
                    new CallbackAlertDialog() {
                        @Override
                        public void onClickAlertBtn(AlertDialog dialog) {
                            dialog.dismiss();

                            if (mStageVideoModel.getVideoId() > 0)
                                presenter.removeVideo(mStageVideoModel);
                            else
                                onVideoRemoved(mStageVideoModel);
                        }
                    }, new CallbackAlertDialog() {
                @Override
                public void onClickAlertBtn(AlertDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }

        public void onClickSaveStage() {
            if (!validationSaveStage()) return;

            SaveStageRequestModel mSaveStageRequestModel = new SaveStageRequestModel();
            mSaveStageRequestModel.setTeacherId(teacherId);
            mSaveStageRequestModel.setInstrumentId(instrumentId);
            // 0 when no details are loaded, meaning a new sub stage; otherwise the existing stage
            // id.
            mSaveStageRequestModel.setStageId(stageDetailsModel != null ? stageDetailsModel.getStageId() : 0);
            mSaveStageRequestModel.setStage(selectedStageModel.getStage());
            mSaveStageRequestModel.setSubStage(selectedSubStageModel.getSubStage());
            // Days were checked as non-empty and at most 360 in validationSaveStage.
            mSaveStageRequestModel.setDays(Integer.parseInt(binding.etxtDays.getText().toString().trim()));
            String[] parts = binding.txtTime.getText().toString().split(":");
            // Time "hours:minutes" becomes total minutes, e.g. "02:30" gives 2 * 60 + 30 = 150.
            mSaveStageRequestModel.setDailyPracticeTime(Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]));
            // Every pair in the row is sent, saved and unsaved; the server's answer reaches
            // onStageSaved.
            mSaveStageRequestModel.setTopicList(mAdapterTopicSubTopic.getAll());
            mSaveStageRequestModel.setLessonNotes(binding.etxtLessonNote.getText().toString().trim());

            presenter.saveStage(mSaveStageRequestModel);
        }

        /**
         * Finishes without setting a result, unlike onBackPressed, which sets RESULT_OK.
         */
        public void onClickCancel() {
            finish();
        }
    }

    /**
     * Appends one line of text to a per-day log file in the app files directory.
     */
    private void appendLogInFile(String text) {
        // The name uses the part of the server date-time string before its first space, so all
        // entries of one day share a file.
        File logFile = new File(Utills.getAppFilesDir().getAbsolutePath() + "/LOG FILE  " + Utills.getDateTimeStringServer(System.currentTimeMillis()).split(" ")[0] + ".txt");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Opened in append mode, and closed after each line so every call leaves its entry
            // written.
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Screen for creating a new library folder or editing an existing one. It collects a title,
 * category, notes, YouTube links, picked videos and document files, and passes them to the
 * presenter to save. The intent's folderId picks the mode. A positive id asks the presenter for
 * the folder's contents, which come back through setLibraryData and rebuild the three shared lists
 * and their adapters. In every list an item with id 0 is a local, unsaved pick, and only those
 * items are sent on save. Stored remote videos are downloaded once into the app files directory
 * and then played through a FileProvider URI.
 */
package com.cysalia.library;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.greysonparrelli.permiso.Permiso;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityStoreLibraryBinding;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.library.adapter.DocumentsListAdapter;
import com.cysalia.library.createfolder.ILibraryCreateFolderPresenter;
import com.cysalia.library.createfolder.ILibraryCreateFolderView;
import com.cysalia.library.createfolder.LibraryContents;
import com.cysalia.library.createfolder.LibraryCreateFolderPresenterImpl;
import com.cysalia.library.createfolder.LibraryFolder;
import com.cysalia.library.createfolder.LibraryVideoRecyclerAdapter;
import com.cysalia.library.createfolder.LibraryYoutubeVideoRecyclerAdapter;
import com.cysalia.library.createfolder.UploadLibraryFolderFileOnServer;
import com.cysalia.library.createfolder.YoutubeLibraryModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stage_old.model.LinksList;
import com.cysalia.stage_old.model.VideoList;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.view_stage.DownloadVideo;
import com.cysalia.statusandreport.ActivityFilePreview;
import com.cysalia.util.IStoragePermission;
import com.cysalia.util.Utills;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as the presenter's view, the storage-permission callback, the document list listener and
 * the download callback, so all of those results come back to this activity.
 */
public class StoreLibraryActivity extends BaseActivity implements ILibraryCreateFolderView, IStoragePermission, IDocumentClickListener, DownloadVideo.DownloadingTaskCallbacks
{

    private ActivityStoreLibraryBinding binding;
    private ILibraryCreateFolderPresenter presenter;
    /**
     * Zero means create mode and a positive value means an existing folder is being edited.
     * Adapters, save and remove logic all branch on this value.
     */
    private long mFolderId;

    private LibraryVideoRecyclerAdapter adapter;
    private LibraryYoutubeVideoRecyclerAdapter youtubeVideoRecyclerAdapter;

    /**
     * Videos shown in rvUploadVideo. Entries with videoId 0 are local picks not yet saved; the
     * others were loaded from the folder.
     */
    private List<VideoList> videoString = new ArrayList<>();
    /**
     * Its contents list is handed by reference to the YouTube adapter in setAdapters. Replacing
     * the list therefore needs a new adapter, which setLibraryData gets by calling setAdapters at
     * its end.
     */
    private YoutubeLibraryModel youtubeModel = new YoutubeLibraryModel();

    /**
     * Documents shown in recyclerDocuments. The same rule applies: id 0 means an unsaved local
     * file.
     */
    private List<VideoList> mDataDocuments = new ArrayList<>();
    private DocumentsListAdapter mAdapterDocuments;
    /**
     * The two request codes tell the document picker and the video picker apart in
     * onActivityResult.
     */
    public static final int REQ_CODE_PICK_FILE = 1;
    public final int REQUEST_VIDEO = 0;
    private Uri selectedImageUri = null;
    private UserDetailsModel mUserDetailsModel;
    private FirebaseAnalytics mFirebaseAnalytics;



    @Override
    protected void onResume()
    {
        super.onResume();
        // The analytics screen is reported on every resume, not only on the first create.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.library_contents_screen), getClass().getSimpleName());
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_library);
        initialize();
    }

    @Override
    public void initialize()
    {
        super.initialize();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra reads as 0, which puts the screen in create mode.
        mFolderId = getIntent().getLongExtra("folderId", 0);
        // This extra is dereferenced when loading a folder, saving and deleting, so callers must
        // supply it.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        if (mFolderId == 0)
        {
            setTitle(R.string.create_folder);
        } else
        {
            setTitle(getIntent().getStringExtra("folderName"));
        }
        presenter = new LibraryCreateFolderPresenterImpl(this, this);

        // The label shows the current moment with a 12-hour clock and an AM/PM marker, formatted
        // in the device locale.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy hh:mm a");
        binding.tvDate.setText("Date: " + dateFormat.format(date));


        // The list must exist before setAdapters hands it to the YouTube adapter and before the
        // URL field's touch handler adds to it.
        youtubeModel.setLibraryContents(new ArrayList<>());

        // The folder detail arrives through setLibraryData, which clears and refills the lists and
        // rebuilds the adapters.
        if (mFolderId > 0)
        {
            presenter.getFolderDetail(mUserDetailsModel.getId(), mFolderId);
            presenter.setViewedStatus(mUserDetailsModel.getId(), mFolderId, 0);
        }
        // Runs after the presenter is created, because every recycler adapter receives the
        // presenter.
        setAdapters();
        setupKeypad(findViewById(R.id.parent));

        setListeners();


        // Taps on the upload button are handled by this activity's onClick override below.
        binding.btnUploadFile.setOnClickListener(this);
    }

    private void setListeners()
    {
        binding.etYoutubeUrl.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand icon.
                final int DRAWABLE_RIGHT = 2;

                // Acts only when the finger lifts, so one tap triggers one add.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (binding.etYoutubeUrl.getCompoundDrawables()[DRAWABLE_RIGHT] != null)
                    {

                        // touch landed on the right-hand drawable
                        if (event.getX() >= (binding.etYoutubeUrl.getRight() - binding.etYoutubeUrl.getLeft() - binding.etYoutubeUrl.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))
                        {

                            // Validation runs in order: an empty field, then URLUtil's URL check,
                            // then the YouTube pattern. Each step shows its own toast.
                            if (TextUtils.isEmpty(binding.etYoutubeUrl.getText().toString()))
                            {
                                Toast.makeText(StoreLibraryActivity.this, "Please enter url", Toast.LENGTH_SHORT).show();
                            } else
                            {
                                if (!URLUtil.isValidUrl(binding.etYoutubeUrl.getText().toString()))
                                {
                                    Toast.makeText(StoreLibraryActivity.this, "Please enter valid url", Toast.LENGTH_SHORT).show();
                                } else
                                {


                                    String pattern = "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$";
                                    boolean isMatched = Pattern.matches(pattern, binding.etYoutubeUrl.getText().toString());
                                    if (!isMatched)
                                    {
                                        Toast.makeText(StoreLibraryActivity.this, "Please wrong url", Toast.LENGTH_SHORT).show();
                                    } else
                                    {

                                        // Only the link text is set and no link id is assigned.
                                        // Save sends only links whose id is 0.
                                        LinksList videoList = new LinksList();
                                        videoList.setLink(binding.etYoutubeUrl.getText().toString());
                                        youtubeModel.getLibraryContents().add(videoList);
                                        youtubeVideoRecyclerAdapter.notifyDataSetChanged();
                                        binding.etYoutubeUrl.setText("");
                                    }
                                }
                            }


                            // Returning true consumes the tap on the icon, so the EditText does
                            // not also handle it.
                            return true;
                        }
                    }
                }
                // Touches outside the icon fall through to normal text editing.
                return false;

            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The title is the only required field. Category and notes may be blank.
                if (TextUtils.isEmpty(binding.tvTitle.getText().toString()))
                {
                    Toast.makeText(StoreLibraryActivity.this, "Please enter title", Toast.LENGTH_SHORT).show();
                } else
                {
                    Gson gson = new Gson();
                    // Stays "[]" when there are no links at all.
                    String youTubeLinks = "[]";
                    if (youtubeModel != null && youtubeModel.getLibraryContents().size() > 0)
                    {
                        YoutubeLibraryModel youTubeModel = new YoutubeLibraryModel();
                        ArrayList<LinksList> luList = new ArrayList<>();
                        for (LinksList ls : youtubeModel.getLibraryContents())
                        {
                            // Links loaded from the folder carry their content id, so only newly
                            // added ones are sent.
                            if (ls.getLinkId() == 0)
                            {
                                luList.add(ls);
                            }
                        }
                        // youTubeModel holds only the unsaved links, so the serialized JSON
                        // excludes links already stored under this folder; the shown list stays.
                        youTubeModel.setLibraryContents(luList);
                        // Gson writes the model as {"libraryContents":[...]}; these two replaces
                        // strip the wrapper so only the bare array is sent, e.g.
                        // {"libraryContents":[{"link":"a"}]} becomes [{"link":"a"}]. With no links
                        // the value stays "[]".
                        youTubeLinks = gson.toJson(youTubeModel, YoutubeLibraryModel.class).replace("{\"libraryContents\":", "");
                        youTubeLinks = youTubeLinks.replace("]}", "]");
                    }

                    // Unsaved videos and documents are merged into one list for the presenter.
                    // Items already stored, with a non-zero id, are left out.
                    List<VideoList> videos = new ArrayList<>();
                    for (VideoList vd : videoString)
                    {
                        if (vd.getVideoId() == 0)
                        {
                            videos.add(vd);
                        }
                    }
                    for (VideoList videoList : mDataDocuments)
                    {
                        if (videoList.getVideoId() == 0)
                        {
                            videos.add(videoList);
                        }
                    }

                    // A blank or whitespace-only field is sent as an empty string; otherwise the
                    // value is sent trimmed.
                    String category = "";
                    if (!TextUtils.isEmpty(binding.atvCategory.getText().toString().trim())) {
                        category = binding.atvCategory.getText().toString().trim();
                    }

                    String notes = "";
                    if (!TextUtils.isEmpty(binding.etLessonNote.getText().toString().trim())) {
                        notes = binding.etLessonNote.getText().toString().trim();
                    }
                    // The title is sent untrimmed. The ternary sends 0 for any id that is not
                    // positive, so only a real folder id reaches the presenter. Completion arrives
                    // in onFolderCreateEditSuccess.
                    presenter.createLibraryFolder(mUserDetailsModel.getId(), binding.tvTitle.getText().toString(), category, notes, youTubeLinks, videos, mFolderId > 0 ? mFolderId : 0);

                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Reports RESULT_OK even on cancel or back, so the caller gets the same result whether or
        // not anything was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // Home behaves like back. The call to super still runs afterwards.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.btn_upload_file)
        {
            // The file picker opens only when write storage is granted. A denial does nothing
            // visible.
            Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult()
            {
                @Override
                public void onPermissionResult(Permiso.ResultSet resultSet)
                {
                    if (resultSet.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        pickFileFromSdcard();
                    }
                }

                @Override
                public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions)
                {
                    // Continues the request at once without showing any explanation to the user.
                    callback.onRationaleProvided();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void pickFileFromSdcard()
    {

        /*choose a file through file chooser*/
        Intent pickDocumentsIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // No MIME filter is set. onActivityResult keeps only pdf, doc, docx and txt by their
        // extension.
        pickDocumentsIntent.setType("*/*"); // get all files.
        startActivityForResult(pickDocumentsIntent, REQ_CODE_PICK_FILE);
    }

    private void setAdapters()
    {

        // The categories extra supplies the suggestions shown in the category autocomplete field.
        ArrayList<String> category = getIntent().getStringArrayListExtra("categories");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(StoreLibraryActivity.this,//Context
                android.R.layout.simple_list_item_1,
                category);
        binding.atvCategory.setAdapter(adapter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvUploadVideo.setLayoutManager(layoutManager);
        binding.rvUploadVideo.setItemAnimator(new DefaultItemAnimator());
        // Each recycler adapter gets the presenter and an edit-mode flag taken from mFolderId.
        this.adapter = new LibraryVideoRecyclerAdapter(this, videoString, presenter, mFolderId > 0);
        binding.rvUploadVideo.setAdapter(this.adapter);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvYoutubeVideo.setLayoutManager(layoutManager1);
        binding.rvYoutubeVideo.setItemAnimator(new DefaultItemAnimator());
        // Shares the same list instance as youtubeModel, so the touch handler's add plus
        // notifyDataSetChanged shows up here.
        ArrayList<LinksList> linksList = youtubeModel.getLibraryContents();
        youtubeVideoRecyclerAdapter = new LibraryYoutubeVideoRecyclerAdapter(this, linksList, presenter, mFolderId > 0);
        binding.rvYoutubeVideo.setAdapter(youtubeVideoRecyclerAdapter);


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerDocuments.setLayoutManager(layoutManager3);
        binding.recyclerDocuments.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecorationHorizontal = new DividerItemDecoration(mActivity, LinearLayoutManager.HORIZONTAL);
        itemDecorationHorizontal.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.divider_horizontal_documents));
        // setAdapters runs again from setLibraryData. This check keeps dividers from stacking on
        // each rebuild.
        if (binding.recyclerDocuments.getItemDecorationCount() == 0)
        {
            binding.recyclerDocuments.addItemDecoration(itemDecorationHorizontal);
        }
        mAdapterDocuments = new DocumentsListAdapter(mDataDocuments, this);
        binding.recyclerDocuments.setAdapter(mAdapterDocuments);


        // Fills the fields from intent extras in edit mode. This also restores the text that
        // setLibraryData cleared just before calling setAdapters.
        if (mFolderId > 0)
        {
            binding.tvTitle.setText(getIntent().getStringExtra("folderName"));
            binding.atvCategory.setText(getIntent().getStringExtra("folderCategory"));
            binding.etLessonNote.setText(getIntent().getStringExtra("folderNotes"));
        }
    }


    /**
     * Passes this activity as the IStoragePermission callback; storagePermissionSuccess then opens
     * the video picker.
     */
    public void selectVideo()
    {
        checkStoragePermission(this);
    }

    public void openVideo(String link)
    {
        // The cache file is named after the last path segment of the link. For example, a link
        // ending in /media/clip.mp4 maps to clip.mp4 in the app files directory, so links that
        // share a file name share one cache file.
        String targetPath = Utills.getAppFilesDir() + "/" + link.substring(link.lastIndexOf("/") + 1);

        File file = new File(targetPath);
        if (file.exists())
        {
            playVideoFile(file);
        } else
        {
            // The progress shown here is hidden in onDownloadingCompletion() or onException().
            showProgress();
            // This activity receives the callbacks. onDownloadingCompletion plays the downloaded
            // file.
            new DownloadVideo(StoreLibraryActivity.this, link).execute();

        }
    }

    public void openYouTubeLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            try {
                // Launching the YouTube link
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("" + link));
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void playVideoFile(File file) {
        // Makes the file readable by everyone before it is handed to another app.
        file.setReadable(true, false);
        // The authority string has to match the FileProvider the app declares, or getUriForFile
        // throws.
        Uri videoURI = FileProvider.getUriForFile(this, "com.cysalia.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type is always video/mp4, whatever the file actually holds.
        intent.setDataAndType(videoURI, "video/mp4");
        // Grants the receiving player temporary read access to the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(intent);

    }

    /**
     * The isGranted flag is not checked here; the video picker is opened in every case.
     */
    @Override
    public void storagePermissionSuccess(boolean isGranted)
    {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(intent, "Open Video file");
        startActivityForResult(chooser, REQUEST_VIDEO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled picks are ignored. Any exception while resolving the path is printed and
        // swallowed, and the pick is dropped.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_VIDEO) {
                    selectedImageUri = data.getData();
                    String videoPath = Utills.getMediaPathFromUri(this, selectedImageUri, 3);
                    VideoList videoList = new VideoList();
                    videoList.setVideo(videoPath);
                    // The new entry has no video id set, so save treats it as unsaved.
                    videoString.add(videoList);
                    adapter.notifyDataSetChanged();
                } else if (requestCode == REQ_CODE_PICK_FILE) {
                    String uri = Utills.getFilePath(mActivity, data.getData());
                    Log.e("onActivityResult", "" + uri);
                    // An unresolvable URI gives an empty path and shows the invalid-file toast.
                    if (TextUtils.isEmpty(uri)) {
                        showToast(getStr(R.string.msg_valid_file));
                    } else {
                        String extension = Utills.getFileExtension(uri);
                        if (TextUtils.isEmpty(extension)) {
                            showToast(getStr(R.string.msg_document_file));
                        } else {
                            extension = extension.toLowerCase();
                            // Matching uses contains on the lower-cased extension, and any other
                            // type is dropped without a message.
                            if (extension.contains(".pdf") || extension.contains(".doc") || extension.contains(".docx") || extension.contains(".txt")) {
                                StageDocumentModel entity = new StageDocumentModel();
                                entity.setStageFilesName(uri);
                                VideoList videoList = new VideoList();
                                videoList.setVideo(uri);
                                // The display name is the part after the last slash; for example,
                                // /storage/docs/plan.pdf gives plan.pdf.
                                videoList.setFileName(uri.substring(uri.lastIndexOf("/") + 1));
                                mDataDocuments.add(videoList);

                                mAdapterDocuments.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }   catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }

    }

    @Override
    public void onErrorView(String message)
    {
    }

    @Override
    public void onException(String message)
    {
        // Also serves as the failure path for a download started in openVideo, so it hides that
        // progress.
        hideProgress();
    }

    @Override
    public void deleteContent(int contentId)
    {
        // Server deletion happens only after confirmation. Its result arrives in onContentDeleted,
        // which reloads the folder.
        new AlertDialog.Builder(this)
                .setMessage(getStr(R.string.delete_confirmation))
                .setPositiveButton(getStr(R.string.yes), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // The third argument is always 0 from this screen.
                        presenter.deleteFolderContent(mUserDetailsModel.getId(),contentId,0);

                    }
                })
                .setNegativeButton(getStr(R.string.no), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void deleteYoutubeLink(int contentId) {
    }

    /**
     * Rebuilds the screen from server data while keeping the user's unsaved picks. It snapshots
     * the id-0 items, clears every list, re-adds the server contents, then appends the snapshots.
     * Local additions therefore survive a reload, such as the one after a delete.
     */
    @Override
    public void setLibraryData(LibraryFolder libraryFolder)
    {

        binding.tvTitle.setText("");
        binding.atvCategory.setText("");
        binding.etLessonNote.setText("");
        // These snapshots are taken before clearing. Without them, a reload would lose files and
        // links the user has not saved yet.
        List<VideoList> unsavedVideos = new ArrayList<>();
        List<VideoList> unsavedDocuments = new ArrayList<>();
        List<LinksList> unsavedLinks = new ArrayList<>();
        for (VideoList vd : videoString) { if (vd.getVideoId() == 0) unsavedVideos.add(vd); }
        for (VideoList doc : mDataDocuments) { if (doc.getVideoId() == 0) unsavedDocuments.add(doc); }
        for (LinksList ls : youtubeModel.getLibraryContents()) { if (ls.getLinkId() == 0) unsavedLinks.add(ls); }
        // Each adapter is notified right after its list is cleared, so no adapter shows stale rows
        // while the lists are refilled.
        mDataDocuments.clear();
        mAdapterDocuments.notifyDataSetChanged();

        videoString.clear();
        adapter.notifyDataSetChanged();
        youtubeModel.getLibraryContents().clear();
        youtubeVideoRecyclerAdapter.notifyDataSetChanged();


        // Every row returned from the local database starts the upload service again, one start
        // per content item; the service skips rows still uploading.
        DatabaseHandler handler = new DatabaseHandler(this);
        // Uploads still queued in the local database are handed to the upload service each time
        // folder data loads.
        ArrayList<LibraryContents> data = handler.getLibraryVideosFromDb();
        if(data !=null && data.size()>0){
            for (LibraryContents contents:data) {
                startService(new Intent(this,UploadLibraryFolderFileOnServer.class).putExtra(LibraryContents.class.getName(),contents));
            }
        }

        binding.etLessonNote.setText("");
        binding.atvCategory.setText("");
        binding.tvTitle.setText("");
        // Replacing the list detaches it from the current YouTube adapter. The setAdapters call at
        // the end binds a new adapter to this list.
        youtubeModel.setLibraryContents(new ArrayList<LinksList>());
        videoString.clear();

        // Content is sorted by media type: youtube goes to links; pdf, txt, doc and docx go to
        // documents; anything else goes to videos. Items with an empty media type are skipped.
        if (mFolderId > 0 && libraryFolder.getLibraryContents() != null && libraryFolder.getLibraryContents().size() > 0)
        {
            for (LibraryContents contents : libraryFolder.getLibraryContents())
            {
                if (!TextUtils.isEmpty(contents.getMediaType()))
                {
                    if (contents.getMediaType().equalsIgnoreCase("youtube"))
                    {
                        LinksList youTubeLink = new LinksList();
                        youTubeLink.setLink(contents.getLink());
                        youTubeLink.setLinkId(contents.getContentId());
                        youtubeModel.getLibraryContents().add(youTubeLink);
                    } else if (contents.getMediaType().equalsIgnoreCase("pdf") || contents.getMediaType().equalsIgnoreCase("txt") || contents.getMediaType().equalsIgnoreCase("doc") || contents.getMediaType().equalsIgnoreCase("docx"))
                    {
                        VideoList videos = new VideoList();
                        videos.setVideo(contents.getLink());
                        videos.setVideoId(contents.getContentId());
                        // The display name is rebuilt from name and type; for example, name notes
                        // with type pdf becomes notes.pdf.
                        videos.setFileName(contents.getContentName() + "." + contents.getMediaType());
                        mDataDocuments.add(videos);
                    } else
                    {
                        VideoList videos = new VideoList();
                        videos.setVideo(contents.getLink());
                        videos.setVideoId(contents.getContentId());
                        videoString.add(videos);
                    }
                }
            }
        }
        // Unsaved items go after the server items, so stored content appears first in each list.
        videoString.addAll(unsavedVideos);
        mDataDocuments.addAll(unsavedDocuments);
        youtubeModel.getLibraryContents().addAll(unsavedLinks);
        // Creates fresh adapters over the refilled lists and refills the title, category and notes
        // from the intent.
        setAdapters();
    }

    @Override
    public void onContentDeleted()
    {
        // Reloads the folder so the lists reflect the deletion.
        presenter.getFolderDetail(mUserDetailsModel.getId(), mFolderId);

    }

    @Override
    public void onFolderCreateEditSuccess()
    {
        // The caller receives RESULT_OK after a successful create or edit, as with cancel.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClickItemDocument(VideoList videoList)
    {
        // Only stored documents, with a positive id, open in the preview by URL. Taps on local
        // picks do nothing.
        if (videoList.getVideoId() > 0)
        {
            startActivity(new Intent(StoreLibraryActivity.this, ActivityFilePreview.class).putExtra("file_url", videoList.getVideo()));
        }
    }

    @Override
    public void onClickRemoveDocument(VideoList videoList)
    {
        // Stored items in edit mode are deleted on the server after confirmation. Local picks are
        // simply removed from the list.
        if (mFolderId > 0 && videoList.getVideoId() > 0)
        {
            deleteContent(videoList.getVideoId());
        } else
        {
            mDataDocuments.remove(videoList);
            mAdapterDocuments.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadingCompletion(File videoFile)
    {
        // Hides the progress shown in openVideo before handing the file to a player.
        hideProgress();
        playVideoFile(videoFile);
    }
}

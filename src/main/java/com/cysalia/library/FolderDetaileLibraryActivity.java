/*
 * Shows one library folder read-only. initialize reads the folder id and user from the launching
 * intent, asks the presenter for the folder detail, marks it viewed and binds three horizontal
 * lists. When the presenter answers through setLibraryData, each content item is sorted by media
 * type into YouTube links, documents or other videos, the fields are filled and locked, and the
 * adapters are rebuilt over the same lists. Tapping a document opens a preview screen, tapping a
 * YouTube link opens it in whatever app handles the address, and a picked video is appended to the
 * video list.
 */
package com.cysalia.library;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityFolderDetailsBinding;
import com.cysalia.library.adapter.DocumentsListAdapter;
import com.cysalia.library.createfolder.ILibraryCreateFolderPresenter;
import com.cysalia.library.createfolder.ILibraryCreateFolderView;
import com.cysalia.library.createfolder.LibraryContents;
import com.cysalia.library.createfolder.LibraryCreateFolderPresenterImpl;
import com.cysalia.library.createfolder.LibraryFolder;
import com.cysalia.library.createfolder.LibraryVideoRecyclerAdapter;
import com.cysalia.library.createfolder.LibraryYoutubeVideoRecyclerAdapter;
import com.cysalia.library.createfolder.YoutubeLibraryModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stage_old.model.LinksList;
import com.cysalia.stage_old.model.VideoList;
import com.cysalia.statusandreport.ActivityFilePreview;
import com.cysalia.util.IStoragePermission;
import com.cysalia.util.Utills;

import java.util.ArrayList;
import java.util.List;

public class FolderDetaileLibraryActivity extends BaseActivity implements ILibraryCreateFolderView, IStoragePermission, IDocumentClickListener {
    private ActivityFolderDetailsBinding binding;
    private LibraryVideoRecyclerAdapter adapter;
    private LibraryYoutubeVideoRecyclerAdapter youtubeVideoRecyclerAdapter;
    /**
     * Backing list of the uploaded-video adapter; setLibraryData and onActivityResult append to
     * it, so the adapter must be notified or rebuilt after each change.
     */
    private List<VideoList> videoString = new ArrayList<>();
    /**
     * Its content list is created in initialize before setAdapters hands it to the YouTube
     * adapter, so the adapter and setLibraryData work on one shared list.
     */
    private YoutubeLibraryModel youtubeModel = new YoutubeLibraryModel();
    /**
     * Request code for the video picker; onActivityResult ignores results that carry any other
     * code.
     */
    public final int REQUEST_VIDEO = 0;
    private ILibraryCreateFolderPresenter presenter;
    private Uri selectedImageUri;
    /**
     * Backing list of the documents adapter, filled by setLibraryData with pdf, txt, doc and docx
     * entries.
     */
    private List<VideoList> mDataDocuments = new ArrayList<VideoList>();
    private DocumentsListAdapter mAdapterDocuments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initialize, because setAdapters and setLibraryData reach
        // every view through it.
        binding = (ActivityFolderDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_folder_details);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.folder_detail);
        // The activity is passed as both constructor arguments, and the presenter's results come
        // back through the ILibraryCreateFolderView methods below.
        presenter = new LibraryCreateFolderPresenterImpl(this, this);
        youtubeModel.setLibraryContents(new ArrayList<LinksList>());
        // If the extra is missing, the folder id is 0 and that value is still sent to the server.
        long folderId = getIntent().getLongExtra("folderId", 0);
        // The intent must carry a "user_detail" extra; getId is called on it directly, so
        // initialization throws without it.
        UserDetailsModel mUserDetails = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        presenter.getFolderDetail(mUserDetails.getId(), folderId);
        presenter.setViewedStatus(mUserDetails.getId(), folderId, 0);
        // Binding the adapters at once shows empty lists until setLibraryData fills them and binds
        // again.
        setAdapters();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar acts as the back button, and the event is still passed on
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a horizontal layout manager and adapter for each of the three lists. It runs from
     * initialize and again after setLibraryData, each time wrapping the same list objects in fresh
     * adapters, which also makes data added since the last run visible.
     */
    private void setAdapters() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(FolderDetaileLibraryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvUploadVideo.setLayoutManager(layoutManager);
        binding.rvUploadVideo.setItemAnimator(new DefaultItemAnimator());
        adapter = new LibraryVideoRecyclerAdapter(this, videoString,presenter,false, new ClickListener());
        binding.rvUploadVideo.setAdapter(adapter);

        LinearLayoutManager youtubelayoutManager = new LinearLayoutManager(FolderDetaileLibraryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvYoutubeVideo.setLayoutManager(youtubelayoutManager);
        binding.rvYoutubeVideo.setItemAnimator(new DefaultItemAnimator());
        youtubeVideoRecyclerAdapter = new LibraryYoutubeVideoRecyclerAdapter(FolderDetaileLibraryActivity.this, youtubeModel.getLibraryContents(),presenter,true, new ClickListener());
        binding.rvYoutubeVideo.setAdapter(youtubeVideoRecyclerAdapter);


        LinearLayoutManager layoutManagerDoc = new LinearLayoutManager(FolderDetaileLibraryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerDocuments.setLayoutManager(layoutManagerDoc);
        binding.recyclerDocuments.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.divider_horizontal_documents));
        // setAdapters runs more than once, and without this check each run would add another
        // divider to the documents list.
        if (binding.recyclerDocuments.getItemDecorationCount() == 0) {
            binding.recyclerDocuments.addItemDecoration(decoration);
        }
        mAdapterDocuments = new DocumentsListAdapter(mDataDocuments, this);
        binding.recyclerDocuments.setAdapter(mAdapterDocuments);
    }
    @Override
    public void storagePermissionSuccess(boolean isSuccess) {
        // The isSuccess flag is not checked; any call opens a chooser over the system picker for
        // videos in external media storage.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "Open Video file"), REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes leave the list unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO) {
            try {
                // A null data intent throws here and is caught below, so nothing is added.
                selectedImageUri = data.getData();
                // The content URI is resolved to a path string, and the path, not the URI, is what
                // gets stored for the video adapter.
                String path = Utills.getMediaPathFromUri(this, selectedImageUri, 3);
                VideoList videoString = new VideoList();
                videoString.setVideo(path);
                // After appending to the shared list, notifyDataSetChanged redraws the existing
                // adapter without rebuilding it.
                this.videoString.add(videoString);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setLibraryData(LibraryFolder libraryFolder) {
        binding.etLessonNote.setText(libraryFolder.getNotes());
        binding.etLessonNote.setEnabled(false);
        binding.atvCategory.setText(libraryFolder.getCategory());
        binding.atvCategory.setEnabled(false);
        binding.tvTitle.setText(libraryFolder.getFolderName());
        binding.tvTitle.setEnabled(false);
        binding.tvDate.setText("Date: " +libraryFolder.getDate());

        // A null or empty content list leaves all three lists and their headers as they were.
        if (libraryFolder.getLibraryContents() != null && libraryFolder.getLibraryContents().size() > 0) {
            for (LibraryContents libraryContents : libraryFolder.getLibraryContents()) {
                // Items whose media type is null or empty are skipped entirely.
                if (!TextUtils.isEmpty(libraryContents.getMediaType())) {

                    // Matching ignores case, so "YouTube" and "YOUTUBE" also count as links; each
                    // match also makes the YouTube section header visible.
                    if (libraryContents.getMediaType().equalsIgnoreCase("youtube")) {
                        LinksList youtubeList = new LinksList();
                        youtubeList.setLink(libraryContents.getLink());
                        youtubeModel.getLibraryContents().add(youtubeList);
                        binding.txtUploadedYoutube.setVisibility(View.VISIBLE);

                    } else if (libraryContents.getMediaType().equalsIgnoreCase("pdf") || libraryContents.getMediaType().equalsIgnoreCase("txt") || libraryContents.getMediaType().equalsIgnoreCase("doc") || libraryContents.getMediaType().equalsIgnoreCase("docx")) {

                        // Only these four types, in any letter case, go to the documents list; the
                        // link is kept in the video field and later serves as the address for the
                        // preview.
                        VideoList docList = new VideoList();
                        docList.setVideo(libraryContents.getLink());
                        // Shown as name and type, e.g. "Scales" and "pdf" give "Scales.pdf".
                        docList.setFileName(libraryContents.getContentName() + "." + libraryContents.getMediaType());
                        mDataDocuments.add(docList);
                        binding.txtUploadedDocs.setVisibility(View.VISIBLE);

                    } else {
                        // Any other non-empty type, for example "mp4", is treated as a video.
                        VideoList videoList = new VideoList();
                        videoList.setVideo(libraryContents.getLink());
                        this.videoString.add(videoList);
                        binding.txtUploadedVdo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Rebuilds all three adapters so the items appended above appear; the entries are added to
        // the lists already held rather than replacing them.
        setAdapters();
    }

    @Override
    public void onErrorView(String msg) {

    }

    @Override
    public void onFolderCreateEditSuccess() {

    }


    @Override
    public void onClickItemDocument(VideoList documents) {
        // The document's link, stored in its video field, is passed to the preview screen as the
        // "file_url" extra.
        startActivity(new Intent(FolderDetaileLibraryActivity.this, ActivityFilePreview.class).putExtra("file_url",documents.getVideo()));
        Log.e("File URL: ", "" + documents.getVideo());
    }

    @Override
    public void onClickRemoveDocument(VideoList documents) {

    }

    @Override
    public void deleteContent(int position) {

    }

    @Override
    public void deleteYoutubeLink(int position) {

    }

    @Override
    public void onContentDeleted() {

    }


    /**
     * An inner class, so its handlers can start activities through the enclosing activity; each
     * setAdapters run gives a new instance to each of the two video adapters.
     */
    public class ClickListener {

        public void onClickItemVideo(VideoList listItem) {

        }

        public void onClickItemYoutube(LinksList youtubeItem) {
            // Null or empty links are ignored.
            if (!TextUtils.isEmpty(youtubeItem.getLink())) {
                try {
                    // Opens the link in whatever app handles the address; an exception, such as
                    // when no app can handle it, is caught and only printed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + youtubeItem.getLink())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Runs the library screen, where a user browses, searches, uploads and deletes documents and
 * folders through LibraryPresenterImpl, which answers through the LibraryView callbacks here. Each
 * list request, whether the plain listing or a search, carries mCurrentPage.
 * onLibraryFetchedSuccess fills a recently viewed row and a grid of three rows of five new items,
 * shows Next while more than the current page's 15 items remain, and steps the page back when the
 * reply is empty. Uploads go through the system content picker: getPath and its helpers turn the
 * returned URI into a file path, the path's extension is checked, and the user confirms in a
 * dialog before the presenter saves it. An OK result from the folder or preview screens, a delete,
 * or an upload reloads the listing.
 */
package com.cysalia.library;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityLibraryLayoutBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.DataStorageModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.LibraryModel;
import com.cysalia.model.LibraryRequestModel;
import com.cysalia.model.LibraryResponseModel;
import com.cysalia.model.LibrarySearchRequestModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stage_old.model.VideoList;
import com.cysalia.statusandreport.ActivityFilePreview;
import com.cysalia.util.Utills;

import java.util.ArrayList;
import java.util.List;

public class ActivityLibrary extends BaseActivity implements LibraryView {
    /**
     * Request codes tell the three kinds of child-activity result apart in onActivityResult.
     */
    public static final int PICK_FILE_REQUEST_CODE=1;
    private final int OPEN_FOLDER_REQUEST_CODE=2;
    private final int FILE_PREVIEW_REQUEST_CODE=3;
    /**
     * Passed to HelpActivity as HELP_ROOT_FOLDER_NAME when the help menu item is chosen.
     */
    private final String mHelpImagesFolderName="library";
    private ActivityLibraryLayoutBinding mBinding;
    private UserDetailsModel mUserDetailsModel;
    private LibraryPresenter mLibraryPresenter;
    private LibraryRequestModel mLibraryRequestModel;
    /**
     * The latest listing reply; insertContentInShelf reads both of its lists from here, so it must
     * be set before the shelves are built.
     */
    private LibraryResponseModel mLibraryResponseModel;
    /**
     * One-based page number shared by the plain listing and the search. A new search, category
     * pick or search-button press resets it to 1, and an empty reply steps it back by one.
     */
    private int mCurrentPage=1;
    /**
     * Null until onCategoriesFetched runs; it is forwarded to StoreLibraryActivity as the
     * "categories" extra.
     */
    private ArrayList<String> mCategories;
    private Uri selectedImageUri;
    /**
     * Each picked file that passes the type check is appended here before the confirm dialog,
     * whether or not the upload is then confirmed.
     */
    private List<VideoList> fileString = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialize, which reads views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_library_layout);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.my_library);
        // Every request below uses this user's id, so the activity depends on the caller passing
        // the "user_detail" extra.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");

        // The presenter gets this activity as its LibraryView; results arrive later through the
        // on... callbacks, not as return values.
        mLibraryPresenter = new LibraryPresenterImpl(this);
        //Get Categories
        IdModel idModel=new IdModel();
        idModel.setUserId(mUserDetailsModel.getId());
        mLibraryPresenter.getLibraryCategories(idModel);
        mLibraryPresenter.getStorageSize(idModel);

        // Loads page 1 of the plain listing. getLibraryContents also asks for categories and
        // storage size again.
        getLibraryContents();

        // The search button's click is handled in onClick below, matched by its id.
        setListenerClick(mBinding.imgBtnSearch.getId());

        //Search Key Listener
        mBinding.etxSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The category is cleared so the keyword search goes out as type 1. A new
                    // search starts on its first page.
                    mBinding.spinnerCategory.setText("");
                    mCurrentPage = 1;
                    searchLibrary();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // An empty search field falls back to the plain listing on page 1. Both branches clear the
        // category, so a stale category never narrows the result.
        if(v.getId()==R.id.img_btn_search)
        {
            if(!TextUtils.isEmpty(mBinding.etxSearch.getText().toString()))
            {
                mBinding.spinnerCategory.setText("");
                mCurrentPage = 1;
                searchLibrary();
            }
            else
            {
                mBinding.spinnerCategory.setText("");
                mCurrentPage = 1;
                getLibraryContents();
            }
        }
    }

    /**
     * Builds a new record request for mCurrentPage. nextPage and previousPage reuse this object,
     * so it has to be created before either of them runs. The call also refreshes the categories
     * and the storage bar.
     */
    private void getLibraryContents() {
        mLibraryRequestModel=new LibraryRequestModel();
        mLibraryRequestModel.setUserId(mUserDetailsModel.getId());
        mLibraryRequestModel.setPageNumber(mCurrentPage);
        mLibraryPresenter.getLibraryRecord(mLibraryRequestModel);

        IdModel idModel=new IdModel();
        idModel.setUserId(mUserDetailsModel.getId());
        mLibraryPresenter.getLibraryCategories(idModel);
        mLibraryPresenter.getStorageSize(idModel);
    }

    /**
     * Clears both filters and reloads the plain listing without resetting mCurrentPage, so the
     * page that was showing is fetched again.
     */
    public void redirectToHome(View view)
    {
        mBinding.spinnerCategory.setText("");
        mBinding.etxSearch.setText("");
        getLibraryContents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics on every resume, not only on the first
        // start.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.library_screen), getClass().getSimpleName());
    }

    /**
     * The key and the category are sent exactly as typed or picked.
     */
    private void searchLibrary() {
        LibrarySearchRequestModel librarySearchRequestModel=new LibrarySearchRequestModel();
        librarySearchRequestModel.setUserId(mUserDetailsModel.getId());
        librarySearchRequestModel.setSearchKey(mBinding.etxSearch.getText().toString());
        librarySearchRequestModel.setCategoryName(mBinding.spinnerCategory.getText().toString());
        // Type 1 means no category, a keyword-only search. Picking a category clears the key, so
        // that request goes out with key "" and type 0.
        librarySearchRequestModel.setType(TextUtils.isEmpty(mBinding.spinnerCategory.getText().toString()) ? 1 : 0);
        librarySearchRequestModel.setPageNumber(mCurrentPage);
        mLibraryPresenter.searchLibraryContent(librarySearchRequestModel);
    }

    /**
     * Opens StoreLibraryActivity with no folder extras, unlike the grid's Open option; an OK
     * result reloads the listing through onActivityResult.
     */
    public void createFolder(View view)
    {
        Intent intent=new Intent(this,StoreLibraryActivity.class);
        intent.putExtra("user_detail",mUserDetailsModel);
        intent.putStringArrayListExtra("categories",mCategories);
        startActivityForResult(intent,OPEN_FOLDER_REQUEST_CODE);
    }

    /**
     * Paging follows what is shown: the search while a keyword or category is set, else the plain
     * record request built in getLibraryContents, which initialize runs first.
     */
    public void nextPage(View view)
    {
        // The page is raised before the request is sent. The record request is updated even while
        // searching so it stays in step with mCurrentPage. Whether Next stays visible is decided
        // later in onLibraryFetchedSuccess.
        mLibraryRequestModel.setPageNumber(++mCurrentPage);
        if (isSearchShown())
            searchLibrary();
        else
            mLibraryPresenter.getLibraryRecord(mLibraryRequestModel);
    }

    public void previousPage(View view)
    {
        // Page 1 is the floor; pressing Previous there sends nothing.
        if(mCurrentPage > 1) {
            mLibraryRequestModel.setPageNumber(--mCurrentPage);
            if (isSearchShown())
                searchLibrary();
            else
                mLibraryPresenter.getLibraryRecord(mLibraryRequestModel);
        }
    }

    /**
     * Either field being non-empty counts as a search, so paging repeats the search rather than
     * the plain listing.
     */
    private boolean isSearchShown() {
        return !TextUtils.isEmpty(mBinding.etxSearch.getText().toString()) || !TextUtils.isEmpty(mBinding.spinnerCategory.getText().toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item of this menu except the home arrow opens the help screen in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }
        else
        {
            startActivity(new Intent(this, HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", mHelpImagesFolderName));
        }

        // The superclass result is returned after either branch has run.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLibraryFetchedSuccess(LibraryResponseModel libraryResponseModel) {
        // Kept for insertContentInShelf, which reads both lists from the field.
        mLibraryResponseModel=libraryResponseModel;

        //Show hide next button
        if(mLibraryResponseModel.getNewLibraryData().size() > 0)
        {
            // The first new item's row count is taken as the total number of matching items.
            long libraryDataCount=mLibraryResponseModel.getNewLibraryData().get(0).getRowCounts();

            // Fifteen items fit on a page, in three rows of five. With 31 rows, page 2 covers 30,
            // so Next shows; page 3 covers 45, which is at least 31, so Next hides. When the
            // new-content list is empty, the button keeps its previous visibility.
            int remaining=mCurrentPage*15;
            if(remaining >= libraryDataCount)
            {
                mBinding.buttonsNext.setVisibility(View.GONE);
            }
            else
            {
                mBinding.buttonsNext.setVisibility(View.VISIBLE);
            }
        }
        // Only when both lists are empty is the page stepped back and the shelves cleared. For
        // example, Next to page 4 that returns nothing leaves mCurrentPage at 3 with empty
        // shelves.
        if(mLibraryResponseModel.getNewLibraryData().size() > 0 || mLibraryResponseModel.getRecentsLibraryData().size() > 0) {
            insertContentInShelf();
        }
        else
        {
            if(mCurrentPage>1){
            mCurrentPage--;}
            removeContentsFromShelf();
        }
    }

    @Override
    public void onCategoriesFetched(ArrayList<String> categories) {
        // Stored so the folder screens can offer the same categories.
        mCategories=categories;
        initCategories(categories);
    }

    @Override
    public void onNewContentUploaded() {
        // Reloads the current page with the filters left as they are.
        getLibraryContents();
    }

    @Override
    public void onDataStorageFetched(DataStorageModel dataStorageModel) {
        if(dataStorageModel != null)
        {
            // Max and progress are both in units of 1024 bytes, so they stay comparable: a total
            // of 10,485,760 bytes gives a max of 10240. The label falls back to "0" when no
            // used-storage text is given.
            mBinding.storageProgress.setMax((int) (dataStorageModel.getTotalStorageSizeInBytes()/1024));
            mBinding.storageProgress.setProgress(Math.round(dataStorageModel.getUsedStorageSizeInBytes()/1024));
            mBinding.txvStorageInfo.setText((dataStorageModel.getUsedStorage()==null ? "0":dataStorageModel.getUsedStorage())+" used of "+dataStorageModel.getTotalStorage());
        }
        else
        {
            mBinding.txvStorageInfo.setText("");
        }
    }

    @Override
    public void onFileViewRequest(String fileURL) {
        // Started for a result so that returning with OK reloads the listing.
        startActivityForResult(new Intent(this, ActivityFilePreview.class).putExtra("file_url",fileURL),FILE_PREVIEW_REQUEST_CODE);
    }

    @Override
    public void onContentDeleted() {
        // A delete clears the search and category and reloads the listing.
        redirectToHome(mBinding.getRoot());
    }

    private void initCategories(ArrayList<String> stringArrayList) {
        mBinding.spinnerCategory.setItems(stringArrayList);
        mBinding.spinnerCategory.setVisibleItemNo(4);
        mBinding.spinnerCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the key first makes the search category-only, so searchLibrary sends
                // type 0.
                mBinding.etxSearch.setText("");
                // The chosen name must be in the field before searchLibrary runs, because the
                // request reads the category from it.
                mBinding.spinnerCategory.setText(stringArrayList.get(position));
                mCurrentPage = 1;
                searchLibrary();
            }
        });
    }

    public void uploadFile(View view)
    {
        // Any MIME type can be picked; the extension check in onActivityResult decides whether the
        // file is accepted.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
       startActivityForResult(intent, PICK_FILE_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if(resultCode == RESULT_OK) {
            try {
                if (requestCode == PICK_FILE_REQUEST_CODE) {
                    // A result without data leads to an exception that the catch below turns into
                    // the invalid-file message.
                    selectedImageUri = data.getData();

                    // A null path, or any other exception below, ends in the catch at the bottom,
                    // where the pick is dropped with a message.
                    String path = getPath(this, selectedImageUri);

                    // The position just after the last dot. For a path with no dot this is 0, so
                    // the whole path is checked. For "/sdcard/Docs/report.pdf" the checked text is
                    // "pdf".
                    int dotIndex = path.lastIndexOf('.')+1;

                    // The text after the dot only has to contain one of these names, not equal it.
                    if(path.substring(dotIndex).contains("pdf") || path.substring(dotIndex).contains("doc") || path.substring(dotIndex).contains("docx") || path.substring(dotIndex).contains("txt")) {
                        VideoList videoList = new VideoList();

                        videoList.setVideo(path);
                        // The file name is set only when the last slash comes after the first
                        // character; "/report.pdf" has its slash at 0 and leaves the name unset.
                        int ii = path.lastIndexOf('/');
                        if (ii > 0) {
                            String realOne = path.substring(ii + 1);
                            videoList.setFileName(realOne);
                        }

                        fileString.add(videoList);


                        AlertDialog.Builder builder=new AlertDialog.Builder(this);
                        // Nothing is uploaded until the positive button is pressed.
                        builder.setMessage("Do you want to upload "+videoList.getFileName()+" ?");
                        builder.setPositiveButton(getStr(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The name is split at its last dot: "my.report.pdf" gives the
                                // title "my.report" and the type "pdf"; a name without a dot is
                                // all title.
                                String fileName = path.substring(path.lastIndexOf('/') + 1);
                                String extension = Utills.getFileExtension(fileName);
                                // The title length is the name length minus the extension length,
                                // so the extension must be a suffix of the name. The type is sent
                                // without its dot, next to the user id, the full path and the
                                // fixed "" and zero arguments.
                                mLibraryPresenter.saveLibraryContents(mUserDetailsModel.getId(), fileName.substring(0, fileName.length() - extension.length()), "", extension.replace(".", ""), 0, 0, path);

                            }
                        });
                        // Cancel only closes the dialog; the entry already added to fileString
                        // stays.
                        builder.setNegativeButton(getStr(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        builder.show();
                    }
                    else
                    {
                        showToast(getStr(R.string.pdf_doc_validation));
                    }
                }
                else if(requestCode==OPEN_FOLDER_REQUEST_CODE || requestCode==FILE_PREVIEW_REQUEST_CODE)
                {
                    // Returning with OK from the folder editor or the preview clears the filters
                    // and reloads.
                    redirectToHome(mBinding.getRoot());
                }
            }
            catch (Exception e)
            {
                // Only a failed pick shows a message; errors for other request codes are only
                // logged.
                e.printStackTrace();
                if (requestCode == PICK_FILE_REQUEST_CODE)
                    showToast(getStr(R.string.msg_valid_file));
            }
        }
    }

    /**
     * Relies on the layout's shape: each of newContent's first three children is a LinearLayout
     * whose second child holds that row's items.
     */
    private void removeContentsFromShelf() {
        mBinding.recentlyViewed.removeAllViews();

        ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(0)).getChildAt(1)).removeAllViews();
        ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(1)).getChildAt(1)).removeAllViews();
        ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(2)).getChildAt(1)).removeAllViews();
    }

    private void insertContentInShelf() {
        // Each item gets one fifth of the row's current laid-out width, so five items fill a row.
        int width=(mBinding.recentlyViewed.getWidth()/5);
        mBinding.recentlyViewed.removeAllViews();
        for(int i=0;i<mLibraryResponseModel.getRecentsLibraryData().size();i++)
        {
            // Inflated with no parent, so its size comes from the layout params set next.
            View view= LayoutInflater.from(this).inflate(R.layout.list_item_library_content,null);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));

            LibraryModel libraryModel=mLibraryResponseModel.getRecentsLibraryData().get(i);
            // A folder id of 0 marks a file, which gets an icon by media type and its content
            // name. Media types other than these five keep the layout's default image. A folder
            // shows only its folder name.
            if(libraryModel.getFolderId()==0)
            {
                if(libraryModel.getMediaType().equals("doc"))
                {
                    ((ImageView)view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.doc);
                }
                else if(libraryModel.getMediaType().equals("docx"))
                {
                    ((ImageView)view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.docx);
                }
                else if(libraryModel.getMediaType().equals("pdf"))
                {
                    ((ImageView)view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.pdf);
                }
                else if(libraryModel.getMediaType().equals("mp3"))
                {
                    ((ImageView)view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.audio);
                }
                else if(libraryModel.getMediaType().equals("mp4"))
                {
                    ((ImageView)view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.video);
                }
                ((TextView)view.findViewById(R.id.txv_content_name)).setText(libraryModel.getContentName());
            }
            else
            {
                ((TextView)view.findViewById(R.id.txv_content_name)).setText(libraryModel.getFolderName());
            }

            // The row was emptied before the loop, so child i is the view just added, and its root
            // must be a LinearLayout for the cast that follows.
            mBinding.recentlyViewed.addView(view);
            ((LinearLayout)mBinding.recentlyViewed.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A recently viewed item is opened for viewing: a folder in the read-only
                    // folder view (the grid's Open edits it), a file in the preview.
                    if(libraryModel.getFolderId() != 0)
                    {
                        Intent intent=new Intent(ActivityLibrary.this,FolderDetaileLibraryActivity.class);
                        intent.putExtra("user_detail",mUserDetailsModel);
                        intent.putExtra("folderId",libraryModel.getFolderId());
                        startActivity(intent);
                    }
                    else
                    {
                        // The folder id passed here is always 0, because this branch only runs for
                        // files.
                        mLibraryPresenter.setViewedStatus(mUserDetailsModel.getId(),libraryModel.getFolderId(),libraryModel.getContentId());
                    }
                }
            });

        }

        //New Content

            ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(0)).getChildAt(1)).removeAllViews();
        ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(1)).getChildAt(1)).removeAllViews();
        ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(2)).getChildAt(1)).removeAllViews();

        // index is the slot within the current grid row and parentIndex the row. Item 7 goes to
        // row 1, slot 2. At most 15 items fit the three rows the layout provides.
        int index=0;
        int parentIndex=0;
        for(int i=0;i<mLibraryResponseModel.getNewLibraryData().size();i++)
        {
            View view= LayoutInflater.from(this).inflate(R.layout.list_item_library_content,null);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));

            LibraryModel libraryModel=mLibraryResponseModel.getNewLibraryData().get(i);
            if(libraryModel.getFolderId()==0) {
                if (libraryModel.getMediaType().equals("doc")) {
                    ((ImageView) view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.doc);
                } else if (libraryModel.getMediaType().equals("docx")) {
                    ((ImageView) view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.docx);
                } else if (libraryModel.getMediaType().equals("pdf")) {
                    ((ImageView) view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.pdf);
                } else if (libraryModel.getMediaType().equals("mp3")) {
                    ((ImageView) view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.audio);
                } else if (libraryModel.getMediaType().equals("mp4")) {
                    ((ImageView) view.findViewById(R.id.imv_content_image)).setImageResource(R.drawable.video);
                }
                ((TextView) view.findViewById(R.id.txv_content_name)).setText(libraryModel.getContentName());
            }
            else
            {
                ((TextView)view.findViewById(R.id.txv_content_name)).setText(libraryModel.getFolderName());
            }
            ((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(parentIndex)).getChildAt(1)).addView(view);

            ((LinearLayout)((LinearLayout)((LinearLayout)mBinding.newContent.getChildAt(parentIndex)).getChildAt(1)).getChildAt(index)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
                    builder.setTitle(getStr(R.string.select_an_option));
                    // Choice 0 is the open action; any other choice asks for a delete
                    // confirmation.
                    builder.setItems(getResources().getStringArray(R.array.options_folder), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which == 0)
                            {
                                // A folder opens in StoreLibraryActivity with its id, name,
                                // category and notes filled in; a file goes to setViewedStatus as
                                // in the recents row.
                                if(libraryModel.getFolderId() != 0)
                                {
                                    Intent intent=new Intent(ActivityLibrary.this,StoreLibraryActivity.class);
                                    intent.putExtra("user_detail",mUserDetailsModel);
                                    intent.putStringArrayListExtra("categories",mCategories);
                                    intent.putExtra("folderId",libraryModel.getFolderId());
                                    intent.putExtra("folderName",libraryModel.getFolderName());
                                    intent.putExtra("folderCategory",libraryModel.getCategory());
                                    intent.putExtra("folderNotes",libraryModel.getNotes());
                                    startActivityForResult(intent,OPEN_FOLDER_REQUEST_CODE);
                                }
                                else
                                {
                                    mLibraryPresenter.setViewedStatus(mUserDetailsModel.getId(),libraryModel.getFolderId(),libraryModel.getContentId());
                                }
                            }
                            else
                            {
                                new AlertDialog.Builder(ActivityLibrary.this).setMessage(getStr(R.string.delete_confirmation)).setPositiveButton(getStr(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A non-zero content id deletes that content; otherwise
                                        // the folder is deleted by its id. The unused id is sent
                                        // as 0, and both ids are narrowed from long to int.
                                        if(libraryModel.getContentId() != 0)
                                        {
                                            mLibraryPresenter.deleteFolderContent(mUserDetailsModel.getId(),(int)libraryModel.getContentId(),0);
                                        }
                                        else
                                        {
                                            mLibraryPresenter.deleteFolderContent(mUserDetailsModel.getId(),0,(int)libraryModel.getFolderId());
                                        }
                                    }
                                }).setNegativeButton(getStr(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                        }
                    }).show();
                }
            });

            // After every fifth item the next row starts at slot 0: the fifth item has i=4, and
            // (4+1)%5 is 0.
            index++;
            if((i+1) % 5 == 0)
            {
                parentIndex++;
                index=0;
            }
        }

    }

    //Methods used for getting path from uri
    public String getPath(Context context, Uri uri) {
        // API level 19 and above can hand back document URIs that need the branches below.
        final boolean needToCheckUri = Build.VERSION.SDK_INT >= 19;
        Uri contentUri = null;
        // Document URIs need special handling from KitKat (API 19) on
        if (needToCheckUri && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // Only the primary volume is mapped, to the external storage directory plus the
                // path after the colon; other volumes fall through to the final null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a number, so a non-numeric id throws here, and that
                // exception reaches the catch in onActivityResult.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The part before the colon chooses the MediaStore table. For types other than
                // image, video or audio, contentUri stays null when the query is made.
                final String type = split[0];

                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The part after the colon is the row id matched by the "_id=?" selection.
                return getDataColumn(context, contentUri, "_id=?", new String[]{
                        split[1]
                });
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content URIs are queried for the path column directly.
            return getDataColumn(context, uri, null, null);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries its path.
            return uri.getPath();
        }
        // Any other URI, or an unmatched document branch, yields null.
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }


    /**
     * True when the URI comes from the Downloads documents provider.
     */
    public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    /**
     * True when the URI comes from the media documents provider.
     */
    public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    public String getDataColumn(Context context, Uri uri, String selection,
                                String[] selectionArgs) {
        Cursor cursor = null;
        // Asks only for MediaStore's "_data" column, which holds a file path.
        final String column = "_data";
        final String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read; no row, or a null cursor, gives null.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // Runs on the return path as well, so the cursor is closed in every case.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

}

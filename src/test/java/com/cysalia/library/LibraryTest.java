/*
 * Walks a teacher's library screens against the stub backend store, with MediaSteps providing
 * picking, tapping and settling, and Classroom providing a logged-in teacher and its tables.
 * openLibrary reaches ActivityLibrary from the dashboard. Tests either seed libraryContents,
 * libraryFolders and libraryViews rows before opening it, or drive uploads through the UI and then
 * read the store. The folder test also runs the queued background service and waits for
 * DatabaseHandler's library queue to empty before checking what reached the store. Assertions read
 * shown text through AppRun.describe and texts, so expected strings match what the screen renders.
 */
package com.cysalia.library;

import static com.cysalia.stages.MediaSteps.choose;
import static com.cysalia.stages.MediaSteps.dialogButton;
import static com.cysalia.stages.MediaSteps.file;
import static com.cysalia.stages.MediaSteps.pick;
import static com.cysalia.stages.MediaSteps.picked;
import static com.cysalia.stages.MediaSteps.row;
import static com.cysalia.stages.MediaSteps.settle;
import static com.cysalia.stages.MediaSteps.tap;
import static com.cysalia.stages.MediaSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.stages.MediaSteps;
import com.cysalia.statusandreport.ActivityFilePreview;
import com.cysalia.teacher.Classroom;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

import stubs.backend.Json;

/**
 * My library from the teacher dashboard: the shelves and pages, a document uploaded, opened and
 * deleted, a folder created with files that the background service uploads, search, and the
 * read-only folder view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    /**
     * The teacher, backing store and ids for one test, rebuilt by setUp before each test.
     */
    private Classroom mRoom;

    @Before
    public void setUp() throws Exception {
        MediaSteps.setUp();
        mRoom = Classroom.create();
    }

    private ActivityLibrary openLibrary() throws Exception {
        MainActivity main = mRoom.login();
        main.findViewById(R.id.txt_my_library).performClick();
        // The dashboard click only starts the library; follow picks up the activity it started.
        ActivityLibrary library = AppRun.follow(main);
        settle();
        return library;
    }

    private JsonObject content(String name, long folderId) {
        // createdOn takes its seconds from the name's last two characters, so "Etude 07" gets
        // 10:00:07 and a higher number is newer. Every name passed in must therefore end in two
        // digits.
        return mRoom.store.table("libraryContents").insert(Json.of("userId", mRoom.teacherId, "folderId", folderId,
                "contentName", name, "mediaType", "pdf", "link", "http://127.0.0.1:1/files/9/" + name + ".pdf",
                "fileSize", 10, "createdOn", "2024-01-01 10:00:" + name.substring(name.length() - 2)));
    }

    private static String grid(ActivityLibrary library) {
        return texts(library.findViewById(R.id.new_content)).toString();
    }

    @Test
    public void documentIsUploadedOpenedAndDeleted() throws Exception {
        ActivityLibrary library = openLibrary();
        // A new teacher starts at 0 B of a 5.0 GB quota.
        assertTrue(AppRun.describe(library).contains("0 B used of 5.0 GB"));
        library.uploadFile(null);
        // From the picked name my.scales.pdf, everything before the last dot becomes contentName
        // and the rest becomes mediaType.
        picked(library, file("my.scales.pdf", "%PDF scales"));
        assertTrue(AppRun.describe(library).contains("Do you want to upload my.scales.pdf ?"));
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        JsonObject saved = mRoom.store.table("libraryContents").first(c -> Json.lng(c, "userId") == mRoom.teacherId);
        assertEquals("my.scales", Json.str(saved, "contentName"));
        assertEquals("pdf", Json.str(saved, "mediaType"));
        AppRun.until(() -> AppRun.describe(library).contains("my.scales"));
        // The quota line grows by the file's size: "%PDF scales" is 11 bytes, hence 11 B.
        assertTrue(AppRun.describe(library).contains("11 B used of 5.0 GB"));

        tap(library.findViewById(R.id.new_content), "my.scales");
        choose("Open");
        settle();
        // Open starts the file preview with the stored link as file_url.
        Intent preview = shadowOf(library).getNextStartedActivity();
        assertEquals(ActivityFilePreview.class.getName(), preview.getComponent().getClassName());
        assertEquals(Json.str(saved, "link"), preview.getStringExtra("file_url"));
        // Returning to the home view refreshes recently viewed, which now lists the opened
        // document.
        library.redirectToHome(null);
        settle();
        assertEquals("[my.scales]", texts(library.findViewById(R.id.recently_viewed)).toString());

        tap(library.findViewById(R.id.new_content), "my.scales");
        choose("Delete");
        // Delete asks for confirmation; after it, the row is gone from the screen and from the
        // store.
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        System.out.println("screen: " + AppRun.describe(library));
        assertFalse(AppRun.describe(library).contains("my.scales"));
        assertTrue(mRoom.store.table("libraryContents").where(c -> Json.lng(c, "userId") == mRoom.teacherId).isEmpty());
    }

    @Test
    public void aPickedFileWithoutAPathIsRefusedWithAMessage() throws Exception {
        ActivityLibrary library = openLibrary();
        library.uploadFile(null);
        // Reset so that the latest toast read below is the one raised by this result.
        ShadowToast.reset();
        // a cloud provider's document: no file path can be read for it
        shadowOf(library).receiveResult(shadowOf(library).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://cloud.example.documents/document/7")));
        settle();
        // A content Uri from which no file path can be read ends in the msg_valid_file toast and
        // no upload confirmation.
        assertEquals(library.getString(R.string.msg_valid_file), ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.describe(library).contains("Do you want to upload"));
    }

    @Test
    public void folderIsCreatedWithFilesThatAreUploadedAndFoundBySearch() throws Exception {
        ActivityLibrary library = openLibrary();
        library.createFolder(null);
        // The intent the folder button started is kept so the folder screen's result can be
        // delivered back to the library at the end.
        Intent open = AppRun.nextStarted(library);
        StoreLibraryActivity folder = AppRun.launch(open);
        ((EditText) folder.findViewById(R.id.tv_title)).setText("Grade two");
        ((EditText) folder.findViewById(R.id.atv_category)).setText("Exams");
        ((EditText) folder.findViewById(R.id.et_lesson_note)).setText("For March");
        // One document is attached through the upload button, and videos are added one at a time
        // through cell i - 1 of the video grid.
        folder.findViewById(R.id.btn_upload_file).performClick();
        picked(folder, file("sonatina.pdf", "%PDF sonatina"));
        for (int i = 1; i <= 3; i++) {
            row(folder.findViewById(R.id.rv_upload_video), i - 1).findViewById(R.id.iv_video_thumbnail).performClick();
            picked(folder, file("sonatina-" + i + ".mp4", "video " + i));
        }
        // at most three videos: the add cell is gone
        assertEquals(View.GONE, row(folder.findViewById(R.id.rv_upload_video), 3).getVisibility());
        EditText link = folder.findViewById(R.id.et_youtube_url);
        link.setText("https://www.youtube.com/watch?v=sonat12");
        // A touch release at x = width - 1, the field's far right edge, takes in the typed YouTube
        // link, which is later stored as a youtube row.
        link.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, link.getWidth() - 1, 10, 0));
        System.out.println("screen: " + AppRun.describe(folder));
        AppRun.screenshot(folder, "library-folder");
        folder.findViewById(R.id.btn_save).performClick();
        // Saving finishes the folder screen; the files still sit in the local queue for the
        // background service.
        AppRun.until(folder::isFinishing);

        for (int i = 0; i < 4; i++) {
            // Four service runs drive the queued uploads, and the wait below holds until
            // DatabaseHandler's library queue is empty before the store is read.
            MediaSteps.runNextService();
        }
        AppRun.until(() -> new DatabaseHandler(folder).getLibraryVideosFromDb().isEmpty());
        // The folder row keys its id as folderID while content rows use folderId, so the filter
        // below reads each row by its own key.
        JsonObject created = mRoom.store.table("libraryFolders").first(f -> Json.lng(f, "userId") == mRoom.teacherId);
        assertEquals("Exams", Json.str(created, "category"));
        // A TreeSet sorts the entries so that the expected string does not depend on upload order.
        Set<String> contents = new TreeSet<>();
        for (JsonObject content : mRoom.store.table("libraryContents").where(c -> Json.lng(c, "folderId") == Json.lng(created, "folderID"))) {
            contents.add(Json.str(content, "contentName") + " " + Json.str(content, "mediaType"));
        }
        // Five rows: the YouTube link stored with its URL as the name, plus the PDF and the three
        // videos, each named without its extension.
        assertEquals("[https://www.youtube.com/watch?v=sonat12 youtube, sonatina pdf, sonatina-1 mp4, sonatina-2 mp4, sonatina-3 mp4]",
                contents.toString());

        // The folder screen's result code is handed back to the library on the saved intent before
        // searching.
        shadowOf(library).receiveResult(open, shadowOf(folder).getResultCode(), null);
        settle();
        ((EditText) library.findViewById(R.id.etx_search)).setText("grade");
        // The search matches "grade" against "Grade two" regardless of case.
        library.findViewById(R.id.img_btn_search).performClick();
        settle();
        assertEquals("[Grade two]", grid(library));
        ((EditText) library.findViewById(R.id.etx_search)).setText("");
        // With the search text cleared, picking the category alone also finds the folder.
        pick(library.findViewById(R.id.spinner_category), "Exams");
        settle();
        assertEquals("[Grade two]", grid(library));
    }

    @Test
    public void pagesHoldFifteenItemsAndFollowTheSearchShown() throws Exception {
        for (int i = 1; i <= 17; i++) {
            // %02d pads to two digits so that content() can read the seconds from the name; 17
            // etudes plus Waltz 18 make 18 items.
            content(String.format("Etude %02d", i), 0);
        }
        content("Waltz 18", 0);
        ActivityLibrary library = openLibrary();
        // Fifteen items per page, newest first: Waltz 18 and Etude 17 down to Etude 04. The next
        // button shows because three items remain.
        assertEquals(15, texts(library.findViewById(R.id.new_content)).size());
        assertEquals(View.VISIBLE, library.findViewById(R.id.buttonsNext).getVisibility());
        library.nextPage(null);
        settle();
        // The last page holds the remaining three, and next hides because nothing follows.
        assertEquals("[Etude 03, Etude 02, Etude 01]", grid(library));
        assertEquals(View.GONE, library.findViewById(R.id.buttonsNext).getVisibility());

        ((EditText) library.findViewById(R.id.etx_search)).setText("etude");
        library.findViewById(R.id.img_btn_search).performClick();
        settle();
        // Search results page in the opposite order: "etude" matches 17 items, so page one holds
        // Etude 01 to 15 and page two holds 16 and 17.
        assertEquals(15, texts(library.findViewById(R.id.new_content)).size());
        library.nextPage(null);
        settle();
        assertEquals("[Etude 16, Etude 17]", grid(library));
        // Paging back stays inside the search results, so Waltz 18 does not reappear.
        library.previousPage(null);
        settle();
        assertEquals(15, texts(library.findViewById(R.id.new_content)).size());
        assertFalse(grid(library).contains("Waltz"));
    }

    @Test
    public void aRecentlyViewedFolderOpensInTheReadOnlyFolderView() throws Exception {
        // The id the store assigns comes back as folderID and is reused as folderId in the content
        // and view rows.
        long folderId = Json.lng(mRoom.store.table("libraryFolders").insert(Json.of("userId", mRoom.teacherId,
                "folderName", "Warm-ups", "category", "Daily", "notes", "Every day", "date", "01 Mar 2024",
                "createdOn", "2024-03-01 10:00:00")), "folderID");
        JsonObject sheet = content("Warm-up sheet 01", folderId);
        mRoom.store.table("libraryContents").insert(Json.of("userId", mRoom.teacherId, "folderId", folderId,
                "contentName", "clip", "mediaType", "youtube", "link", "https://youtu.be/warm123"));
        // This view row is what puts the folder into recently viewed, where it is tapped below.
        mRoom.store.table("libraryViews").insert(Json.of("userId", mRoom.teacherId, "folderId", folderId, "contentId", 0));
        ActivityLibrary library = openLibrary();
        tap(library.findViewById(R.id.recently_viewed), "Warm-ups");
        FolderDetaileLibraryActivity folder = AppRun.follow(library);
        settle();
        String shown = AppRun.describe(folder);
        System.out.println("screen: " + shown);
        AppRun.screenshot(folder, "library-folder-view");
        assertTrue(shown, shown.contains("Warm-ups") && shown.contains("Daily") && shown.contains("Every day")
                && shown.contains("Date: 01 Mar 2024"));
        // The title field is disabled in this view, unlike the editable one in
        // StoreLibraryActivity.
        assertFalse(folder.findViewById(R.id.tv_title).isEnabled());

        row(folder.findViewById(R.id.recycler_documents), 0).performClick();
        // A document row opens the preview with its stored link, while a YouTube row starts an
        // intent whose data is the video URL.
        assertEquals(Json.str(sheet, "link"), shadowOf(folder).getNextStartedActivity().getStringExtra("file_url"));
        row(folder.findViewById(R.id.rv_youtube_video), 0).findViewById(R.id.iv_video_type).performClick();
        assertEquals("https://youtu.be/warm123", shadowOf(folder).getNextStartedActivity().getDataString());
        row(folder.findViewById(R.id.rv_upload_video), 0).findViewById(R.id.iv_video_thumbnail).performClick();
        // The folder has no uploaded video, so tapping the first cell of that grid starts nothing.
        assertEquals(null, shadowOf(folder).getNextStartedActivity());
    }
}

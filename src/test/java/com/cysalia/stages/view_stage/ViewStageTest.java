/*
 * Drives the sub-stage screen in Robolectric from a seeded classroom. setUp creates one student
 * and stage 2, sub-stage 1, and reads back that stage's topic id. open() then adds a document, a
 * video and a link under that topic, assigns the stage, and launches the screen with the extras
 * the lesson screen passes. It also taps the first topic row so the three lists fill. The first
 * test follows each list to the activity it starts and then submits; the second serves a video
 * that does not exist and marks the earlier sub-stage as pending. Both tests read the submitted
 * flag back from the studentStages table.
 */
package com.cysalia.stages.view_stage;

import static com.cysalia.stages.MediaSteps.row;
import static com.cysalia.stages.MediaSteps.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stages.MediaSteps;
import com.cysalia.teacher.Classroom;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.trackpracticetime.background.ResultData;
import com.cysalia.util.Utills;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import stubs.backend.Json;

/**
 * A student's sub-stage, opened with the intent My lesson builds (My lesson itself waits for a
 * licence the stand-in refuses): details, a document practised, a video downloaded and played, a
 * link opened, and the submit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewStageTest {

    /**
     * Set in setUp and shared with open() and the assertions; mStageTopicId is what ties the
     * inserted files, videos and links rows to the topic the screen lists.
     */
    private Classroom mRoom;
    private long mStudentId;
    private long mStageId;
    private long mStageTopicId;

    @Before
    public void setUp() throws Exception {
        MediaSteps.setUp();
        mRoom = Classroom.create();
        mStudentId = mRoom.student("Ivy", "Reed");
        mStageId = mRoom.stage(2, 1);
        // The topic id is looked up from the stageTopics rows of this stage, so the media rows
        // inserted in open() carry the id the screen will query.
        mStageTopicId = Json.lng(mRoom.store.table("stageTopics").first(t -> Json.lng(t, "stageId") == mStageId), "stageTopicId");
    }

    /**
     * videoUrl becomes the video row's source (a saved file's url, or a path nothing serves);
     * lastStagePending is passed through as the isLastStagePending extra.
     */
    private ViewStageActivity open(String videoUrl, boolean lastStagePending) throws Exception {
        // This exact URL is expected later in the ResultData handed to the practice screen.
        mRoom.store.table("stageFiles").insert(Json.of("stageId", mStageId, "stageTopicId", mStageTopicId,
                "stageFilesName", "http://127.0.0.1:1/files/1/scale-sheet.pdf", "fileName", "scale-sheet.pdf"));
        mRoom.store.table("stageVideos").insert(Json.of("stageId", mStageId, "stageTopicId", mStageTopicId, "video", videoUrl));
        mRoom.store.table("stageLinks").insert(Json.of("stageId", mStageId, "stageTopicId", mStageTopicId,
                "link", "https://youtu.be/scale77"));
        // The returned id goes into the student_stage_id extra, so the submit acts on this
        // assignment.
        long studentStageId = mRoom.assign(mStudentId, mStageId, false);
        // The stage and sub-stage numbers 2 and 1 match mRoom.stage(2, 1); teacherId, instrumentId
        // and student_stage_id are narrowed to int, the type these extras carry when the lesson
        // screen builds them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewStageActivity.class)
                .putExtra("user_detail", new Gson().fromJson(mRoom.store.user(mStudentId), UserDetailsModel.class))
                .putExtra("sDate", "01 Mar 2024").putExtra("stageId", 2).putExtra("subStageId", 1)
                .putExtra("teacherId", (int) mRoom.teacherId).putExtra("instrumentId", (int) mRoom.instrumentId)
                .putExtra("instrument_name", "Piano").putExtra("student_stage_id", (int) studentStageId)
                .putExtra("status", false).putExtra("isLastStagePending", lastStagePending);
        ViewStageActivity view = AppRun.launch(intent);
        // Let the screen load, then tap the first topic row and idle the main looper so the
        // document, video and link lists are bound before any test reads them.
        settle();
        row(view.findViewById(R.id.recycler_topic_sub_topic), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void studentPractisesTheDocumentPlaysTheVideoOpensTheLinkAndSubmits() throws Exception {
        // The saved file holds the four bytes of "demo"; its url feeds the video row, and the same
        // bytes are expected on disk after the download.
        JsonObject video = mRoom.store.saveFile(mRoom.teacherId, "scale-demo.mp4", "video/mp4", "demo".getBytes());
        ViewStageActivity view = open(Json.str(video, "url"), false);
        String shown = AppRun.describe(view);
        System.out.println("screen: " + shown);
        AppRun.screenshot(view, "view-stage");
        // The check runs over the whole described screen, and the message argument prints that
        // text when it fails.
        assertTrue(shown, shown.contains("Stage 2") && shown.contains("7") && shown.contains("00:30")
                && shown.contains("Scales | Major") && shown.contains("scale-sheet.pdf") && shown.contains("Slowly"));

        // Tapping the document starts PracticeActivity with a ResultData flagged as a document
        // practice from a lesson, carrying the URL and the sub-topic.
        row(view.findViewById(R.id.recycler_documents), 0).performClick();
        Intent practice = shadowOf(view).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        ResultData data = practice.getParcelableExtra("result_data");
        assertTrue(data.isDocPractice() && data.isFromLesson());
        assertEquals("http://127.0.0.1:1/files/1/scale-sheet.pdf", data.getDocFileUrl());
        assertEquals("Major", data.getSubtopicModel().getSubTopicName());

        // The video is played only after it downloads, so the started intent is polled; the
        // one-element array lets the lambda hand that intent out.
        row(view.findViewById(R.id.recycler_videos), 0).performClick();
        Intent[] play = new Intent[1];
        AppRun.until(() -> (play[0] = shadowOf(view).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, play[0].getAction());
        // Playback uses a content URI to the downloaded copy, whose bytes must equal those saved
        // in the store.
        assertEquals("content", play[0].getData().getScheme());
        assertArrayEquals("demo".getBytes(), Files.readAllBytes(new File(Utills.getAppFilesDir(), "scale-demo.mp4").toPath()));

        row(view.findViewById(R.id.recycler_youtube), 0).performClick();
        assertEquals(Uri.parse("https://youtu.be/scale77"), shadowOf(view).getNextStartedActivity().getData());

        // Submitting finishes the screen with result code 1 and sets submitted on the student's
        // studentStages row.
        view.findViewById(R.id.btn_completed).performClick();
        AppRun.until(view::isFinishing);
        assertEquals(1, shadowOf(view).getResultCode());
        assertTrue(Json.flag(mRoom.store.table("studentStages").first(s -> Json.lng(s, "studentId") == mStudentId), "submitted"));
    }

    @Test
    public void aFailedDownloadIsNotPlayedNorKeptAndAPendingSubStageBlocksTheSubmit() throws Exception {
        // The server's base URL has its /api/ segment swapped for a files path with id 999, which
        // no saved file has, so the download fails.
        ViewStageActivity view = open(AppRun.server().getBaseUrl().replace("/api/", "/files/999/missing-demo.mp4"), true);
        row(view.findViewById(R.id.recycler_videos), 0).performClick();
        // Once no dialog is showing, nothing may have been started and no file of that name may
        // remain in the app's files directory.
        AppRun.until(() -> AppRun.dialog() == null);
        assertNull(shadowOf(view).getNextStartedActivity());
        assertFalse(new File(Utills.getAppFilesDir(), "missing-demo.mp4").exists());

        // With isLastStagePending true, the submit only shows the message: the screen stays open
        // and the row stays unsubmitted.
        view.findViewById(R.id.btn_completed).performClick();
        assertTrue(AppRun.describe(view).contains("previous sub stage not approved yet"));
        assertFalse(view.isFinishing());
        assertFalse(Json.flag(mRoom.store.table("studentStages").first(s -> Json.lng(s, "studentId") == mStudentId), "submitted"));
    }
}

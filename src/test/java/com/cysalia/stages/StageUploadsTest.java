/*
 * Tests the background upload paths against a Classroom fixture's stub store. Stage media rows are
 * put in the local DatabaseHandler queue and sent by UploadStageMediaFilesService, run directly;
 * practices are written to a text queue file that the same service reads. The last test queues a
 * video through the older table and lets a login start UploadFileOnServer. Each test creates its
 * own stage in setUp and reads results from the store's tables.
 */
package com.cysalia.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cysalia.AppRun;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.stage_old.UploadFileOnServer;
import com.cysalia.stages.model.StageMediaDatabaseModel;
import com.cysalia.teacher.Classroom;
import com.cysalia.util.Args;
import com.cysalia.util.Utills;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.Json;

/**
 * The background uploads: the stage media queue, the practices saved offline, and the old stage
 * video queue the dashboards resume.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageUploadsTest {

    /**
     * The application context, shared by every DatabaseHandler and the queue files.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    private Classroom mRoom;
    private long mStageId;

    @Before
    public void setUp() throws Exception {
        MediaSteps.setUp();
        mRoom = Classroom.create();
        // Every queued row and stored file in these tests belongs to this stage.
        mStageId = mRoom.stage(1, 1);
    }

    /**
     * Queues one DOCUMENT row whose path is a cache file with this text, as the editor's save
     * would.
     */
    private void queueDocument(String name, String text) throws Exception {
        StageMediaDatabaseModel row = new StageMediaDatabaseModel();
        row.setTeacherId(mRoom.teacherId);
        row.setStageId(mStageId);
        row.setMediaType(StageMediaDatabaseModel.MEDIA_TYPE.DOCUMENT.getValue());
        row.setMediaPath(MediaSteps.file(name, text).getAbsolutePath());
        new DatabaseHandler(mContext).addStageMediaItem(row);
    }

    /**
     * Runs the service directly and waits for its static isRunning flag to drop, which marks the
     * end of its pass.
     */
    private void runStageUploads() {
        Robolectric.buildService(UploadStageMediaFilesService.class).create().startCommand(0, 1);
        AppRun.until(() -> !UploadStageMediaFilesService.isRunning);
    }

    @Test
    public void theNewestRowGoesFirstAndARefusedRowStopsTheQueueUntilTheNextStart() throws Exception {
        // Queue order is first, refused, third; the empty file is the one the server refuses. The
        // service takes third first, succeeds, then fails on refused and stops, so first is never
        // tried: one upload, two rows left, refused at index 1.
        queueDocument("first.pdf", "one");
        queueDocument("refused.pdf", "");
        queueDocument("third.pdf", "three");
        runStageUploads();
        List<String> uploaded = new ArrayList<>();
        for (com.google.gson.JsonObject file : mRoom.store.table("stageFiles").where(f -> Json.lng(f, "stageId") == mStageId)) {
            uploaded.add(Json.str(file, "fileName"));
        }
        assertEquals("[third.pdf]", uploaded.toString());
        List<StageMediaDatabaseModel> left = new DatabaseHandler(mContext).getAllStageMediaItems();
        assertEquals(2, left.size());
        assertTrue(left.get(1).getMediaPath().endsWith("refused.pdf"));
    }

    @Test
    public void practicesSavedOfflineAreSentAndTheFileIsRemoved() throws Exception {
        long studentId = mRoom.student("Noa", "Vale");
        File recording = MediaSteps.file("take1.m4a", "sound");
        // Each line is "PRACTICE:", the JSON, then an optional recording path. The first value
        // contains braces, which must reach the server unchanged.
        File queue = new File(Utills.getAppFilesDir() + Args.FILE_PRACTICE_OUTPUT_TO_SAVE);
        try (FileWriter writer = new FileWriter(queue)) {
            writer.write("PRACTICE:" + Json.of("userId", studentId, "instrumentId", 1, "topicId", 1, "subTopicId", 1,
                    "practiceTime", 600, "outcomeObservation", "{steady} at 80", "utcOffset", 0) + recording.getAbsolutePath() + "\n");
            // No recording path, so the server is expected to store "No Recording".
            writer.write("PRACTICE:" + Json.of("userId", studentId, "instrumentId", 1, "topicId", 1, "subTopicId", 2,
                    "practiceTime", 300, "outcomeObservation", "", "utcOffset", 0) + "\n");
        }
        runStageUploads();
        AppRun.until(() -> mRoom.store.table("practices").where(p -> Json.lng(p, "userId") == studentId).size() == 2);
        List<com.google.gson.JsonObject> sent = mRoom.store.table("practices").where(p -> Json.lng(p, "userId") == studentId);
        // Sorted by sub-topic because the two practices may arrive in either order.
        sent.sort((a, b) -> Long.compare(Json.lng(a, "subTopicId"), Json.lng(b, "subTopicId")));
        assertEquals("{steady} at 80", Json.str(sent.get(0), "outcomeObservation"));
        assertTrue(Json.str(sent.get(0), "recordedFile").endsWith("take1.m4a"));
        assertEquals("No Recording", Json.str(sent.get(1), "recordedFile"));
        // The queue file is deleted once every line is sent.
        assertFalse(queue.exists());
    }

    @Test
    public void aPracticeThatCannotBeSentStaysQueued() throws Exception {
        long studentId = mRoom.student("Noa", "Vale");
        File queue = new File(Utills.getAppFilesDir() + Args.FILE_PRACTICE_OUTPUT_TO_SAVE);
        try (FileWriter writer = new FileWriter(queue)) {
            writer.write("PRACTICE:" + Json.of("userId", studentId, "instrumentId", 1, "topicId", 1, "subTopicId", 1,
                    "practiceTime", 600, "outcomeObservation", "", "utcOffset", 0) + "\n");
        }
        String server = System.getProperty("cysalia.api.url");
        int closedPort;
        // Binding port 0 and closing the socket yields a local port that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the app at that port so sending the practice fails; the finally block restores
        // the stub URL for the second run and for later tests.
        System.setProperty("cysalia.api.url", "http://127.0.0.1:" + closedPort + "/api/");
        try {
            runStageUploads();
            // After the failed run the queue file must still be there.
            AppRun.until(queue::exists);
        } finally {
            System.setProperty("cysalia.api.url", server);
        }
        assertTrue(new String(Files.readAllBytes(queue.toPath())).contains("\"practiceTime\":600"));
        // With the stub URL back, the same queued line is sent once.
        runStageUploads();
        AppRun.until(() -> mRoom.store.table("practices").where(p -> Json.lng(p, "userId") == studentId).size() == 1);
    }

    @Test
    public void theDashboardResumesAQueuedVideoOfTheOldStageEditor() throws Exception {
        DatabaseHandler db = new DatabaseHandler(mContext);
        // A video queued through the old editor's table rather than the stage media queue.
        db.insertVideo(MediaSteps.file("old-demo.mp4", "old").getAbsolutePath(), (int) mStageId, (int) mRoom.teacherId);
        // Logging in opens the dashboard, which is what starts the resume service.
        mRoom.login();
        assertEquals(UploadFileOnServer.class.getName(), MediaSteps.runNextService().getComponent().getClassName());
        // The old table empties once the video is sent, and the store then holds its file name
        // under the stage.
        AppRun.until(() -> db.getImagesFromDb().isEmpty());
        assertEquals("old-demo.mp4", Json.str(mRoom.store.table("stageVideos").first(v -> Json.lng(v, "stageId") == mStageId), "fileName"));
    }
}

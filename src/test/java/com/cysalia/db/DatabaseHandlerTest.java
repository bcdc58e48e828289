/*
 * Exercises DatabaseHandler's three local queues (video uploads, library uploads and stage media)
 * on the Robolectric application's database. Each test inserts through the handler, reads the rows
 * back field by field and deletes them through the matching delete call. The expected sizes of 1
 * and 2 rely on each test starting with empty tables, which holds because Robolectric builds a
 * fresh application for every test.
 */
package com.cysalia.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.cysalia.library.createfolder.LibraryContents;
import com.cysalia.stage_old.model.UploadImageServerModel;
import com.cysalia.stages.model.StageMediaDatabaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The three local upload queues: a row goes in, is read back whole, and leaves once deleted. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void videoUploadQueue() {
        long id = db.insertVideo("/files/lesson.mp4", 12, 3);
        // insertVideo returns the new row id, and a positive id is taken as a successful insert.
        assertTrue(id > 0);
        List<UploadImageServerModel> rows = db.getImagesFromDb();
        assertEquals(1, rows.size());
        assertEquals("/files/lesson.mp4", rows.get(0).getImagePath());
        assertEquals(12, rows.get(0).getStageId());
        assertEquals(3, rows.get(0).getTeacherId());
        // deleteRecord gets the model that getImagesFromDb filled in, so the row is found from
        // read-back data, not from the inserted values.
        assertTrue(db.deleteRecord(rows.get(0)));
        assertTrue(db.getImagesFromDb().isEmpty());
    }

    @Test
    public void libraryUploadQueue() {
        db.insertLibraryVideo("/files/scales.pdf", 5, "Scales", "pdf", 40L, "2048");
        List<LibraryContents> rows = db.getLibraryVideosFromDb();
        assertEquals(1, rows.size());
        LibraryContents row = rows.get(0);
        assertEquals("/files/scales.pdf", row.getLink());
        assertEquals("Scales", row.getContentName());
        assertEquals(40L, row.getFolderId());
        // The size goes in as the string "2048" and comes back as the long 2048, so the handler
        // converts it on one side of the round trip.
        assertEquals(2048L, row.getFileSize());
        assertTrue(db.deleteVideoRecord(row));
        assertTrue(db.getLibraryVideosFromDb().isEmpty());
    }

    @Test
    public void stageMediaQueueKeepsOrderAndDeletesById() {
        StageMediaDatabaseModel first = new StageMediaDatabaseModel();
        first.setTeacherId(2);
        first.setStageId(9);
        first.setStageTopicId(4);
        first.setMediaType(1);
        first.setMediaPath("/files/a.pdf");
        StageMediaDatabaseModel second = new StageMediaDatabaseModel();
        second.setMediaPath("https://youtu.be/x");
        second.setMediaType(3);
        db.addStageMediaItem(first);
        db.addStageMediaItem(second);

        List<StageMediaDatabaseModel> rows = db.getAllStageMediaItems();
        assertEquals(2, rows.size());
        assertEquals("/files/a.pdf", rows.get(0).getMediaPath());
        assertEquals(9, rows.get(0).getStageId());
        assertTrue(db.deleteStageMediaItem(rows.get(0).getId()));
        // A second delete of the same id finds no row and returns false, so the return value tells
        // whether a row was removed.
        assertFalse(db.deleteStageMediaItem(rows.get(0).getId()));
        // With the first row gone, the second item moves to index 0, which shows that reads come
        // back in insertion order.
        assertEquals("https://youtu.be/x", db.getAllStageMediaItems().get(0).getMediaPath());
    }
}

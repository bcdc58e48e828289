/*
 * Drives the stage editor end to end under Robolectric: it opens the editor from a Classroom
 * fixture's lesson hub, fills a sub-stage through the spinners and pickers in MediaSteps, then
 * saves it. Media rows wait in the local DatabaseHandler queue until the test runs the upload
 * service the save started by hand. Results are checked twice: in the stub store's tables (stages,
 * stageFiles, stageVideos, stageLinks, topics, subTopics, stageTopics), and by picking the stage
 * again and reading the editor. Removals of seeded media are checked against the store straight
 * after each confirmation. Link checks compare accepted links against YoutubeLinksAdapter's id
 * parser.
 */
package com.cysalia.stages;

import static com.cysalia.stages.MediaSteps.described;
import static com.cysalia.stages.MediaSteps.dialogButton;
import static com.cysalia.stages.MediaSteps.file;
import static com.cysalia.stages.MediaSteps.pick;
import static com.cysalia.stages.MediaSteps.picked;
import static com.cysalia.stages.MediaSteps.row;
import static com.cysalia.stages.MediaSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.stages.adapter.YoutubeLinksAdapter;
import com.cysalia.teacher.Classroom;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Json;

/**
 * The stage editor, reached from the lesson hub: a sub-stage with its topics, documents, videos and
 * links saved, uploaded by the background service and shown again, custom topics, removals, and
 * the link and file checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageEditorTest {

    /**
     * A fresh fixture per test, made in setUp; its store and teacherId are what every assertion
     * looks up.
     */
    private Classroom mRoom;

    @Before
    public void setUp() throws Exception {
        // Blocks network thumbnail downloads and grants storage permission before any screen
        // opens, since the pickers and uploads read files from the cache dir.
        MediaSteps.setUp();
        mRoom = Classroom.create();
    }

    /** Splash, login, the lesson hub and its Add / Edit Stage menu. */
    private AddEditStageActivity openEditor() throws Exception {
        Activity hub = mRoom.openLessonHub();
        // Waits until the hub shows its content before using the menu.
        AppRun.until(() -> AppRun.describe(hub).contains("Piano"));
        // Menu.FIRST + 2 is the hub's Add / Edit Stage item.
        shadowOf(hub).clickMenuItem(Menu.FIRST + 2);
        AddEditStageActivity editor = AppRun.follow(hub);
        // Lets the editor's first requests finish and its progress dialog close before spinners
        // are picked.
        settle();
        return editor;
    }

    /**
     * Reads the adapter's item count rather than the visible rows, so rows off screen still count.
     */
    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Sets 7 days and 30 in the time picker; these come back as days 7, dailyPracticeTime 30, and
     * "00:30" on screen.
     */
    private static void daysAndTime(AddEditStageActivity editor) {
        ((EditText) editor.findViewById(R.id.etxt_days)).setText("7");
        editor.findViewById(R.id.txt_time).performClick();
        ((NumberPicker) AppRun.dialog().findViewById(R.id.numberPicker2)).setValue(30);
        // The positive button also waits, through settle, for anything the dialog sends.
        dialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * The link is checked only when the "Add link" view is tapped, so a rejected link raises its
     * toast at this point.
     */
    private static void addLink(AddEditStageActivity editor, String link) {
        ((EditText) editor.findViewById(R.id.etxt_youtube)).setText(link);
        described(editor.getWindow().getDecorView(), "Add link").performClick();
    }

    @Test
    public void savedStageWithDocumentVideoAndLinkIsUploadedAndListedBack() throws Exception {
        AddEditStageActivity editor = openEditor();
        pick(editor.findViewById(R.id.spinner_sub_stage), "Sub Stage 1");
        daysAndTime(editor);
        pick(editor.findViewById(R.id.spinner_topic), "Scales");
        pick(editor.findViewById(R.id.spinner_subtopic), "Major");
        // Opens the document picker; picked answers the activity it started with a file URI from
        // the cache dir.
        editor.findViewById(R.id.btn_upload_file).performClick();
        picked(editor, file("scales.pdf", "%PDF scales"));
        // The "Upload video" entry lives inside the videos list itself as its last cell.
        described(editor.findViewById(R.id.recycler_videos), "Upload video").performClick();
        picked(editor, file("scales.mp4", "video bytes"));
        addLink(editor, "https://youtu.be/abcdef123");
        // Adding the topic binds the chosen topic, sub-topic and their pending media into one row
        // before saving.
        editor.findViewById(R.id.btn_add_topic).performClick();
        editor.findViewById(R.id.btn_save).performClick();

        // Robolectric only records started services, so the upload service the save started is run
        // here by hand.
        MediaSteps.runNextService();
        // An empty local queue means the service has taken every media row.
        AppRun.until(() -> new DatabaseHandler(editor).getAllStageMediaItems().isEmpty());
        assertTrue(AppRun.describe(editor).contains("The stage has been saved."));
        JsonObject stage = mRoom.store.table("stages").first(s -> Json.lng(s, "teacherId") == mRoom.teacherId);
        assertEquals(7, Json.lng(stage, "days"));
        assertEquals(30, Json.lng(stage, "dailyPracticeTime"));
        assertEquals("scales.pdf", Json.str(mRoom.store.table("stageFiles").all().get(0), "fileName"));
        assertEquals("scales.mp4", Json.str(mRoom.store.table("stageVideos").all().get(0), "fileName"));
        assertEquals("https://youtu.be/abcdef123", Json.str(mRoom.store.table("stageLinks").all().get(0), "link"));

        // The saved-message dialog must close before the spinners can be used again.
        AppRun.dialog().dismiss();
        // Picking stage and sub-stage again reloads the saved data from the server rather than
        // reusing what was typed.
        pick(editor.findViewById(R.id.spinner_stage), "Stage 1");
        pick(editor.findViewById(R.id.spinner_sub_stage), "Sub Stage 1");
        settle();
        // Tapping the topic row fills the media lists for that topic.
        row(editor.findViewById(R.id.recycler_topic_sub_topic), 0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String shown = AppRun.describe(editor);
        System.out.println("screen: " + shown);
        AppRun.screenshot(editor, "stage-listed-back");
        // "Scales | Major" is the topic row, and "00:30" the 30 minutes picked in daysAndTime.
        assertTrue(shown, shown.contains("Scales | Major") && shown.contains("scales.pdf") && shown.contains("00:30"));
        assertEquals(2, count(editor, R.id.recycler_videos)); // the video and the "+" cell
        assertEquals(1, count(editor, R.id.recycler_youtube));
    }

    @Test
    public void mediaRemovedFromAnAddedPairIsNotSaved() throws Exception {
        AddEditStageActivity editor = openEditor();
        pick(editor.findViewById(R.id.spinner_sub_stage), "Sub Stage 1");
        daysAndTime(editor);
        pick(editor.findViewById(R.id.spinner_topic), "Scales");
        pick(editor.findViewById(R.id.spinner_subtopic), "Major");
        addLink(editor, "https://youtu.be/keep123");
        addLink(editor, "https://youtu.be/drop456");
        editor.findViewById(R.id.btn_add_topic).performClick();
        row(editor.findViewById(R.id.recycler_topic_sub_topic), 0).performClick();
        // Row 1 is the second link added, drop456, so keep123 is the one left to save.
        described(row(editor.findViewById(R.id.recycler_youtube), 1), "Remove").performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        // The removal happens before saving, so the removed link must never reach the queue or the
        // store.
        editor.findViewById(R.id.btn_save).performClick();

        MediaSteps.runNextService();
        AppRun.until(() -> new DatabaseHandler(editor).getAllStageMediaItems().isEmpty());
        List<JsonObject> links = mRoom.store.table("stageLinks").all();
        assertEquals(1, links.size());
        assertEquals("https://youtu.be/keep123", Json.str(links.get(0), "link"));
    }

    @Test
    public void customTopicAndSubTopicAreCreatedAndSavedWithTheStage() throws Exception {
        AddEditStageActivity editor = openEditor();
        pick(editor.findViewById(R.id.spinner_sub_stage), "Sub Stage 1");
        daysAndTime(editor);
        // Choosing "<Customize>" opens a dialog asking for a new topic name instead of selecting
        // an item.
        pick(editor.findViewById(R.id.spinner_topic), "<Customize>");
        ((EditText) AppRun.dialog().findViewById(R.id.etxt_topic_name)).setText("Pedalling");
        // Confirming sends the new topic at once; settle waits for the answer so the sub-topic
        // spinner can be filled from it.
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        pick(editor.findViewById(R.id.spinner_subtopic), "<Customize>");
        ((EditText) AppRun.dialog().findViewById(R.id.etxt_topic_name)).setText("Half pedal");
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        editor.findViewById(R.id.btn_add_topic).performClick();
        editor.findViewById(R.id.btn_save).performClick();
        // No media is queued here, so settling is enough and no service needs to run.
        settle();

        JsonObject topic = mRoom.store.table("topics").first(t -> "Pedalling".equals(Json.str(t, "topicName")));
        JsonObject subTopic = mRoom.store.table("subTopics").first(t -> "Half pedal".equals(Json.str(t, "subTopicName")));
        assertEquals(mRoom.teacherId, Json.lng(topic, "userId"));
        // The new sub-topic hangs under the new topic, and the stage's topic row points at that
        // sub-topic.
        assertEquals(Json.lng(topic, "id"), Json.lng(subTopic, "parentId"));
        JsonObject stage = mRoom.store.table("stages").first(t -> Json.lng(t, "teacherId") == mRoom.teacherId);
        JsonObject saved = mRoom.store.table("stageTopics").first(t -> Json.lng(t, "stageId") == Json.lng(stage, "stageId"));
        assertEquals(Json.lng(subTopic, "id"), Json.lng(saved, "subTopicId"));
        assertTrue(AppRun.describe(editor).contains("The stage has been saved."));
    }

    @Test
    public void editingASavedSubStageRemovesEachKindOfMediaAndTheTopic() throws Exception {
        // A stage already saved on the server, with one topic row the seeded media are attached
        // to.
        long stageId = mRoom.stage(1, 1);
        long stageTopicId = Json.lng(mRoom.store.table("stageTopics").first(t -> Json.lng(t, "stageId") == stageId), "stageTopicId");
        mRoom.store.table("stageFiles").insert(Json.of("stageId", stageId, "stageTopicId", stageTopicId,
                "stageFilesName", "http://127.0.0.1:1/files/1/etude.pdf", "fileName", "etude.pdf"));
        mRoom.store.table("stageVideos").insert(Json.of("stageId", stageId, "stageTopicId", stageTopicId,
                "video", "http://127.0.0.1:1/files/2/etude.mp4", "fileName", "etude.mp4"));
        mRoom.store.table("stageLinks").insert(Json.of("stageId", stageId, "stageTopicId", stageTopicId,
                "link", "https://www.youtube.com/watch?v=etude12"));
        AddEditStageActivity editor = openEditor();
        pick(editor.findViewById(R.id.spinner_stage), "Stage 1");
        pick(editor.findViewById(R.id.spinner_sub_stage), "Sub Stage 1");
        settle();
        row(editor.findViewById(R.id.recycler_topic_sub_topic), 0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("screen: " + AppRun.describe(editor));

        // Each confirmed removal deletes on the server straight away, before any save.
        described(row(editor.findViewById(R.id.recycler_documents), 0), "Remove").performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        described(row(editor.findViewById(R.id.recycler_videos), 0), "Remove").performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        described(row(editor.findViewById(R.id.recycler_youtube), 0), "Remove").performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, count(editor, R.id.recycler_documents));
        // Only the "+" cell stays in the video list.
        assertEquals(1, count(editor, R.id.recycler_videos));
        assertEquals(0, count(editor, R.id.recycler_youtube));
        for (String table : new String[]{"stageFiles", "stageVideos", "stageLinks"}) {
            assertTrue(table, mRoom.store.table(table).where(m -> Json.lng(m, "stageId") == stageId).isEmpty());
        }

        // Removing the topic row removes its stageTopics entry too.
        described(row(editor.findViewById(R.id.recycler_topic_sub_topic), 0), "Remove").performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, count(editor, R.id.recycler_topic_sub_topic));
        assertTrue(mRoom.store.table("stageTopics").where(t -> Json.lng(t, "stageId") == stageId).isEmpty());
    }

    @Test
    public void onlyYoutubeLinksAndVideosWithAPathAreTaken() throws Exception {
        AddEditStageActivity editor = openEditor();
        pick(editor.findViewById(R.id.spinner_sub_stage), "Sub Stage 1");
        pick(editor.findViewById(R.id.spinner_topic), "Scales");
        pick(editor.findViewById(R.id.spinner_subtopic), "Major");
        // Plain, short, mobile, embed and /v/ forms, with or without a scheme; each must parse to
        // the id abc-123, and the "&t=42" suffix is not part of it.
        String[] accepted = {"https://www.youtube.com/watch?v=abc-123", "http://youtu.be/abc-123",
                "m.youtube.com/watch?v=abc-123&t=42", "https://youtube.com/embed/abc-123", "www.youtube.com/v/abc-123"};
        for (String link : accepted) {
            addLink(editor, link);
            assertEquals(link, "abc-123", YoutubeLinksAdapter.getYoutubeLinkVideoId(link));
        }
        assertEquals(accepted.length, count(editor, R.id.recycler_youtube));
        // Refused: another host, a host with no id, and an id containing a space; each raises the
        // same toast and adds no row.
        for (String link : new String[]{"https://vimeo.com/123", "youtube.com", "https://www.youtube.com/watch?v=a b"}) {
            addLink(editor, link);
            assertEquals("Please enter a valid youtube link", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(accepted.length, count(editor, R.id.recycler_youtube));

        // a picked video the device gives no path for is refused, not queued with an empty path
        described(editor.findViewById(R.id.recycler_videos), "Upload video").performClick();
        // Answered by hand because picked always hands over a file URI, while this URI comes from
        // a content provider.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://media/external/video/media/9")));
        assertEquals(editor.getString(R.string.msg_valid_file), ShadowToast.getTextOfLatestToast());
        // Still only the "+" cell.
        assertEquals(1, count(editor, R.id.recycler_videos));
    }
}

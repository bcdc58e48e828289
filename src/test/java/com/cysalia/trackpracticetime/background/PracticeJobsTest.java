/*
 * Runs each practice job end to end under Robolectric through the PracticeFlow helpers. A user and
 * their instruments are seeded in the in-memory store, and PracticeActivity is reached either by
 * login and the dashboard tile or by an intent built by hand. The screen is then worked by taps on
 * visible text, and the outcome is checked both in the store's tables and in the screen's
 * described text. Session time comes only from idle, which moves the main looper's clock, so
 * idle(65) is saved as 65 seconds.
 */
package com.cysalia.trackpracticetime.background;

import static com.cysalia.trackpracticetime.background.PracticeFlow.choose;
import static com.cysalia.trackpracticetime.background.PracticeFlow.confirm;
import static com.cysalia.trackpracticetime.background.PracticeFlow.idle;
import static com.cysalia.trackpracticetime.background.PracticeFlow.practices;
import static com.cysalia.trackpracticetime.background.PracticeFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.select_instruments.UserEditInstrumentActivity;
import com.cysalia.stages.UploadStageMediaFilesService;
import com.cysalia.util.Utills;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * The practice jobs as the program joins them: login, the dashboard's Track practice tile (or the
 * intent a lesson document builds), PracticeActivity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeJobsTest {

    /**
     * Casts whatever view the id names to TextView and reads its text. The tests also read the
     * drop-downs this way to compare their current choice as a plain string.
     */
    private static String text(PracticeActivity practice, int id) {
        return practice.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void studentSavesATimedSessionWithItsRecordingAndReadsItBack() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Pia", "Piano");
        PracticeActivity practice = PracticeFlow.open(student, true);
        System.out.println("screen: " + AppRun.describe(practice));
        // The drop-down lists must already be loaded for choose to find these rows; open returns
        // only once the instrument list has items.
        choose(practice, "Piano", "Scales", "Major", "D Major");
        // The recording must have a file before saving, so record writes known bytes to the
        // recorder's output path; the check on fileId reads those same bytes back from the store.
        PracticeFlow.record(practice);
        // Advancing the clock by 65 seconds is what makes practiceTime 65; the list later shows it
        // as 00:01:05, that is 1 minute and 5 seconds.
        idle(65);
        tap(practice, "Stop");
        // Tapping Topic sets the session's tag, which is saved and asserted as "Topic".
        tap(practice, "Topic");
        AppRun.screenshot(practice, "practice-before-save");
        PracticeFlow.save(practice, "Even scales at 120");

        JsonObject saved = practices(student, 1).get(0);
        System.out.println("saved: " + saved);
        MemoryStore store = AppRun.server().getStore();
        assertEquals(65, Json.lng(saved, "practiceTime"));
        assertEquals("Topic", Json.str(saved, "tag"));
        // The test never sets BPM or time signature, so 120 and 4/4 are the values the screen
        // saves when they are left untouched.
        assertEquals(120, Json.lng(saved, "BPM"));
        assertEquals("4/4", Json.str(saved, "timeSignature"));
        assertEquals("D Major", store.keyName(Json.lng(saved, "keyId")));
        // Both sides come from the same device clock and zone, so the check holds in any time
        // zone.
        assertEquals(Utills.getUTCOffset(), Json.lng(saved, "utcOffset"));
        assertEquals("#!AMR recorded practice", new String(store.fileData(Json.lng(saved, "fileId"))));

        // save returns only after the screen has started over, so the same choice is made again
        // before asking for that topic's records.
        choose(practice, "Piano", "Scales", "Major", "D Major");
        tap(practice, "Last topic records");
        AppRun.until(() -> AppRun.describe(practice).contains("Even scales at 120"));
        String shown = AppRun.describe(practice);
        System.out.println("screen: " + shown);
        assertTrue(shown, shown.contains("00:01:05"));
    }

    @Test
    public void teacherAddsRenamesAndDeletesOwnTopic() throws Exception {
        JsonObject teacher = PracticeFlow.user("T", "Tom", "Guitar");
        PracticeActivity practice = PracticeFlow.open(teacher, true);
        // For a teacher the notify button is not shown; the student test below is the one that
        // uses it.
        assertFalse(practice.findViewById(R.id.save_notify_button).isShown());
        DropDnSpinner topic = practice.findViewById(R.id.spinner_topic);
        DropDnSpinner subTopic = practice.findViewById(R.id.spinner_subtopic);

        // The <Customize> row opens a dialog with a text field; enter types the name and presses
        // the positive button, which adds the topic.
        PracticeFlow.pick(topic, "<Customize>");
        PracticeFlow.enter("Bach");
        AppRun.until(() -> "Bach".contentEquals(topic.getText()));
        PracticeFlow.pick(subTopic, "<Customize>");
        PracticeFlow.enter("Prelude");
        AppRun.until(() -> "Prelude".contentEquals(subTopic.getText()));
        MemoryStore store = AppRun.server().getStore();
        // The new topic row is stored with the teacher's id as its owner.
        JsonObject bach = store.table("topics").first(t -> "Bach".equals(Json.str(t, "topicName")));
        assertEquals(Json.lng(teacher, "id"), Json.lng(bach, "userId"));

        // A long click opens an item list: position 0 renames, as the name checked next shows, and
        // position 1 deletes, as the topic's removal below shows.
        subTopic.performLongClick();
        PracticeFlow.chooseItem(0);
        PracticeFlow.enter("Prelude in C");
        AppRun.until(() -> "Prelude in C".contentEquals(subTopic.getText()));
        assertEquals("Prelude in C", store.subTopicName(Json.lng(
                store.table("subTopics").first(s -> Json.lng(s, "parentId") == Json.lng(bach, "id")), "id")));

        topic.performLongClick();
        PracticeFlow.chooseItem(1);
        // First wait for the row to leave the store, then for the drop-down to drop it; after that
        // the topic field is left empty.
        AppRun.until(() -> store.table("topics").get(Json.lng(bach, "id")) == null);
        AppRun.until(() -> !PracticeFlow.offered(topic).contains("Bach"));
        System.out.println("screen: " + AppRun.describe(practice));
        assertEquals("", topic.getText().toString());
    }

    @Test
    public void studentSavesAndNotifiesTheLinkedTeacherWithAReminder() throws Exception {
        JsonObject teacher = PracticeFlow.user("T", "Tina", "Violin");
        JsonObject student = PracticeFlow.user("S", "Sid", "Violin");
        // An accepted contact row links the teacher to the student, so the teacher is offered when
        // the student notifies.
        AppRun.server().getStore().table("contacts").insert(Json.of("userId", Json.lng(teacher, "id"),
                "invitedUserId", Json.lng(student, "id"), "requestStatus", "Accepted"));
        PracticeActivity practice = PracticeFlow.open(student, true);
        choose(practice, "Violin", "Technique", "Etudes", null);
        tap(practice, "Start");
        idle(30);
        tap(practice, "Stop");
        // The reminder asks for a date, then a time, and each dialog must be confirmed in that
        // order before the next one shows.
        practice.findViewById(R.id.txt_reminder).performClick();
        ((DatePickerDialog) AppRun.dialog()).updateDate(2030, Calendar.JANUARY, 15);
        confirm();
        ((TimePickerDialog) AppRun.dialog()).updateTime(18, 30);
        confirm();
        // 18:30 is shown in 12-hour form as 06:30 PM, while the saved reminderDate keeps the
        // 24-hour 18:30:00.
        assertEquals("15-Jan-2030 06:30 PM", text(practice, R.id.txt_reminder));
        tap(practice, "General");
        practice.<EditText>findViewById(R.id.etxt_outcome_observations).setText("Bow stays straight");
        tap(practice, "Save and notify teacher");

        // Saving with notify opens a dialog listing the linked contacts; the wait ends once the
        // teacher's name is shown in it.
        AppRun.until(() -> AppRun.dialog() != null && AppRun.describe(practice).contains("Tina Test"));
        System.out.println("screen: " + AppRun.describe(practice));
        // tapRow sends a touch down and up at the row's centre, because the list handles row taps
        // through a touch listener rather than a click.
        PracticeFlow.tapRow(PracticeFlow.inDialog(RecyclerView.class), 0);
        confirm();
        JsonObject saved = practices(student, 1).get(0);
        assertEquals(String.valueOf(Json.lng(teacher, "id")), Json.str(saved, "notifyUsersList"));
        assertEquals("2030-01-15 18:30:00", Json.str(saved, "reminderDate"));
        assertEquals("General", Json.str(saved, "tag"));
        assertEquals(30, Json.lng(saved, "practiceTime"));
    }

    @Test
    public void scheduledPracticeIsAddedPractisedMarkedDoneAndDeleted() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Sue", "Flute");
        MainActivity main = MainScreenTest.loginAs(student);
        PracticeActivity practice = PracticeFlow.fromDashboard(main, true);
        choose(practice, "Flute", "Sight Reading", "Melody", null);
        tap(practice, "Practice schedule");
        // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives today's zero-based row in the day
        // list; for example Tuesday, which is 3, picks row 2.
        PracticeFlow.chooseItem(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        confirm();
        ((TimePickerDialog) AppRun.dialog()).updateTime(7, 15);
        confirm();
        ((DatePickerDialog) AppRun.dialog()).updateDate(2030, Calendar.JANUARY, 31);
        confirm();
        AppRun.until(() -> "1".equals(text(practice, R.id.txv_scheduled_count)));
        MemoryStore store = AppRun.server().getStore();
        JsonObject schedule = store.table("schedulers").first(s -> Json.lng(s, "userId") == Json.lng(student, "id"));
        // The time is stored in minutes in the column named for today's English weekday: 7 × 60 +
        // 15 = 435, in a column such as practiceTimeOnTuesday.
        assertEquals(435, Json.lng(schedule, "practiceTimeOn" + new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date())));
        assertEquals("2030-01-31", Json.str(schedule, "endDate"));

        // practise it: picked from today's list, it is done once saved
        choose(practice, "Flute", "Scales", "Major", null);
        // A different topic was chosen just before, so picking the schedule row has to switch the
        // topic back to the scheduled one.
        practice.findViewById(R.id.txv_scheduled_count).performClick();
        AppRun.until(() -> PracticeFlow.inDialog(RecyclerView.class).getChildCount() == 1);
        PracticeFlow.inDialog(RecyclerView.class).getChildAt(0).performClick();
        AppRun.until(() -> true);
        assertEquals("Sight Reading", text(practice, R.id.spinner_topic));
        tap(practice, "Start");
        idle(20);
        tap(practice, "Stop");
        PracticeFlow.save(practice, "Sight read two pages");
        // Saving a session picked from the schedule marks it done: the count drops back to 0 and a
        // done row is stored under the schedule's id.
        AppRun.until(() -> "0".equals(text(practice, R.id.txv_scheduled_count)));
        assertEquals(1, store.table("schedulerDone").where(d -> Json.lng(d, "userTopicSchedulerId")
                == Json.lng(schedule, "userTopicSchedulerId")).size());

        // the reminder push opens today's list on the logged-in user (from the prefs)
        JsonObject other = store.table("schedulers").insert(schedule.deepCopy());
        Intent push = new Intent(main, PracticeActivity.class).putExtra("from_notification", true)
                .putExtra("is_congrats_message", false).putExtra("message", "Time to practise")
                .putExtra("NOTIFICATION_TYPE", "SCHEDULER_REMIND").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The push intent carries no user, so this checks that the screen still loads today's
        // list.
        PracticeActivity reminded = AppRun.launch(push);
        AppRun.until(() -> AppRun.dialog() != null && PracticeFlow.inDialog(RecyclerView.class) != null
                && PracticeFlow.inDialog(RecyclerView.class).getChildCount() == 1);
        System.out.println("screen: " + AppRun.describe(reminded));
        // A long click on the row and confirming deletes that schedule; the wait checks both the
        // store row and the count.
        PracticeFlow.inDialog(RecyclerView.class).getChildAt(0).performLongClick();
        confirm();
        AppRun.until(() -> store.table("schedulers").get(Json.lng(other, "userTopicSchedulerId")) == null);
        AppRun.until(() -> "0".equals(text(reminded, R.id.txv_scheduled_count)));
    }

    @Test
    public void pastPracticesAreListedByTag() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Gus", "Guitar");
        MemoryStore store = AppRun.server().getStore();
        for (String[] past : new String[][]{{"General", "Warm up loose"}, {"Topic", "Clean shifts"}}) {
            // Two past sessions with different tags are seeded straight into the store, so the
            // list does not depend on saving through the screen.
            store.table("practices").insert(Json.of("userId", Json.lng(student, "id"),
                    "instrumentId", PracticeFlow.instrumentId("Guitar"), "topicId", 1, "subTopicId", 1, "keyId", 0,
                    "songTitle", "", "tag", past[0], "outcomeObservation", past[1], "practiceTime", 300,
                    "practiceDate", "2026-01-05 10:00:00", "recordedFile", "No Recording"));
        }
        // Opened on an unpaid plan, so the records list is checked without a subscription.
        PracticeActivity practice = PracticeFlow.open(student, false);
        choose(practice, "Guitar", "Scales", "Major", null);
        tap(practice, "General records");
        AppRun.until(() -> AppRun.describe(practice).contains("Warm up loose"));
        String shown = AppRun.describe(practice);
        System.out.println("screen: " + shown);
        // Only the General-tagged session is listed; the Topic-tagged one must not appear.
        assertFalse(shown, shown.contains("Clean shifts"));
    }

    @Test
    public void editedInstrumentsAreOfferedOnReturn() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Ivy", "Piano");
        PracticeActivity practice = PracticeFlow.open(student, true);
        tap(practice, "Edit instrument");
        UserEditInstrumentActivity edit = AppRun.follow(practice);
        View add = edit.findViewById(R.id.add_instrument_button);
        // A progress dialog may show first; the add dialog is the one that holds the spinner.
        AppRun.until(() -> {
            // The click is repeated only while no dialog shows, so a progress dialog that is
            // already up is waited out instead of clicked past.
            if (AppRun.dialog() == null)
                add.performClick();
            return AppRun.dialog() != null && PracticeFlow.inDialog(Spinner.class) != null;
        });
        Spinner instruments = PracticeFlow.inDialog(Spinner.class);
        // Selects the spinner row by its text, so the test does not depend on where Cello sits in
        // the list.
        for (int i = 0; i < instruments.getCount(); i++)
            if ("Cello".equals(String.valueOf(instruments.getItemAtPosition(i))))
                instruments.setSelection(i);
        AppRun.until(() -> true);
        AppRun.dialog().findViewById(R.id.add_instrument).performClick();
        edit.findViewById(R.id.next_button).performClick();
        AppRun.until(edit::isFinishing);
        // The result of the finished edit screen is handed to the practice screen by hand, along
        // with its result code and intent.
        shadowOf(practice).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Cello is offered once the practice screen has reloaded the user's instruments after the
        // returned result.
        AppRun.until(() -> PracticeFlow.offered(practice.findViewById(R.id.spinner_instrument)).contains("Cello"));
    }

    @Test
    public void offlineTheCachedListsServeAndTheQueuedSessionIsSentFromTheDashboard() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Oli", "Cello");
        MainActivity main = MainScreenTest.loginAs(student);
        PracticeActivity online = PracticeFlow.fromDashboard(main, true);
        // The first, online launch fills the cached lists; relaunching the same intent offline
        // then has to serve them from that cache.
        online.finish();
        PracticeFlow.online(false);
        PracticeActivity practice = PracticeFlow.loaded(AppRun.launch(online.getIntent()));
        choose(practice, "Cello", "Arpeggios", "Minor", null);
        tap(practice, "Start");
        idle(40);
        tap(practice, "Stop");
        PracticeFlow.save(practice, "Played offline");
        // The offline save is queued in this file in the app files directory instead of being
        // sent.
        File queue = new File(Utills.getAppFilesDir(), "Practice Output.txt");
        System.out.println("queue: " + new String(Files.readAllBytes(queue.toPath())));
        // A count of 0 lets practices return at once, so this confirms nothing reached the store.
        assertTrue(practices(student, 0).isEmpty());

        PracticeFlow.online(true);
        // Back online, reopening the dashboard starts the upload service; the test runs it itself
        // with handleIntent and then expects the session saved and the queue file gone.
        AppRun.launch(main.getIntent());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadStageMediaFilesService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(UploadStageMediaFilesService.class, service).create().handleIntent();
        JsonObject saved = practices(student, 1).get(0);
        assertEquals("Played offline", Json.str(saved, "outcomeObservation"));
        assertEquals(40, Json.lng(saved, "practiceTime"));
        assertFalse(queue.exists());
    }

    @Test
    public void lessonDocumentIsPractisedInDocModeAndSavedForTheStage() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Dora", "Harp");
        MainActivity main = MainScreenTest.loginAs(student);
        // the intent ViewStageActivity builds for a tap on a lesson document
        UserData userData = new UserData();
        userData.copy(PracticeFlow.details(student));
        ResultData resultData = new ResultData();
        resultData.setUserData(userData);
        InstrumentModel harp = new InstrumentModel();
        harp.setId(PracticeFlow.instrumentId("Harp"));
        harp.setName("Harp");
        TopicModel song = new TopicModel();
        // The ids 4, 10 and 12 are set by hand; 10 and 12 come back in the saved row as subTopicId
        // and studentStageId.
        song.setId(4);
        song.setTopicName("Song");
        SubtopicModel learning = new SubtopicModel();
        learning.setId(10);
        learning.setSubTopicName("Learning");
        resultData.setInstrumentModel(harp);
        resultData.setTopicModel(song);
        resultData.setSubtopicModel(learning);
        resultData.setFromLesson(true);
        resultData.setDocPractice(true);
        resultData.setStudentStageId(12);
        // The document address is the server's base URL with api/ replaced by a files path; its
        // space is encoded by Uri.encode in the expected viewer address.
        String url = AppRun.server().getBaseUrl().replace("api/", "files/3/Lesson one.pdf");
        resultData.setDocFileUrl(url);
        PracticeActivity practice = AppRun.launch(new Intent(main, PracticeActivity.class)
                .putExtra("from_lesson", true).putExtra("result_data", resultData));

        View webView = practice.findViewById(R.id.web_view);
        assertTrue(webView.isShown());
        // The web view is checked for an embedded viewer address that carries the document
        // address, encoded, as its url parameter.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url),
                shadowOf((WebView) webView).getLastLoadedUrl());
        System.out.println("screen: " + AppRun.describe(practice));
        tap(practice, "Start");
        idle(20);
        tap(practice, "Stop");
        // Maximize hides the document and shows the form, which already holds the instrument and
        // sub topic from the result data.
        tap(practice, "Maximize");
        assertFalse(webView.isShown());
        assertEquals("Harp", text(practice, R.id.spinner_instrument));
        assertEquals("Learning", text(practice, R.id.spinner_subtopic));
        tap(practice, "Minimize");
        assertTrue(webView.isShown());
        // Maximized again before saving, because tap finds only views that are shown and the Save
        // button is on the form.
        tap(practice, "Maximize");
        PracticeFlow.save(practice, "Read the first page");

        JsonObject saved = practices(student, 1).get(0);
        assertEquals(12, Json.lng(saved, "studentStageId"));
        assertEquals(PracticeFlow.instrumentId("Harp"), Json.lng(saved, "instrumentId"));
        assertEquals(10, Json.lng(saved, "subTopicId"));
        assertEquals(20, Json.lng(saved, "practiceTime"));
    }
}

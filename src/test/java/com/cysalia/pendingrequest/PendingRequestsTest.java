/*
 * Exercises ActivityPendingRequests in two ways: reached from the main screen's messages menu by a
 * teacher with pending contact rows, or launched directly with the extras a tapped notification
 * carries or with a trackpractice link. Test data goes straight into the test server's contacts
 * and practices tables, and practices are handed to the screen as the store's journal entries in
 * JSON, either as an intent extra or URL-encoded into the link. Screens and dialogs are read back
 * through AppRun.dialog and AppRun.describe, and waits use AppRun.until because server answers
 * arrive after the tap. Native graphics mode lets AppRun.screenshot render the real views.
 */
package com.cysalia.pendingrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.util.Prefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * The message center: connect requests accepted and declined, and what a notification or the
 * trackpractice link opens there (congratulations, practice reminder, feedback on a practice).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PendingRequestsTest {

    /**
     * The application context, used to build intents and to save the logged-in user.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * A pending contact request from one user to another; the row is returned so its status can be
     * read after the screen acts on it.
     */
    private static JsonObject request(JsonObject from, JsonObject to) throws Exception {
        return AppRun.server().getStore().table("contacts").insert(Json.of("userId", Json.lng(from, "id"),
                "invitedUserId", Json.lng(to, "id"), "requestStatus", "Pending"));
    }

    /** A practice of the student in the stand-in, as the journal (and a push) describes it. */
    private static JsonObject practice(JsonObject student, String observation, String comment) throws Exception {
        MemoryStore store = AppRun.server().getStore();
        // A practice row with fixed song, tempo, time and dates; only the student, observation and
        // teacher comment vary between tests.
        JsonObject practice = store.table("practices").insert(Json.of("userId", Json.lng(student, "id"),
                "instrumentId", 1, "songTitle", "Minuet in G", "BPM", 96, "practiceTime", 125, "tag", "General",
                "outcomeObservation", observation, "teacherComment", comment, "recordedFile", "No Recording",
                "practiceDate", "2026-03-02", "createdOn", "2026-03-02 17:00:00"));
        // The entry keeps the row's id, which the feedback test uses to read the saved row back.
        return store.journalEntry(practice);
    }

    /** The screen as a tapped notification opens it, for the user saved at login. */
    private ActivityPendingRequests fromNotification(JsonObject user, String type, String message, boolean congrats,
                                                     JsonObject practice) throws Exception {
        // The screen reads the current user from preferences, so it is saved here first, as a
        // login would.
        Prefs.putObjectIntoPref(mApp, MainScreenTest.model(user), "user_detail");
        // from_notification and NOTIFICATION_TYPE choose what the screen opens;
        // is_congrats_message and message feed the congratulation.
        Intent intent = new Intent(mApp, ActivityPendingRequests.class).putExtra("from_notification", true)
                .putExtra("is_congrats_message", congrats).putExtra("message", message).putExtra("NOTIFICATION_TYPE", type);
        if (practice != null) {
            // The practice travels as its JSON text.
            intent.putExtra("REMINDED_PRACTICE", practice.toString());
        }
        return AppRun.launch(intent);
    }

    /**
     * Assumes the dialog has a TextView with this id; any other case throws.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void requestsAreAcceptedAndDeclinedFromTheMessageCenter() throws Exception {
        JsonObject teacher = MainScreenTest.newUser("T", "Theo");
        JsonObject first = request(MainScreenTest.newUser("S", "Ada"), teacher);
        JsonObject second = request(MainScreenTest.newUser("S", "Bo"), teacher);
        // Two requests from two students, both waiting for the same teacher.
        MainActivity main = MainScreenTest.loginAs(teacher);
        // The messages menu item opens the message center.
        shadowOf(main).clickMenuItem(R.id.action_messages);
        ActivityPendingRequests requests = AppRun.follow(main);
        RecyclerView list = requests.findViewById(R.id.recycler_requests_list);
        // Rows load from the server, so the test polls until both are bound.
        AppRun.until(() -> list.getChildCount() == 2);
        System.out.println("screen: " + AppRun.describe(requests));
        AppRun.screenshot(requests, "pending-requests");
        assertTrue(AppRun.describe(requests).contains("Ada Test"));

        // Accepting the first row removes it from the list and closes the progress dialog.
        list.getChildAt(0).findViewById(R.id.btn_accept).performClick();
        AppRun.until(() -> list.getChildCount() == 1 && AppRun.dialog() == null);
        // first is the stored row, so the server's update shows on it directly.
        assertEquals("Accepted", Json.str(first, "requestStatus"));
        // The remaining row moves to the first position.
        assertTrue(AppRun.describe(requests).contains("Bo Test"));

        // Declining deletes the contact row instead of marking it.
        list.getChildAt(0).findViewById(R.id.btn_decline).performClick();
        AppRun.until(() -> list.getChildCount() == 0 && AppRun.dialog() == null);
        assertNull(AppRun.server().getStore().table("contacts").get(Json.lng(second, "id")));
    }

    @Test
    public void aCongratulationShowsASnackbarThatOpensTheConfetti() throws Exception {
        // A congratulation carries no practice; its message shows in a snackbar.
        ActivityPendingRequests screen = fromNotification(MainScreenTest.newUser("S", "Cy"), "STAGE_COMPLETION",
                "Well done, stage 2 is complete!", true, null);
        AppRun.until(() -> AppRun.describe(screen).contains("Well done, stage 2 is complete!"));
        // The snackbar's action opens the dialog with the same message and the confetti view.
        screen.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        assertEquals("Well done, stage 2 is complete!", text(dialog, R.id.txv_message));
        assertTrue(dialog.findViewById(R.id.viewKonfetti) != null);
        // The negative button closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(AppRun.dialog());
    }

    @Test
    public void aPracticeReminderShowsThePracticeReadOnly() throws Exception {
        JsonObject student = MainScreenTest.newUser("S", "Rae");
        // A practice reminder opens the practice in a dialog at once, with no tap.
        ActivityPendingRequests screen = fromNotification(student, "PRACTICE_REMIND", "Time to practise",
                false, practice(student, "Keep the wrist loose", ""));
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        System.out.println("dialog: " + AppRun.describe(screen));
        assertEquals("Minuet in G", text(dialog, R.id.txv_song_title));
        // BPM is shown as plain text, 96 becomes "96".
        assertEquals("96", text(dialog, R.id.txv_bpm));
        assertEquals(screen.getString(R.string.no_recording), text(dialog, R.id.txv_audio_file));
        // read only: nothing to send
        assertNull(dialog.findViewById(R.id.etx_feedback));
        // The send button stays in the dialog but is hidden.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void feedbackOnAPracticeIsSentFromTheNotification() throws Exception {
        JsonObject student = MainScreenTest.newUser("S", "Ned");
        JsonObject practice = practice(student, "Bars 9-12 uneven", "");
        // A different text from "No Recording", still starting with "No", so the check goes by
        // that prefix and not by one exact value.
        practice.addProperty("recordedFile", "No audio recorded");
        // The notification goes to a teacher, and the student who practised shows as the sender.
        ActivityPendingRequests screen = fromNotification(MainScreenTest.newUser("T", "Val"), "PRACTICE_NOTIFICATION",
                "Ned practised", false, practice);
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        assertEquals("Ned Test", text(dialog, R.id.txv_sent_by));
        // a "No…" recording text offers no download
        assertEquals(screen.getString(R.string.no_recording), text(dialog, R.id.txv_audio_file));

        ((EditText) dialog.findViewById(R.id.etx_feedback)).setText("Use the metronome at 80");
        // Sending is answered by the server later, so the test waits for the toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> "Comment sent to Ned Test".equals(ShadowToast.getTextOfLatestToast()));
        // Read back by the id the journal entry kept.
        JsonObject saved = AppRun.server().getStore().table("practices").get(Json.lng(practice, "id"));
        assertEquals("Use the metronome at 80", Json.str(saved, "teacherComment"));
    }

    @Test
    public void theTrackPracticeLinkOpensTheFeedbackWithTheTeachersComment() throws Exception {
        JsonObject student = MainScreenTest.newUser("S", "Ola");
        // an observation holding "=" stays whole
        JsonObject practice = practice(student, "tempo = 80 felt right", "Slow down in bar 4");
        // URLEncoder escapes the whole JSON, including the observation's "=" and any "&", so it
        // arrives as the single practice parameter.
        Uri link = Uri.parse("http://www.app-host.example/trackpractice?studentId=" + Json.lng(student, "id")
                + "&teacherId=9&practice=" + URLEncoder.encode(practice.toString(), StandardCharsets.UTF_8.name()));
        ActivityPendingRequests screen = AppRun.launch(new Intent(Intent.ACTION_VIEW, link, mApp, ActivityPendingRequests.class));
        // The dialog opens after the screen has started, so the test waits until one with a
        // feedback field is showing.
        AppRun.until(() -> AppRun.dialog() instanceof AlertDialog && ((AlertDialog) AppRun.dialog()).findViewById(R.id.etx_feedback) != null);
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        System.out.println("dialog: " + AppRun.describe(screen));
        // The teacher's earlier comment fills the feedback field.
        assertEquals("Slow down in bar 4", text(dialog, R.id.etx_feedback));
        assertEquals("tempo = 80 felt right", text(dialog, R.id.txv_out_obs));
    }
}

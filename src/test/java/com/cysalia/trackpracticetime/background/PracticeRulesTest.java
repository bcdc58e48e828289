/*
 * Each test creates its own user with PracticeFlow, opens PracticeActivity for that user, and
 * drives the screen through PracticeFlow calls such as choose, tap, idle and save. Results are
 * checked in two places: on screen (label text, circle drawables, whether buttons are enabled, the
 * latest toast) and in the saved sessions read back through the saved helper. The beat checks
 * advance Robolectric's main looper by fixed amounts, so they depend on how far the looper is
 * stepped.
 */
package com.cysalia.trackpracticetime.background;

import static com.cysalia.trackpracticetime.background.PracticeFlow.choose;
import static com.cysalia.trackpracticetime.background.PracticeFlow.idle;
import static com.cysalia.trackpracticetime.background.PracticeFlow.practices;
import static com.cysalia.trackpracticetime.background.PracticeFlow.save;
import static com.cysalia.trackpracticetime.background.PracticeFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.stages.UploadStageMediaFilesService;
import com.cysalia.util.Utills;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubs.backend.Json;

/**
 * The rules the practice jobs rest on: the tempo bounds, the time signature's accents, the timer
 * across a pause, what a save needs, and the offline queue.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeRulesTest {

    /**
     * Returns the label's text as a String, so assertions can compare it with strings such as
     * "300" or "00:05".
     */
    private static String text(PracticeActivity practice, int id) {
        return practice.<TextView>findViewById(id).getText().toString();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, read through
     * Robolectric's shadow, so a test can tell circle_red from circle_gray. A view that is not an
     * ImageView throws ClassCastException.
     */
    private static int drawn(View circle) {
        return shadowOf(((ImageView) circle).getDrawable()).getCreatedFromResId();
    }


    /**
     * Both finds a session and proves it was saved: it fails the test with an AssertionError that
     * names the observation text when no session has that outcomeObservation. In every test here,
     * count equals the number of sessions that test has saved so far.
     */
    private static JsonObject saved(JsonObject user, int count, String observation) throws Exception {
        for (JsonObject practice : practices(user, count))
            if (observation.equals(Json.str(practice, "outcomeObservation")))
                return practice;
        throw new AssertionError("no session " + observation);
    }

    @Test
    public void tempoStaysFrom20To300AndIsFixedWhilePlaying() throws Exception {
        JsonObject user = PracticeFlow.user("S", "Ben", "Drums");
        PracticeActivity practice = PracticeFlow.launch(user, true);
        // After holding the decrease button, one more click must still show 20, which shows the
        // lower bound holds against both ways of decreasing.
        PracticeFlow.hold(practice.findViewById(R.id.imvBeatsRateDec), 25);
        assertEquals("20", text(practice, R.id.txt_beats_rate));
        practice.findViewById(R.id.imvBeatsRateDec).performClick();
        assertEquals("20", text(practice, R.id.txt_beats_rate));
        // This holds the other increase button and then checks both rate labels, so it shows the
        // two tempo displays stay equal. The extra click at 300 must not pass the upper bound.
        PracticeFlow.hold(practice.findViewById(R.id.imv_doc_beats_rate_inc), 60);
        practice.findViewById(R.id.imvBeatsRateInc).performClick();
        assertEquals("300", text(practice, R.id.txt_beats_rate));
        assertEquals("300", text(practice, R.id.txt_doc_beats_rate));

        choose(practice, "Drums", "Technique", "Warm-up", null);
        tap(practice, "Start");
        idle(2);
        practice.findViewById(R.id.imvBeatsRateDec).performClick();
        assertEquals("300", text(practice, R.id.txt_beats_rate));
        tap(practice, "Stop");
        save(practice, "Fast single strokes");
        assertEquals(300, Json.lng(saved(user, 1, "Fast single strokes"), "BPM"));
    }

    @Test
    public void theTimeSignatureSetsTheBeatsAndAccentsAndCancelKeepsTheSavedOnes() throws Exception {
        JsonObject user = PracticeFlow.user("S", "Ana", "Piano");
        PracticeActivity practice = PracticeFlow.launch(user, true);
        choose(practice, "Piano", "Scales", "Minor", null);
        practice.findViewById(R.id.txt_beats_rate).performClick();
        PracticeFlow.tapRow(PracticeFlow.inDialog(RecyclerView.class), 2);
        ViewGroup dots = AppRun.dialog().findViewById(R.id.llMetronomeLargeDot);
        assertEquals(3, dots.getChildCount());
        // One click on the first dot and two on the third set the pattern checked after Start: red
        // (accented), yellow (normal), dark gray (silent).
        dots.getChildAt(0).performClick();
        dots.getChildAt(2).performClick();
        dots.getChildAt(2).performClick();
        // Two increases inside the dialog, then confirming, bring the tempo to the 122 asserted
        // below.
        AppRun.dialog().findViewById(R.id.imvBeatsRateInc).performClick();
        AppRun.dialog().findViewById(R.id.imvBeatsRateInc).performClick();
        PracticeFlow.confirm();
        assertEquals("3/4", text(practice, R.id.txt_tm_signature));
        assertEquals("122", text(practice, R.id.txt_beats_rate));

        // 122 BPM: a beat every 491 ms; accented, normal, silent; a beep for each sounding beat
        ViewGroup circles = practice.findViewById(R.id.ll_metronome_accent_circle);
        assertEquals(3, circles.getChildCount());
        int[] beeps = {0};
        // Counts each MediaPlayer creation as one beep.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> beeps[0]++);
        tap(practice, "Start");
        assertEquals(R.drawable.circle_red, drawn(circles.getChildAt(0)));
        // 491 is 60000 / 122 truncated, so each idleFor step moves the looper on by one beat at
        // this tempo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(491));
        assertEquals(R.drawable.circle_gray, drawn(circles.getChildAt(0)));
        assertEquals(R.drawable.circle_yellow, drawn(circles.getChildAt(1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(491));
        assertEquals(R.drawable.circle_dark_gray, drawn(circles.getChildAt(2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(491));
        assertEquals(R.drawable.circle_red, drawn(circles.getChildAt(0)));
        // Trace: beat 0 at start (1), beat 1 after 491 ms (2), the silent beat 2 after 982 ms (no
        // beep), beat 0 again after 1473 ms (3).
        assertEquals(3, beeps[0]);
        // the sound switch: the beats go on, silently
        practice.findViewById(R.id.check_metronome).performClick();
        idle(2);
        assertEquals(3, beeps[0]);
        tap(practice, "Stop");

        practice.findViewById(R.id.txt_beats_rate).performClick();
        // Picking row 4 and raising the tempo, then pressing the negative button, must discard
        // both changes. The saved session still holds 3/4 and 122.
        PracticeFlow.tapRow(PracticeFlow.inDialog(RecyclerView.class), 4);
        AppRun.dialog().findViewById(R.id.imvBeatsRateInc).performClick();
        PracticeFlow.button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("3/4", text(practice, R.id.txt_tm_signature));
        save(practice, "Minor scales in 3");
        JsonObject saved = saved(user, 1, "Minor scales in 3");
        assertEquals("3/4", Json.str(saved, "timeSignature"));
        assertEquals(122, Json.lng(saved, "BPM"));
    }

    @Test
    public void aPauseKeepsThePractisedTimeAndTheNextSessionSendsNoOldRecording() throws Exception {
        JsonObject user = PracticeFlow.user("S", "Eva", "Oboe");
        PracticeActivity practice = PracticeFlow.launch(user, true);
        choose(practice, "Oboe", "Scales", "Major", null);
        PracticeFlow.record(practice);
        // The first session records for ten seconds, so the next session can show whether an
        // earlier recording leaks into it.
        idle(10);
        tap(practice, "Stop");
        save(practice, "Long tones");

        choose(practice, "Oboe", "Scales", "Chromatic", null);
        tap(practice, "Start");
        idle(5);
        tap(practice, "Pause");
        idle(10);
        // The ten paused seconds do not count: the chronometer still reads the five seconds run
        // before Pause.
        assertEquals("00:05", text(practice, R.id.chronometer));
        tap(practice, "Resume");
        idle(3);
        tap(practice, "Stop");
        save(practice, "Chromatic runs");
        JsonObject second = saved(user, 2, "Chromatic runs");
        // 5 seconds before Pause plus 3 after Resume gives 8. The paused 10 are excluded.
        assertEquals(8, Json.lng(second, "practiceTime"));
        // The second session was never recorded, so it must not carry the first session's file.
        assertEquals("No Recording", Json.str(second, "recordedFile"));
    }

    @Test
    public void withoutAPaidPlanThereIsNoRecordingNorNotifyingNorOwnTopic() throws Exception {
        // The false argument gives a user without the paid plan: Start stays usable, while
        // recording, save-and-notify and the "<Customize>" topic are not offered.
        PracticeActivity practice = PracticeFlow.launch(PracticeFlow.user("S", "Fay", "Viola"), false);
        choose(practice, "Viola", "Scales", "Major", null);
        assertTrue(practice.findViewById(R.id.btn_start).isEnabled());
        assertFalse(practice.findViewById(R.id.btn_record).isEnabled());
        assertFalse(practice.findViewById(R.id.save_notify_button).isEnabled());
        assertFalse(PracticeFlow.offered(practice.findViewById(R.id.spinner_topic)).contains("<Customize>"));
    }

    @Test
    public void aSessionIsSavedOnlyWhenChosenDescribedAndStopped() throws Exception {
        JsonObject user = PracticeFlow.user("S", "Max", "Trumpet");
        PracticeActivity practice = PracticeFlow.launch(user, true);
        tap(practice, "Save");
        // The toasts give the order of the checks: instrument first, then the observation text,
        // then a running session. Each later message appears only once the earlier condition is
        // met.
        assertEquals("Please select Instrument", ShadowToast.getTextOfLatestToast());
        choose(practice, "Trumpet", "Technique", "Exercises", null);
        tap(practice, "Save");
        assertEquals("Please enter Outcome/Observations", ShadowToast.getTextOfLatestToast());
        tap(practice, "Start");
        idle(2);
        practice.<EditText>findViewById(R.id.etxt_outcome_observations).setText("Lip slurs");
        tap(practice, "Save");
        assertEquals("Please stop running process.", ShadowToast.getTextOfLatestToast());
        tap(practice, "Stop");
        tap(practice, "Save");
        // saved throws if the session is missing, so this line proves the last Save, after Stop,
        // went through.
        saved(user, 1, "Lip slurs");
    }

    @Test
    public void eachOfflineSessionIsQueuedOnALineAndTheServiceSendsEach() throws Exception {
        JsonObject user = PracticeFlow.user("S", "Quin", "Clarinet");
        PracticeActivity practice = PracticeFlow.launch(user, true);
        PracticeFlow.online(false);
        choose(practice, "Clarinet", "Scales", "Major", null);
        PracticeFlow.record(practice);
        idle(12);
        tap(practice, "Stop");
        save(practice, "With recording");
        choose(practice, "Clarinet", "Scales", "Minor", null);
        tap(practice, "Start");
        idle(7);
        tap(practice, "Stop");
        save(practice, "Without recording");

        // While offline, each save adds one line to this file in the app files directory instead
        // of sending it. The lines stay in save order.
        List<String> lines = Files.readAllLines(new File(Utills.getAppFilesDir(), "Practice Output.txt").toPath());
        assertEquals(2, lines.size());
        // A session with a recording ends with "/" and the .3gp path after its JSON. The session
        // without one ends at the closing brace.
        assertTrue(lines.get(0), lines.get(0).matches("PRACTICE:\\{.*\"With recording\".*}/.+\\.3gp"));
        assertTrue(lines.get(1), lines.get(1).matches("PRACTICE:\\{.*\"Without recording\".*}"));

        PracticeFlow.online(true);
        // One run of the upload service, once back online, sends both queued sessions. That is why
        // saved then expects 2.
        Robolectric.buildIntentService(UploadStageMediaFilesService.class).create().handleIntent();
        JsonObject recorded = saved(user, 2, "With recording");
        // The 12 seconds of idle time while recording arrive as practiceTime, and the file stored
        // under the saved fileId holds the asserted bytes.
        assertEquals(12, Json.lng(recorded, "practiceTime"));
        assertEquals("#!AMR recorded practice",
                new String(AppRun.server().getStore().fileData(Json.lng(recorded, "fileId"))));
        assertEquals("No Recording", Json.str(saved(user, 2, "Without recording"), "recordedFile"));
    }
}

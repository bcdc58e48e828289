/*
 * Drives MyFirebaseMessagingService.onMessageReceived with hand-built RemoteMessages and checks
 * where each notificationType ends up: a screen refreshed in place, a broadcast, a dialog or a
 * posted notification. receive adds the gcm.n keys that give the push a notification part, runs
 * the service on a separate thread and rethrows anything it threw. tapped and assertTapOpens then
 * read the notification posted under id 1 and the intent its content intent would start. Tests set
 * up state first through Prefs, a logged-in MainActivity or a shown screen, because the same type
 * routes differently depending on that state.
 */
package com.cysalia.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.SplashActivity;
import com.cysalia.pendingrequest.ActivityPendingRequests;
import com.cysalia.student.fragment.linking.StudentLinkActivity;
import com.cysalia.teacher.linking.TeachersLinkingActivity;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.util.Prefs;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubs.backend.Json;

/**
 * MyFirebaseMessagingService.onMessageReceived for each notificationType: the screen it refreshes in
 * place, the broadcast it sends or the notification it posts and what a tap on it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushRoutingTest {

    /**
     * A pending practice as the service receives it in pendingPracticeToView; tests compare the
     * REMINDED_PRACTICE extra against this exact string and look for its songTitle "Swan" on the
     * opened screen.
     */
    private static final String PRACTICE = "{\"id\":7,\"userId\":3,\"instrumentName\":\"Cello\",\"songTitle\":\"Swan\","
            + "\"tag\":\"Topic\",\"recordedFile\":\"No Recording\",\"BPM\":60,\"practiceTime\":300}";

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final NotificationManager mNotifications = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Created through Robolectric so the service's onCreate has run before any message is
     * delivered.
     */
    private final MyFirebaseMessagingService mService = Robolectric.setupService(MyFirebaseMessagingService.class);

    /** A push with a notification part and the given data, received on a worker thread as FCM does. */
    private void receive(String... data) throws Exception {
        // The two gcm.n keys give the message a notification part, which
        // aPushWithoutNotificationPartIsIgnored leaves out. Arguments come as key and value pairs,
        // so an odd count would fail at data[i + 1].
        RemoteMessage.Builder builder = new RemoteMessage.Builder("cysalia@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Cysalia");
        for (int i = 0; i < data.length; i += 2) {
            builder.addData(data[i], data[i + 1]);
        }
        RemoteMessage message = builder.build();
        // A one-slot array, because the lambda can only write through an effectively final
        // reference.
        final Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> mService.onMessageReceived(message));
        worker.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        // Cleared before the push so that size and getNotification(1) afterwards see only what
        // this push posted.
        mNotifications.cancelAll();
        worker.start();
        worker.join();
        // Rethrown on the test thread, because an exception on the worker alone would not fail the
        // test.
        if (failure[0] != null) {
            throw new AssertionError("failed on the worker thread", failure[0]);
        }
        AppRun.until(() -> true);
    }

    /** What a tap on the posted notification opens. */
    private Intent tapped() {
        // Every notification these tests inspect is looked up under id 1; getSavedIntent gives the
        // intent that the PendingIntent wraps.
        Notification notification = shadowOf(mNotifications).getNotification(1);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private void assertTapOpens(Class<?> screen, String type) {
        Intent intent = tapped();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("from_notification", false));
        // An expected "" means the extra is present but empty; a missing extra would be null and
        // fail.
        assertEquals(type, intent.getStringExtra("NOTIFICATION_TYPE"));
    }

    @Test
    public void aPushWithoutNotificationPartIsIgnored() {
        mNotifications.cancelAll();
        // Called directly on the test thread without gcm.n keys, so the message has no
        // notification part and nothing is posted.
        mService.onMessageReceived(new RemoteMessage.Builder("cysalia@fcm.googleapis.com")
                .addData("notificationType", "PRACTICE_REMIND").addData("message", "x").build());
        assertEquals(0, shadowOf(mNotifications).size());
    }

    @Test
    public void linkRequestOpensTheContactListOfTheSendersSide() throws Exception {
        // userType picks the linking screen (T opens the teachers' one, S the students' one), and
        // the message text rides along as an extra.
        receive("notificationType", "LINK_REQUEST", "message", "Tom wants to link", "userType", "T");
        assertTapOpens(TeachersLinkingActivity.class, "");
        assertEquals("Tom wants to link", tapped().getStringExtra("message"));
        receive("notificationType", "LINK_REQUEST", "message", "Sue wants to link", "userType", "S");
        assertTapOpens(StudentLinkActivity.class, "");
    }

    @Test
    public void linkRequestRefreshesTheShownContactListOnTheUiThread() throws Exception {
        JsonObject student = MainScreenTest.newUser("S", "Lia");
        Prefs.putObjectIntoPref(mApp, MainScreenTest.model(student), "user_detail");
        // A StudentLinkActivity is shown for a stored student; waiting until no dialog is left
        // lets its first load finish before the server gets a new pending contact row.
        StudentLinkActivity contacts = AppRun.launch(new Intent(mApp, StudentLinkActivity.class)
                .putExtra("user_detail", MainScreenTest.model(student)));
        AppRun.until(() -> AppRun.dialog() == null);
        AppRun.server().getStore().table("contacts").insert(Json.of("userId", Json.lng(MainScreenTest.newUser("T", "Rex"), "id"),
                "invitedUserId", Json.lng(student, "id"), "requestStatus", "Pending"));

        // Because that screen is up, the push reloads it in place so the new contact appears, and
        // no notification is posted.
        receive("notificationType", "LINK_REQUEST", "message", "Rex wants to link", "userType", "T");
        AppRun.until(() -> AppRun.describe(contacts).contains("Rex Test"));
        assertEquals(0, shadowOf(mNotifications).size());
    }

    @Test
    public void connectRequestPopsUpOnTheMainScreenElseIsNotified() throws Exception {
        // No main screen is shown yet, so the request becomes a notification that opens the
        // pending-requests screen.
        receive("notificationType", "CONNECT_REQUEST", "message", "New request");
        assertTapOpens(ActivityPendingRequests.class, "CONNECT_REQUEST");

        MainActivity main = MainScreenTest.loginAs(MainScreenTest.newUser("T", "Max"));
        // With MainActivity logged in, the same push shows a dialog instead; its positive button
        // starts the pending-requests screen for a result.
        receive("notificationType", "CONNECT_REQUEST", "message", "New request");
        assertEquals(0, shadowOf(mNotifications).size());
        AlertDialog popup = (AlertDialog) AppRun.dialog();
        assertTrue(AppRun.describe(main).contains(main.getString(R.string.new_connect_request)));
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> !popup.isShowing());
        assertEquals(ActivityPendingRequests.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void stageReviewRequestCountsOnTheDashboardOrTheLessonHubElseIsNotified() throws Exception {
        MainActivity main = MainScreenTest.loginAs(MainScreenTest.newUser("T", "Ian"));
        // The pending-approval count on the teacher dashboard; each push while it is shown adds
        // one, giving 1 and then 2.
        TextView badge = main.findViewById(R.id.txv_pending_approval);
        receive("notificationType", "REVIEW_STAGE_REQUEST", "message", "Stage submitted", "instrumentId", "4");
        assertEquals("1", badge.getText().toString());
        receive("notificationType", "REVIEW_STAGE_REQUEST", "message", "Stage submitted", "instrumentId", "4");
        assertEquals("2", badge.getText().toString());
        assertEquals(0, shadowOf(mNotifications).size());

        // Only the prefs flags change while MainActivity is still alive, so routing follows these
        // values: dashboard off, lesson hub on, selected instrument 4.
        Prefs.setBoolean(mApp, "is_teacher_dashboard_active", false);
        Prefs.setBoolean(mApp, "IS_LESSON_HUB_ACTIVE", true);
        Prefs.setLong(mApp, "SELECTED_INSTRUMENT_ID", 4);
        // instrumentId "4" matches SELECTED_INSTRUMENT_ID 4, so the lesson hub gets the
        // StageSubmission broadcast and nothing is notified.
        receive("notificationType", "REVIEW_STAGE_REQUEST", "message", "Stage submitted", "instrumentId", "4");
        List<Intent> broadcasts = shadowOf(mApp).getBroadcastIntents();
        assertEquals("com.cysalia.teacher.lessonhub.LessonHubActivity.StageSubmissionBroadCastReceiver",
                broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals(0, shadowOf(mNotifications).size());
        // instrumentId 5 does not match 4, so the push falls back to a notification whose type
        // records that the lesson hub was active.
        receive("notificationType", "REVIEW_STAGE_REQUEST", "message", "Stage submitted", "instrumentId", "5");
        assertTapOpens(ActivityPendingRequests.class, "IS_LESSON_HUB_ACTIVE");
        // a push without instrumentId matches no instrument
        receive("notificationType", "REVIEW_STAGE_REQUEST", "message", "Stage submitted");
        assertTapOpens(ActivityPendingRequests.class, "IS_LESSON_HUB_ACTIVE");

        // With the lesson hub off as well, the notification carries an empty type.
        Prefs.setBoolean(mApp, "IS_LESSON_HUB_ACTIVE", false);
        receive("notificationType", "REVIEW_STAGE_REQUEST", "message", "Stage submitted", "instrumentId", "4");
        assertTapOpens(ActivityPendingRequests.class, "");
    }

    @Test
    public void practicePushesOpenTheMessageCenterWithThePractice() throws Exception {
        // PRACTICE_NOTIFICATION and PRACTICE_REMIND pass the practice JSON through as
        // REMINDED_PRACTICE, while STAGE_COMPLETION instead marks the tap as a congratulation.
        receive("notificationType", "PRACTICE_NOTIFICATION", "message", "Ann practised", "pendingPracticeToView", PRACTICE);
        assertTapOpens(ActivityPendingRequests.class, "PRACTICE_NOTIFICATION");
        assertEquals(PRACTICE, tapped().getStringExtra("REMINDED_PRACTICE"));
        receive("notificationType", "STAGE_COMPLETION", "message", "Stage done");
        assertTapOpens(ActivityPendingRequests.class, "STAGE_COMPLETION");
        assertTrue(tapped().getBooleanExtra("is_congrats_message", false));

        receive("notificationType", "PRACTICE_REMIND", "message", "Practise Swan", "pendingPracticeToView", PRACTICE);
        assertTapOpens(ActivityPendingRequests.class, "PRACTICE_REMIND");
        // Opening the tapped intent needs a stored user; the screen then shows the reminder title
        // and the practice's song.
        Prefs.putObjectIntoPref(mApp, MainScreenTest.model(MainScreenTest.newUser("S", "Ann")), "user_detail");
        ActivityPendingRequests opened = AppRun.launch(tapped());
        assertTrue(AppRun.describe(opened).contains(opened.getString(R.string.title_reminder)));
        assertTrue(AppRun.describe(opened).contains("Swan"));
    }

    @Test
    public void schedulerReminderOpensPracticeForARememberedUserElseTheSplash() throws Exception {
        receive("notificationType", "SCHEDULER_REMIND", "message", "Scales now", "pendingPracticeToView", PRACTICE);
        // Without a remembered login the tap goes through the splash screen. Once user_detail is
        // stored and is_remember is set, it opens practice directly with the practice attached.
        assertTapOpens(SplashActivity.class, "SCHEDULER_REMIND");
        Prefs.putObjectIntoPref(mApp, MainScreenTest.model(MainScreenTest.newUser("S", "Ed")), "user_detail");
        Prefs.setBoolean(mApp, "is_remember", true);
        receive("notificationType", "SCHEDULER_REMIND", "message", "Scales now", "pendingPracticeToView", PRACTICE);
        assertTapOpens(PracticeActivity.class, "SCHEDULER_REMIND");
        assertEquals(PRACTICE, tapped().getStringExtra("REMINDED_PRACTICE"));
    }

    @Test
    public void anyOtherTypeCongratulatesOncePerDay() throws Exception {
        // A type not handled above posts a congratulation, but a second one right after posts
        // nothing.
        receive("notificationType", "GOAL_ACHIEVED", "message", "Goal reached!");
        assertTapOpens(ActivityPendingRequests.class, "");
        assertTrue(tapped().getBooleanExtra("is_congrats_message", false));
        receive("notificationType", "GOAL_ACHIEVED", "message", "Goal reached again!");
        assertEquals(0, shadowOf(mNotifications).size());
    }
}

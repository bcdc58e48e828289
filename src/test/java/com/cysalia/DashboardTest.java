/*
 * Tests MainActivity's dashboards directly, without splash or login. open builds the activity from
 * a user stored in the test backend, waits for the refused licence call and settles the network.
 * Tests then either click tiles or pass hand-built licence answers to onLicencesInfoFetched, and
 * check the intent started, the dialog or text shown and the value of Args.IS_USER_SUBSCRIBED.
 * licence writes each answer as JSON and parses it with Gson, so a test sets the expiry in days,
 * the flags and the number of other licences. Rows a test inserts into the server's store appear
 * in counts fetched later, such as the pending-approval badge.
 */
package com.cysalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cysalia.db.DatabaseHandler;
import com.cysalia.library.ActivityLibrary;
import com.cysalia.library.createfolder.LibraryContents;
import com.cysalia.library.createfolder.UploadLibraryFolderFileOnServer;
import com.cysalia.model.UserAndOthersLicenceResponseModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.practicejournal.PracticeJournalActivity;
import com.cysalia.stage_old.UploadFileOnServer;
import com.cysalia.stage_old.model.UploadImageServerModel;
import com.cysalia.statusandreport.StatusAndReportActivity;
import com.cysalia.student.fragment.mylesson.MyLessonActivity;
import com.cysalia.subscriptionplan.SubscriptionPlanActivity;
import com.cysalia.teacher.lessonhub.LessonHubActivity;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import stubs.backend.Json;

/**
 * The dashboards in MainActivity: their tiles, the lesson hub's subscription gate, the licence days,
 * the student's lesson check and the queued uploads they restart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {

    /** MainActivity started with the intent login builds for the user. */
    private static ActivityController<MainActivity> open(JsonObject user) throws Exception {
        // model turns the stored JSON into the UserDetailsModel passed under "user_detail", the
        // same key assertOpened later reads from the screens the dashboard starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("user_detail", MainScreenTest.model(user)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The no-licence toast shows that the dashboard's licence call has been answered. settle
        // then waits until no other call is still running, so a late reply cannot overwrite what
        // the test sets next.
        AppRun.until(() -> MainScreenTest.NO_LICENCE.equals(ShadowToast.getTextOfLatestToast()));
        MainScreenTest.settle();
        return controller;
    }

    /** A licence answer as the server sends it; the expiry is days from now (UTC), plus an hour. */
    private static UserAndOthersLicenceResponseModel licence(int days, boolean active, String flags, int others) {
        // The expiry is written in UTC, so the result does not depend on the test machine's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Example: days 3 gives now + (3·24+1) h = 73 h, so a whole-day count still reads 3, not
        // 2, a moment later. Days -2 gives -47 h, a past expiry. The 24L makes the sum long before
        // it is multiplied by 3600000.
        String expiry = format.format(new Date(System.currentTimeMillis() + (days * 24L + 1) * 3600000L));
        // flags is pasted raw after isActive, so it must begin with a comma, as in
        // ",\"isFreeSubscription\":true"; an empty string adds nothing.
        StringBuilder json = new StringBuilder("{\"userLicence\":{\"expiryDate\":\"" + expiry + "\",\"isActive\":" + active
                + flags + "},\"otherUserLicence\":[");
        // Each other licence holds only a planId, numbered from 1. With 0 the list is empty, with
        // 1 it has one entry; the my-lesson test uses this to switch between an unlinked and a
        // linked student.
        for (int i = 0; i < others; i++) {
            json.append(i > 0 ? "," : "").append("{\"planId\":").append(i + 1).append("}");
        }
        return new Gson().fromJson(json + "]}", UserAndOthersLicenceResponseModel.class);
    }

    private static void assertOpened(Activity from, Class<?> screen, JsonObject user) {
        // getNextStartedActivity takes the intent off Robolectric's list, so each call checks the
        // next screen started, in click order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(Json.lng(user, "id"), ((UserDetailsModel) intent.getSerializableExtra("user_detail")).getId());
        assertTrue(intent.getBooleanExtra("from_dashboard", false));
    }

    @Test
    public void teacherTilesOpenTheirScreensWithTheUser() throws Exception {
        // Each click is checked before the next one, so every tile is paired with the screen it
        // must open.
        JsonObject teacher = MainScreenTest.newUser("T", "Tia");
        MainActivity main = open(teacher).get();
        main.findViewById(R.id.txt_track_practice).performClick();
        assertOpened(main, PracticeActivity.class, teacher);
        main.findViewById(R.id.txt_journal).performClick();
        assertOpened(main, PracticeJournalActivity.class, teacher);
        main.findViewById(R.id.txt_status_report).performClick();
        assertOpened(main, StatusAndReportActivity.class, teacher);
        main.findViewById(R.id.txt_my_library).performClick();
        assertOpened(main, ActivityLibrary.class, teacher);
    }

    @Test
    public void lessonHubOpensOnlyWithASubscription() throws Exception {
        JsonObject teacher = MainScreenTest.newUser("T", "Hal");
        MainActivity main = open(teacher).get();
        // The licence call made by open was refused, so the flag starts false.
        assertFalse(Args.IS_USER_SUBSCRIBED);

        main.findViewById(R.id.txt_lesson_hub).performClick();
        // The dialog is cast to the androidx AlertDialog because its buttons are reached with
        // getButton.
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        assertTrue(AppRun.describe(main).contains(main.getString(R.string.price_plan_required)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The started intent is read only after the dialog has closed, so the click's handler has
        // already run.
        AppRun.until(() -> !dialog.isShowing());
        Intent plans = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionPlanActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(Json.lng(teacher, "id"), ((UserDetailsModel) plans.getSerializableExtra("user_detail")).getId());

        // paid, set by the test
        Args.IS_USER_SUBSCRIBED = true;
        main.findViewById(R.id.txt_lesson_hub).performClick();
        // The hub is started for a result, and its intent is handed back through receiveResult
        // below.
        ShadowActivity.IntentForResult hub = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LessonHubActivity.class.getName(), hub.intent.getComponent().getClassName());
        assertTrue(hub.intent.getBooleanExtra("from_dashboard", false));

        // a stage submitted meanwhile shows on the badge once the lesson hub returns
        JsonObject submitted = Json.of("teacherId", Json.lng(teacher, "id"), "studentId", 999);
        Json.putFlag(submitted, "submitted", true);
        // The row is stored before the hub returns, so the count fetched after RESULT_OK is 1.
        AppRun.server().getStore().table("studentStages").insert(submitted);
        shadowOf(main).receiveResult(hub.intent, Activity.RESULT_OK, null);
        TextView badge = main.findViewById(R.id.txv_pending_approval);
        // The badge changes only after a server round trip, hence the wait.
        AppRun.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void licenceAnswerSetsSubscriptionAndRemainingDays() throws Exception {
        MainActivity main = open(MainScreenTest.newUser("T", "Lee")).get();
        TextView days = main.findViewById(R.id.txv_remaining_days);
        // The free-use popup is enabled once; the second identical answer below must leave it
        // unshown.
        Prefs.setBoolean(main, "is_free_use_popup_enabled", true);

        // A free plan, active, with 3 days left: the user counts as subscribed, the day counter
        // reads 3 and the free-use dialog names 3.
        main.onLicencesInfoFetched(licence(3, true, ",\"isFreeSubscription\":true", 0));
        assertTrue(Args.IS_USER_SUBSCRIBED);
        assertEquals(main.getString(R.string.remaining_days) + ": 3", days.getText().toString());
        // the free plan is told of once per login
        assertTrue(AppRun.describe(main).contains(String.format(main.getString(R.string.free_use_message), 3)));
        // The dialog is dismissed so that dialog() returns null unless the next answer shows a new
        // one.
        AppRun.dialog().dismiss();
        main.onLicencesInfoFetched(licence(3, true, ",\"isFreeSubscription\":true", 0));
        assertNull(AppRun.dialog());

        // Expired two days ago and inactive: the user is unsubscribed and the day counter is
        // hidden.
        main.onLicencesInfoFetched(licence(-2, false, "", 0));
        assertFalse(Args.IS_USER_SUBSCRIBED);
        assertEquals(View.GONE, days.getVisibility());

        // an expired own plan, but linked with a subscribed teacher
        main.onLicencesInfoFetched(licence(-2, false, ",\"isLinkedWithSubscribedTeacher\":true", 0));
        // The link flag alone turns the subscription back on, even with isActive false.
        assertTrue(Args.IS_USER_SUBSCRIBED);
    }

    @Test
    public void studentDaysHideForAPlanSharedByATeacher() throws Exception {
        MainActivity main = open(MainScreenTest.newUser("S", "Ann")).get();
        TextView days = main.findViewById(R.id.txv_remaining_days);
        // 10 days on the student's own plan show as "Remaining days: 10". The same days on a plan
        // linked from a teacher hide the counter.
        main.onLicencesInfoFetched(licence(10, true, "", 0));
        assertEquals(main.getString(R.string.remaining_days) + ": 10", days.getText().toString());
        main.onLicencesInfoFetched(licence(10, true, ",\"isLinkedWithSubscribedTeacher\":true", 0));
        assertEquals(View.GONE, days.getVisibility());
    }

    @Test
    public void myLessonOpensOnlyForAStudentLinkedWithATeacher() throws Exception {
        JsonObject student = MainScreenTest.newUser("S", "Kim");
        MainActivity main = open(student).get();
        // Toasts are reset so that the wait below sees the toast from this click, not the
        // identical one from open.
        ShadowToast.reset();
        main.findViewById(R.id.txt_my_lesson).performClick();
        // the stand-in refuses the licence: nothing opens
        AppRun.until(() -> MainScreenTest.NO_LICENCE.equals(ShadowToast.getTextOfLatestToast()) && AppRun.dialog() == null);
        // A refused licence starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // the answer a linked student would get, given by the test
        main.onLicencesInfoFetched(licence(5, true, "", 0));
        assertTrue(AppRun.describe(main).contains(main.getString(R.string.teacher_not_linked)));
        AppRun.dialog().dismiss();
        // The click and the answer with one other licence together open MyLessonActivity, with the
        // user and from_dashboard set.
        main.findViewById(R.id.txt_my_lesson).performClick();
        main.onLicencesInfoFetched(licence(5, true, "", 1));
        assertOpened(main, MyLessonActivity.class, student);
        // a later answer alone opens nothing more
        main.onLicencesInfoFetched(licence(5, true, "", 1));
        // The click's pending check is used up by the first linked answer, so a repeated answer
        // starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void queuedUploadsRestartOnceWhenTheDashboardIsCreated() throws Exception {
        JsonObject teacher = MainScreenTest.newUser("T", "Uma");
        // Both uploads are queued in the local database before the dashboard exists, so creating
        // it is what starts them.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.insertVideo("/files/stage.mp4", 7, (int) Json.lng(teacher, "id"));
        db.insertLibraryVideo("/files/scales.mp4", (int) Json.lng(teacher, "id"), "Scales", "mp4", 3L, "2048");
        ActivityController<MainActivity> controller = open(teacher);

        // Services are read in start order and each read removes one: first the stage video with
        // its path, then the library file with its name. Each is passed as a serializable extra
        // keyed by its model's class name.
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadFileOnServer.class.getName(), first.getComponent().getClassName());
        assertEquals("/files/stage.mp4", ((UploadImageServerModel) first.getSerializableExtra(UploadImageServerModel.class.getName())).getImagePath());
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadLibraryFolderFileOnServer.class.getName(), second.getComponent().getClassName());
        assertEquals("Scales", ((LibraryContents) second.getSerializableExtra(LibraryContents.class.getName())).getContentName());

        // a re-created screen (rotation) does not start the uploads still in flight again
        controller.recreate();
        AppRun.until(() -> AppRun.dialog() == null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}

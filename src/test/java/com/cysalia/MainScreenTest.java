/*
 * Drives the app the way a user reaches the main screen: SplashActivity, then LoginActivity with
 * typed credentials, then the MainActivity that login starts, all against the test backend. The
 * tests check the dashboard fragment for each user type, the pending and message counts, logout,
 * feedback mail and the message center. The static helpers are shared with DashboardTest: newUser
 * stores a user, model converts it for intents, loginAs walks the screens, and settle and runFor
 * keep the main looper running while server replies arrive. loginAs waits for NO_LICENCE and then
 * settles, so each test starts from a dashboard with no reply still pending.
 */
package com.cysalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.cysalia.login.LoginActivity;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.pendingrequest.ActivityPendingRequests;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.student.fragment.FragmentStudentDashboard;
import com.cysalia.teacher.fragment.FragmentTeacherDashboard;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * The main screen as the program reaches it (splash, login, MainActivity) against the backend
 * stand-in: the dashboard of the user's type, the counts, logout, feedback and the message center.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /** What the stand-in answers every licence call with. */
    public static final String NO_LICENCE = "No licence is available for this account";

    /** A user of the type ("T" or "S") who has set a goal, with password "secret", in the stand-in. */
    public static JsonObject newUser(String type, String name) throws Exception {
        JsonObject user = Json.of("fname", name, "lname", "Test", "name", name + " Test",
                "email", name.toLowerCase() + "@example.com",
                "password", "secret", "userType", type, "institution", "", "deviceToken", "");
        Json.putFlag(user, "setupUserGoal", true);
        // Insertion gives the object the id that tests read back with Json.lng(user, "id").
        AppRun.server().getStore().table("users").insert(user);
        return user;
    }

    /** The stand-in's user as the app keeps it. */
    public static UserDetailsModel model(JsonObject user) {
        // Gson maps the stored fields by name onto the model the app passes between screens.
        return new com.google.gson.Gson().fromJson(user, UserDetailsModel.class);
    }

    /** Splash, then login with the user's e-mail and password; returns the main screen it opens. */
    public static MainActivity loginAs(JsonObject user, boolean remember) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // 3100 ms of looper time covers the splash frames (48 × 63 ms = 3024 ms) before the
        // version check starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        LoginActivity login = AppRun.follow(splash);
        ((EditText) login.findViewById(R.id.ext_email)).setText(Json.str(user, "email"));
        ((EditText) login.findViewById(R.id.ext_password)).setText("secret");
        ((CheckBox) login.findViewById(R.id.remember_check)).setChecked(remember);
        // The login handler is called directly with no view, after the three fields are filled.
        login.onClickLogin(null);
        MainActivity main = AppRun.follow(login);
        // The toast marks the dashboard's licence reply as handled; settle then drains any other
        // calls.
        AppRun.until(() -> NO_LICENCE.equals(ShadowToast.getTextOfLatestToast()));
        settle();
        return main;
    }

    public static MainActivity loginAs(JsonObject user) throws Exception {
        return loginAs(user, false);
    }

    /**
     * Runs the app until no server call is in flight and every answer has been handled, so that
     * no answer reaches a later test.
     */
    public static void settle() {
        // This is the OkHttpClient behind the app's Retrofit calls, so its dispatcher counts the
        // app's own requests.
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        // Two passes are made because until idles the looper once the count reaches zero, and a
        // reply handled then can start a new call; the second pass waits for that call too.
        for (int i = 0; i < 2; i++) {
            AppRun.until(() -> client.dispatcher().runningCallsCount() == 0);
        }
    }

    /** Lets the app run for the given real time, answering whatever the server sends. */
    static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition reads the real clock, while until keeps advancing the looper in 10 ms
        // steps.
        AppRun.until(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void teacherReachesDashboardWithCountsAndNoLicence() throws Exception {
        MemoryStore store = AppRun.server().getStore();
        JsonObject teacher = newUser("T", "Tara");
        JsonObject student = newUser("S", "Sid");
        // A submitted stage for the teacher and a pending contact request to the teacher give one
        // item each, shown as badge "1" and "Message Center (1)".
        JsonObject submitted = Json.of("teacherId", Json.lng(teacher, "id"), "studentId", Json.lng(student, "id"));
        Json.putFlag(submitted, "submitted", true);
        store.table("studentStages").insert(submitted);
        store.table("contacts").insert(Json.of("userId", Json.lng(student, "id"),
                "invitedUserId", Json.lng(teacher, "id"), "requestStatus", "Pending"));

        MainActivity main = loginAs(teacher);
        TextView badge = main.findViewById(R.id.txv_pending_approval);
        AppRun.until(() -> badge.getVisibility() == View.VISIBLE);
        System.out.println("screen: " + AppRun.describe(main));
        AppRun.screenshot(main, "teacher-dashboard");

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FragmentTeacherDashboard);
        assertEquals("1", badge.getText().toString());
        // A standalone MenuBuilder lets the options menu be built and prepared without an action
        // bar, so its titles can be read.
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertEquals("Message Center (1)", menu.findItem(R.id.action_messages).getTitle().toString());
        // the stand-in grants no licence: the lesson hub stays locked
        assertFalse(Args.IS_USER_SUBSCRIBED);
        // MainActivity records in prefs that it is running.
        assertTrue(Prefs.getBoolean(main, "is_main_activity_active"));
    }

    @Test
    public void studentReachesStudentDashboard() throws Exception {
        MainActivity main = loginAs(newUser("S", "Sam"));
        System.out.println("screen: " + AppRun.describe(main));
        AppRun.screenshot(main, "student-dashboard");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FragmentStudentDashboard);
        assertTrue(AppRun.describe(main).contains("My lesson"));
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStartDoesNotLogInByItself() throws Exception {
        JsonObject user = newUser("S", "Lou");
        // "Remember me" is ticked, so logout must clear is_remember, or the next start would log
        // in by itself.
        MainActivity main = loginAs(user, true);
        assertTrue(Prefs.getBoolean(main, "is_remember"));

        shadowOf(main).clickMenuItem(R.id.action_logout);
        Intent next = AppRun.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK on the login intent removes the dashboard from the back stack, and the
        // dashboard finishes itself.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertFalse(Prefs.getBoolean(main, "is_remember"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        LoginActivity login = AppRun.follow(splash);
        // 1.5 s of real time gives any automatic login a chance to start; none does.
        runFor(1500);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void feedbackIsMailedAndAnEmptyOneIsRefused() throws Exception {
        JsonObject user = newUser("T", "Fay");
        MainActivity main = loginAs(user);
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        // An empty comment shows fields_blank and leaves the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(main.getString(R.string.fields_blank), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etx_comments)).setText("The metronome is great");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        List<JsonObject> outbox = AppRun.server().getStore().getOutbox();
        // The newest mail in the server's outbox is the feedback, and its subject carries the
        // sender's e-mail.
        JsonObject mail = outbox.get(outbox.size() - 1);
        assertEquals("The metronome is great", Json.str(mail, "text"));
        assertTrue(Json.str(mail, "subject").contains(Json.str(user, "email")));
    }

    @Test
    public void messageCenterOpensThePendingRequests() throws Exception {
        JsonObject user = newUser("S", "Mia");
        MainActivity main = loginAs(user);
        shadowOf(main).clickMenuItem(R.id.action_messages);
        // The message center is started for a result, so its intent is read from the for-result
        // list.
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivityPendingRequests.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(Json.lng(user, "id"), ((UserDetailsModel) next.intent.getSerializableExtra("user_detail")).getId());
    }
}

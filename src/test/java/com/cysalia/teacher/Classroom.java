package com.cysalia.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.SplashActivity;
import com.cysalia.login.LoginActivity;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.util.Args;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * Test data of one teacher on the backend stand-in, stored in the shape the stand-in's own
 * endpoints store it (sign-up, linking, stage editor, practice), and the way in through the app:
 * SplashActivity, login, the teacher dashboard.
 */
public final class Classroom {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static int sCount;

    public final MemoryStore store;
    public final long teacherId;
    public final String teacherEmail;
    /** The main screen of the last login. */
    public MainActivity main;
    /** Piano, the first instrument of the stand-in's catalogue. */
    public final long instrumentId = 1;

    private Classroom() throws Exception {
        store = AppRun.server().getStore();
        teacherEmail = "teacher" + (++sCount) + "@school.example";
        teacherId = user("Tara", "Teach" + sCount, teacherEmail, "T");
    }

    public static Classroom create() throws Exception {
        return new Classroom();
    }

    private long user(String first, String last, String email, String type) {
        JsonObject user = Json.of("fname", first, "lname", last, "name", first + " " + last, "email", email,
                "password", "secret", "userType", type, "institution", "Music school", "deviceToken", "",
                "createdOn", now(0));
        Json.putFlag(user, "setupUserGoal", true);
        store.table("users").insert(user);
        long id = Json.lng(user, "id");
        user.addProperty("userUniqueId", String.format("U%06d", id));
        JsonObject instrument = Json.of("userId", id, "instrumentId", instrumentId, "name", "Piano", "otherValue", "Keyboard");
        Json.putFlag(instrument, "teaching", "T".equals(type));
        store.table("userInstruments").insert(instrument);
        return id;
    }

    /** A registered student who plays the instrument, not linked with the teacher. */
    public long register(String first, String last) {
        return user(first, last, first.toLowerCase() + (++sCount) + "@school.example", "S");
    }

    /** A student who plays the instrument and has accepted the teacher's connect request. */
    public long student(String first, String last) {
        long id = register(first, last);
        store.table("contacts").insert(Json.of("userId", teacherId, "invitedUserId", id, "requestStatus", "Accepted",
                "createdOn", now(0)));
        return id;
    }

    public String email(long userId) {
        return Json.str(store.user(userId), "email");
    }

    /** A sub-stage of the teacher's instrument, with the topic Scales / Major. */
    public long stage(int stage, int subStage) {
        JsonObject row = store.table("stages").insert(Json.of("teacherId", teacherId, "instrumentId", instrumentId,
                "stage", stage, "subStage", subStage, "days", 7, "dailyPracticeTime", 30, "lessonNotes", "Slowly",
                "createdOn", now(0)));
        long stageId = Json.lng(row, "stageId");
        store.table("stageTopics").insert(Json.of("stageId", stageId, "topicId", 1, "subTopicId", 1));
        return stageId;
    }

    /** Assigns the sub-stage to the student; returns the studentStageId. */
    public long assign(long studentId, long stageId, boolean submitted) {
        JsonObject row = Json.of("studentId", studentId, "teacherId", teacherId, "instrumentId", instrumentId,
                "stageId", stageId, "classId", 0, "comment", "", "assignDate", now(-10),
                "submittedDate", submitted ? now(0) : "", "approvedDate", "", "reviewComment", "");
        Json.putFlag(row, "submitted", submitted);
        Json.putFlag(row, "approved", false);
        store.table("studentStages").insert(row);
        return Json.lng(row, "studentStageId");
    }

    /** The teacher approves the submitted sub-stage. */
    public void approve(long studentStageId) {
        JsonObject row = store.table("studentStages").get(studentStageId);
        Json.putFlag(row, "submitted", true);
        Json.putFlag(row, "approved", true);
        row.addProperty("approvedDate", now(0));
    }

    /** A grade the teacher gave the student earlier (on the assigned sub-stage, or 0 from the link list). */
    public void grade(long studentId, long studentStageId, String grade, String notes) {
        store.table("grades").insert(Json.of("teacherId", teacherId, "studentId", studentId, "grade", grade,
                "institute", "", "notes", notes, "topicId", 1, "subTopicId", 1, "studentStageId", studentStageId,
                "gradeDate", "01 Dec 2026"));
    }

    /** A practice session of the student on the assigned sub-stage, on the given day. */
    public void practice(long studentId, long studentStageId, LocalDate day, String tag) {
        store.table("practices").insert(Json.of("userId", studentId, "instrumentId", instrumentId, "topicId", 1,
                "subTopicId", 1, "keyId", 1, "songTitle", "Scale run", "BPM", 80, "timeSignature", "4/4",
                "practiceTime", 1800, "tag", tag, "outcomeObservation", "Even", "teacherComment", "",
                "recordedFile", "No Recording", "studentStageId", studentStageId,
                "practiceDate", day.atTime(18, 0).format(FORMAT),
                "createdOn", now(0)));
    }

    /** A class group of the teacher's instrument with the given members. */
    public long schoolClass(String name, long... studentIds) {
        JsonArray ids = new JsonArray();
        for (long id : studentIds) ids.add(id);
        JsonObject row = store.table("classes").insert(Json.of("teacherId", teacherId, "instrumentId", instrumentId,
                "className", name, "studentIds", ids));
        return Json.lng(row, "classId");
    }

    private static String now(int days) {
        return LocalDateTime.now().plusDays(days).format(FORMAT);
    }

    /** Waits until every server call the app has made is answered and its answer handled. */
    public static void settle() {
        Dispatcher dispatcher = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        do {
            AppRun.until(() -> dispatcher.runningCallsCount() == 0);
        } while (dispatcher.runningCallsCount() != 0);
    }

    /** Taps the shown view with this text (a button, a tile, a list row). */
    public static void click(Activity activity, String text) {
        viewWithText(activity, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this text. */
    public static View viewWithText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + ": " + AppRun.describe(activity));
        return view;
    }

    /** The table's header cell with this text starts where the row's cell starts. */
    public static void assertUnderHeader(Activity activity, String header, View cell) {
        int[] headerAt = new int[2];
        int[] cellAt = new int[2];
        viewWithText(activity, header).getLocationInWindow(headerAt);
        cell.getLocationInWindow(cellAt);
        if (headerAt[0] != cellAt[0]) throw new AssertionError(header + " starts at " + headerAt[0] + ", its cell at " + cellAt[0]);
    }

    /** The texts shown inside the view, top to bottom. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append("|");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chooses the options-menu item with this title. */
    public static void menu(Activity activity, String title) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                activity.onOptionsItemSelected(menu.getItem(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Opens a drop-down (custom.DropDnSpinner) and picks the row at the position. */
    public static void pick(View spinner, int position) {
        // The list opens once its items have arrived from the server.
        AppRun.until(() -> {
            spinner.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The teacher as the app holds the logged-in user ("user_detail"). */
    public UserDetailsModel teacher() {
        return new Gson().fromJson(store.userView(store.user(teacherId)), UserDetailsModel.class);
    }

    /** The instrument as the hub passes it on ("instrument_model"). */
    public InstrumentModel piano() {
        return new Gson().fromJson(Json.of("id", instrumentId, "name", "Piano"), InstrumentModel.class);
    }

    /** A screen started with the intent its caller builds from the teacher and the instrument. */
    public <T extends Activity> T launch(Class<T> screen, boolean withInstrument) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user_detail", teacher());
        if (withInstrument) intent.putExtra("instrument_model", piano());
        return AppRun.launch(intent);
    }

    /** From the start: SplashActivity, then the teacher logs in; returns the main screen. */
    public MainActivity login() throws Exception {
        return login(teacherEmail);
    }

    /** From the start: SplashActivity, then the user with this e-mail logs in. */
    public MainActivity login(String email) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        LoginActivity login = AppRun.follow(splash);
        ((EditText) login.findViewById(R.id.ext_email)).setText(email);
        ((EditText) login.findViewById(R.id.ext_password)).setText("secret");
        login.onClickLogin(null);
        main = AppRun.follow(login);
        System.out.println("screen: " + AppRun.describe(main));
        return main;
    }

    /**
     * The dashboard's lesson hub tile. The stand-in refuses every licence, so the test itself
     * marks the user subscribed, as a paid licence would.
     */
    public <T extends Activity> T openLessonHub() throws Exception {
        login();
        Args.IS_USER_SUBSCRIBED = true;
        View tile = main.findViewById(R.id.txt_lesson_hub);
        tile.performClick();
        return AppRun.follow(main);
    }
}

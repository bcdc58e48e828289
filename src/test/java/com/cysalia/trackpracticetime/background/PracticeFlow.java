package com.cysalia.trackpracticetime.background;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Args;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.Json;
import stubs.backend.MemoryStore;
import stubs.backend.Table;

/**
 * Test helper: users with instruments in the stand-in, the ways to the practice screen, and taps
 * on what the screens show.
 */
public final class PracticeFlow {

    private static NetworkInfo sNetwork;

    private PracticeFlow() {
    }

    /** A user of the type ("S" or "T") with the named instruments. */
    public static JsonObject user(String type, String name, String... instruments) throws Exception {
        JsonObject user = MainScreenTest.newUser(type, name);
        MemoryStore store = AppRun.server().getStore();
        for (String instrument : instruments) {
            store.table("userInstruments").insert(Json.of("userId", Json.lng(user, "id"),
                    "instrumentId", instrumentId(instrument), "name", instrument, "otherValue", ""));
        }
        return user;
    }

    public static long instrumentId(String name) throws Exception {
        return Json.lng(AppRun.server().getStore().table("instruments").first(i -> name.equals(Json.str(i, "name"))), "id");
    }

    public static UserDetailsModel details(JsonObject user) {
        return new Gson().fromJson(user, UserDetailsModel.class);
    }

    /** Splash, login, the dashboard's Track practice tile; waits for the user's lists. */
    public static PracticeActivity open(JsonObject user, boolean paid) throws Exception {
        return fromDashboard(MainScreenTest.loginAs(user), paid);
    }

    public static PracticeActivity fromDashboard(MainActivity main, boolean paid) throws Exception {
        // A paid plan can only be had here, in the test.
        Args.IS_USER_SUBSCRIBED = paid;
        main.findViewById(R.id.txt_track_practice).performClick();
        return loaded(AppRun.follow(main));
    }

    /** The practice screen with the intent the dashboards build, without the way there. */
    public static PracticeActivity launch(JsonObject user, boolean paid) throws Exception {
        AppRun.server();
        Args.IS_USER_SUBSCRIBED = paid;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class)
                .putExtra("user_detail", details(user)).putExtra("from_dashboard", true);
        return loaded(AppRun.launch(intent));
    }

    public static PracticeActivity loaded(PracticeActivity practice) {
        AppRun.until(() -> !items(practice.findViewById(R.id.spinner_instrument)).isEmpty());
        return practice;
    }

    public static void online(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online && connectivity.getActiveNetworkInfo() != null)
            sNetwork = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(online ? sNetwork : null);
    }

    /** Runs the screens for the given time, as the clock goes on. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The user's saved practice sessions, once there are count of them. */
    public static List<JsonObject> practices(JsonObject user, int count) throws Exception {
        Table practices = AppRun.server().getStore().table("practices");
        AppRun.until(() -> practices.where(p -> Json.lng(p, "userId") == Json.lng(user, "id")).size() >= count);
        return practices.where(p -> Json.lng(p, "userId") == Json.lng(user, "id"));
    }

    /** Writes the observation and saves; returns once the screen has started over. */
    public static void save(Activity practice, String observation) {
        EditText field = practice.findViewById(R.id.etxt_outcome_observations);
        field.setText(observation);
        tap(practice, "Save");
        AppRun.until(() -> field.length() == 0);
    }

    /** Picks instrument, topic, sub topic and, when given, key. */
    public static void choose(Activity activity, String instrument, String topic, String subTopic, String key) {
        pick(activity.findViewById(R.id.spinner_instrument), instrument);
        pick(activity.findViewById(R.id.spinner_topic), topic);
        pick(activity.findViewById(R.id.spinner_subtopic), subTopic);
        if (key != null)
            pick(activity.findViewById(R.id.spinner_key), key);
    }

    /** Opens the drop-down and taps the row that reads text. */
    public static void pick(DropDnSpinner spinner, String text) {
        spinner.performClick();
        ListPopupWindow popup = (ListPopupWindow) field(spinner, "mPopup");
        ListAdapter adapter = popup.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                popup.performItemClick(i);
                AppRun.until(() -> true);
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** What the drop-down offers. */
    public static List<String> offered(DropDnSpinner spinner) {
        List<String> texts = new ArrayList<>();
        for (Object item : items(spinner))
            texts.add(String.valueOf(item));
        return texts;
    }

    private static List<?> items(DropDnSpinner spinner) {
        return (List<?>) field(spinner, "mItems");
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view of the dialog showing, else of the activity, whose text or description is exactly text. */
    public static void tap(Activity activity, String text) {
        View view = AppRun.dialog() != null ? find(AppRun.dialog().getWindow().getDecorView(), text) : null;
        if (view == null)
            view = find(activity.getWindow().getDecorView(), text);
        if (view == null)
            throw new AssertionError("nothing reads " + text + " on " + AppRun.describe(activity));
        // a label inside a tappable row: the row takes the tap
        while (!view.hasOnClickListeners() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        AppRun.until(() -> true);
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (view.isShown() && text.contentEquals(shown))
                return view;
        }
        return null;
    }

    /** The first view of the type in the dialog showing. */
    public static <T extends View> T inDialog(Class<T> type) {
        return first(AppRun.dialog().getWindow().getDecorView(), type);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Types into the dialog's text field and presses its positive button. */
    public static void enter(String text) {
        inDialog(EditText.class).setText(text);
        confirm();
    }

    /** The positive button of the dialog showing. */
    public static void confirm() {
        button(DialogInterface.BUTTON_POSITIVE);
    }

    public static void button(int which) {
        Dialog dialog = AppRun.dialog();
        View button = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        AppRun.until(() -> true);
    }

    /** Taps the item of the dialog's list. */
    public static void chooseItem(int position) {
        ((androidx.appcompat.app.AlertDialog) AppRun.dialog()).getListView().performItemClick(null, position, 0);
        AppRun.until(() -> true);
    }

    /** A tap on the row at position, as RecyclerItemClickListener sees it. */
    public static void tapRow(RecyclerView list, int position) {
        AppRun.until(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.until(() -> true);
    }

    /** Holds the view pressed for the given time. */
    public static void hold(View view, int seconds) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(seconds);
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.until(() -> true);
    }

    /** Taps Record; as on a device, the recording's file is there (MediaRecorder writes none here). */
    public static void record(PracticeActivity practice) throws IOException {
        tap(practice, "Record");
        String path = shadowOf((MediaRecorder) field(practice, "mRecorder")).getOutputPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("#!AMR recorded practice".getBytes());
        }
    }
}

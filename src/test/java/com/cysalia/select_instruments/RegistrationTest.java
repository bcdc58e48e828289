/*
 * Drives a new user's first set-up through the real activities and checks the results in the
 * MemoryStore behind AppRun.server(). Before each test, LoginSteps.newUser makes a user with no
 * goal set and Args.IS_USER_SUBSCRIBED is switched on, because that static flag decides the
 * instrument limits. The first test follows the whole path: login, the terms web page, the
 * instrument step and goal step of SelectInstrumentsActivity, then MainActivity. The other tests
 * open the instrument screen directly. They check role limits, duplicates and the custom goal's
 * validation, reading messages from the latest toast or from the visible screen text.
 */
package com.cysalia.select_instruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.login.LoginActivity;
import com.cysalia.login.LoginSteps;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.signup.UserLicenseActivity;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * A new user's first set-up, from the login: terms of use, instruments (role, limits, duplicates),
 * practice goal (default or custom), then the main screen; against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The tests read userType and setupUserGoal from this object after the screens save, so it
     * must be the same row the store changes.
     */
    private JsonObject mUser;
    private MemoryStore mStore;

    @Before
    public void newUser() throws Exception {
        // The flag is static and outlives a test. The student limit of 5 and teacher limit of 8
        // checked here hold only while it is on.
        Args.IS_USER_SUBSCRIBED = true;
        mUser = LoginSteps.newUser("pw", false);
        mStore = AppRun.server().getStore();
    }

    /** The instrument screen as the terms screen opens it, for the user login stored. */
    private SelectInstrumentsActivity openInstruments() {
        // The same UserDetailsModel goes both into preferences and into the extra under
        // user_detail. Later the saved user type is read back from that preference.
        UserDetailsModel user = new Gson().fromJson(mUser, UserDetailsModel.class);
        Prefs.putObjectIntoPref(RuntimeEnvironment.getApplication(), user, "user_detail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectInstrumentsActivity.class)
                .putExtra("user_detail", user).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup() takes the activity through create, start and resume, so the instrument step is
        // showing when it is returned.
        return Robolectric.buildActivity(SelectInstrumentsActivity.class, intent).setup().get();
    }

    /** The goal step after one instrument is saved, with the custom goal chosen. */
    private SelectInstrumentsActivity customGoal() throws Exception {
        SelectInstrumentsActivity activity = openInstruments();
        // Saving one instrument moves to the goal step. The wait on save_button covers the save's
        // round trip before the goal views exist.
        InstrumentSteps.addInstrument(activity, "Piano");
        LoginSteps.tap(activity, "Next");
        AppRun.until(() -> activity.findViewById(R.id.save_button) != null);
        LoginSteps.tap(activity, "Custom goal");
        return activity;
    }

    /**
     * Clicks the help menu item and returns the folder name the help screen was started with,
     * which tells which step is showing.
     */
    private static String helpTopic(SelectInstrumentsActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_help);
        return shadowOf(activity).getNextStartedActivity().getStringExtra("HELP_ROOT_FOLDER_NAME");
    }

    /**
     * Rows in the store for this user's id, in stored order.
     */
    private List<JsonObject> savedInstruments() {
        return mStore.userInstruments(Json.lng(mUser, "id"));
    }

    /**
     * Null while no goal is saved, so it serves both to assert nothing was saved and to wait for
     * the save.
     */
    private JsonObject savedGoal() {
        return mStore.table("goals").first(g -> Json.lng(g, "userId") == Json.lng(mUser, "id"));
    }

    @Test
    public void newUserAcceptsTermsPicksAnInstrumentAndTheDefaultGoalThenReachesMain() throws Exception {
        // A user with no goal lands on UserLicenseActivity after login. Its WebView loads the
        // terms page from the server base URL, with /api/ replaced by the content path.
        LoginActivity login = LoginSteps.start();
        UserLicenseActivity terms = LoginSteps.logIn(login, Json.str(mUser, "email"), "pw", false);
        WebView page = terms.findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(AppRun.server().getBaseUrl().replace("/api/", "/Content/License/terms.html"), url);
        // Fetches the page over HTTP to show the server really serves it, not just that the URL
        // was set.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Terms of use"));
        }
        // Reporting 100 percent progress completes the page load, yet Next must stay hidden until
        // the terms box is ticked.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertFalse(AppRun.describe(terms).contains("Next"));
        LoginSteps.tap(terms, "I accept the terms and conditions");
        LoginSteps.tap(terms, "Next");
        SelectInstrumentsActivity instruments = AppRun.follow(terms);
        System.out.println("screen: " + AppRun.describe(instruments));
        assertEquals("addeditinstrument", helpTopic(instruments));

        InstrumentSteps.addInstrument(instruments, "Violin");
        LoginSteps.tap(instruments, "Next");
        // The instruments are saved asynchronously, and this toast marks the end. A student then
        // has userType S both in the store and in the preference copy.
        AppRun.until(() -> "Instruments saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Violin", Json.str(savedInstruments().get(0), "name"));
        assertEquals("S", Json.str(mUser, "userType"));
        assertEquals("S", ((UserDetailsModel) Prefs.getObjectFromPref(instruments, "user_detail")).getUserType());
        System.out.println("screen: " + AppRun.describe(instruments));
        assertEquals("goal", helpTopic(instruments));

        // Save on the default goal writes a goal of type D starting today in dd/MM/yyyy, sets
        // setupUserGoal, and finishes this screen on the way to MainActivity.
        LoginSteps.tap(instruments, "Save");
        MainActivity main = AppRun.follow(instruments);
        System.out.println("screen: " + AppRun.describe(main));
        assertTrue(instruments.isFinishing());
        assertEquals("D", Json.str(savedGoal(), "goalType"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()), Json.str(savedGoal(), "startDate"));
        assertTrue(Json.flag(mUser, "setupUserGoal"));
    }

    @Test
    public void teacherMustTeachOneOfNoMoreThanEightDistinctInstruments() throws Exception {
        SelectInstrumentsActivity activity = openInstruments();
        // Student is the default role, with a 1 to 5 limit. Tapping Teacher raises it to 8, and
        // Next with nothing added brings the minimum-instruments alert.
        assertTrue(AppRun.describe(activity).contains("You can select 1 to 5 instruments"));
        LoginSteps.tap(activity, "Teacher");
        assertTrue(AppRun.describe(activity).contains("You can select 1 to 8 instruments"));
        LoginSteps.tap(activity, "Next");
        assertTrue(AppRun.describe(activity).contains(activity.getString(R.string.minimum_instruments_required)));
        LoginSteps.tap(activity, "OK");

        // Eight distinct names fill the teacher limit, so the ninth, Guitar, brings the limit
        // alert instead of being added.
        String[] names = {"Piano", "Cello", "Flute", "Oboe", "Tuba", "Drums", "Harp", "Voice"};
        for (String name : names) {
            InstrumentSteps.addInstrument(activity, name);
        }
        InstrumentSteps.addInstrument(activity, "Guitar");
        assertTrue(AppRun.describe(activity).contains("A teacher can add up to 8 instruments."));
        LoginSteps.tap(activity, "OK");
        // tap clicks the first Remove it finds, which the later assertions show is Piano.
        // Re-adding Cello is then refused as a duplicate, leaving 7 rows.
        LoginSteps.tap(activity, "Remove");
        InstrumentSteps.addInstrument(activity, "Cello");
        assertEquals(activity.getString(R.string.instrument_already_exist), ShadowToast.getTextOfLatestToast());

        // A teacher must mark at least one instrument as taught. Next is refused until Teaching is
        // ticked on the first row, Cello, after which userType becomes T.
        LoginSteps.tap(activity, "Next");
        assertTrue(AppRun.describe(activity).contains(activity.getString(R.string.instrument_teach_alert)));
        LoginSteps.tap(activity, "OK");
        LoginSteps.tap(activity, "Teaching");
        LoginSteps.tap(activity, "Next");
        AppRun.until(() -> "Instruments saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("T", Json.str(mUser, "userType"));
        assertEquals(7, savedInstruments().size());
        assertTrue(Json.flag(savedInstruments().get(0), "teaching"));
        assertEquals("Cello", Json.str(savedInstruments().get(0), "name"));
    }

    @Test
    public void withoutSubscriptionOneInstrumentIsTheLimit() throws Exception {
        // With the flag off, the student limit drops to 1, so adding Organ after Piano brings the
        // limit alert. The flag is switched back on at the end.
        Args.IS_USER_SUBSCRIBED = false;
        SelectInstrumentsActivity activity = openInstruments();
        assertTrue(AppRun.describe(activity).contains("You can select 1 to 1 instruments"));
        InstrumentSteps.addInstrument(activity, "Piano");
        InstrumentSteps.addInstrument(activity, "Organ");
        assertTrue(AppRun.describe(activity).contains("A student can add up to 1 instruments."));
        Args.IS_USER_SUBSCRIBED = true;
    }

    @Test
    public void customGoalIsCheckedThenSavedAndShownAgainForEditing() throws Exception {
        SelectInstrumentsActivity activity = customGoal();
        // The recur-every interval starts at 1.
        assertEquals("1", text(activity, R.id.frequency_spinner));
        // Each row is one Save attempt: an action, hours, minutes and the expected toast. The loop
        // handles rows 1 and 2 by index, picking Weekly and then an interval of 2, and types hours
        // and minutes on every other row. Both picks still leave required_practice_time. After
        // that, 11 hours, 60 minutes and zero time are each refused, and 1 h 30 min is refused
        // only for lacking a weekday.
        String[][] steps = {
                {"", "", "", activity.getString(R.string.repeat_msg)},
                {"pick", "", "", activity.getString(R.string.required_practice_time)},
                {"pick", "", "", activity.getString(R.string.required_practice_time)},
                {"", "11", "", activity.getString(R.string.max_hours_msg)},
                {"", "1", "60", activity.getString(R.string.max_min_msg)},
                {"", "0", "0", activity.getString(R.string.practice_time_msg)},
                {"", "0", "", activity.getString(R.string.practice_time_msg)},
                {"", "1", "30", activity.getString(R.string.select_one_day)},
        };
        for (int i = 0; i < steps.length; i++) {
            if (i == 1) {
                InstrumentSteps.pick(activity, R.id.repeats_spinner, 1); // Weekly
            } else if (i == 2) {
                InstrumentSteps.pick(activity, R.id.frequency_spinner, 1); // every 2 weeks
            } else {
                LoginSteps.type(activity, R.id.practice_hours, steps[i][1]);
                LoginSteps.type(activity, R.id.practice_min, steps[i][2]);
            }
            LoginSteps.tap(activity, "Save");
            assertEquals(steps[i][3], ShadowToast.getTextOfLatestToast());
        }
        // None of the eight attempts saved a goal, so ticking Monday supplies the last missing
        // input.
        assertNull(savedGoal());
        LoginSteps.tap(activity, "Mon");
        LoginSteps.tap(activity, "Save");
        AppRun.until(() -> savedGoal() != null);
        // Practice time is stored in seconds: (1 × 60 + 30) × 60 = 5400. The interval of 2 comes
        // from the frequency item at position 1.
        JsonObject goal = savedGoal();
        assertEquals("C", Json.str(goal, "goalType"));
        assertEquals("Weekly", Json.str(goal, "repeatType"));
        assertEquals(2, Json.lng(goal, "repeatInterval"));
        assertEquals(5400, Json.lng(goal, "practiceTime"));
        assertTrue(Json.bool(goal, "repeatOnMonday"));
        assertFalse(Json.bool(goal, "repeatOnSunday"));
        assertFalse(Json.str(goal, "startDate").isEmpty());

        // the same screen in edit mode reads the goal back (GET getUserGoalDetail)
        UserDetailsModel user = new Gson().fromJson(mUser, UserDetailsModel.class);
        // A new FragmentAddInstrumentTwo in the container reads the saved goal back. Waiting for
        // the minutes field to show 30 covers that fetch.
        SelectInstrumentsActivity edit = openInstruments();
        edit.replaceFragment(R.id.fragment_instruments_container, FragmentAddInstrumentTwo.newInstance(user, false));
        AppRun.until(() -> "30".equals(text(edit, R.id.practice_min)));
        System.out.println("screen: " + AppRun.describe(edit));
        assertEquals("1", text(edit, R.id.practice_hours));
        assertEquals("Weekly", text(edit, R.id.repeats_spinner));
        assertEquals("2", text(edit, R.id.frequency_spinner));
        assertTrue(((CheckBox) edit.findViewById(R.id.on_monday)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.custom_goal)).isChecked());
    }

    @Test
    public void customDailyGoalNeedsNoRepeatIntervalAndReachesMain() throws Exception {
        // Picking Daily hides the recur-every row. The goal is saved with interval 1 and 45 × 60 =
        // 2700 seconds, and repeatOnSaturday is set although no day was tapped.
        SelectInstrumentsActivity activity = customGoal();
        InstrumentSteps.pick(activity, R.id.repeats_spinner, 0); // Daily
        assertFalse(activity.findViewById(R.id.recur_every).isShown());
        LoginSteps.type(activity, R.id.practice_hours, "0");
        LoginSteps.type(activity, R.id.practice_min, "45");
        LoginSteps.tap(activity, "Save");
        MainActivity main = AppRun.follow(activity);
        System.out.println("screen: " + AppRun.describe(main));
        JsonObject goal = savedGoal();
        assertEquals("Daily", Json.str(goal, "repeatType"));
        assertEquals(1, Json.lng(goal, "repeatInterval"));
        assertEquals(2700, Json.lng(goal, "practiceTime"));
        assertTrue(Json.bool(goal, "repeatOnSaturday"));
    }

    /**
     * Returns null when the view is absent, so waits can poll before a step is showing.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

/*
 * Tests UserEditInstrumentActivity with instrument rows put straight into the MemoryStore and an
 * intent built from those rows, then checks what Save leaves in the store. Each test starts with
 * the subscription flag on and a new user whose goal is already set. own adds the saved
 * instruments, open sets the role and starts the screen, row and edit work on the on-screen list,
 * and savedNames reads the stored result. Results are compared as a string of names in stored
 * order, with * marking an instrument that is taught.
 */
package com.cysalia.select_instruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.login.LoginSteps;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Args;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * Editing my instruments (UserEditInstrumentActivity), opened as the practice screens open it: the
 * user's saved instruments and the user; add, edit, remove, teaching, save (POST saveUserInstrument,
 * result 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UserEditInstrumentActivityTest {

    private MemoryStore mStore;
    private JsonObject mUser;

    @Before
    public void setUp() throws Exception {
        Args.IS_USER_SUBSCRIBED = true;
        mStore = AppRun.server().getStore();
        mUser = LoginSteps.newUser("pw", true);
    }

    /**
     * The name must be one the instruments table holds. The row copies that instrument's id and
     * otherValue.
     */
    private void own(String name, boolean teaching) {
        JsonObject instrument = mStore.table("instruments").first(i -> name.equals(Json.str(i, "name")));
        JsonObject row = mStore.table("userInstruments").insert(Json.of("userId", Json.lng(mUser, "id"),
                "instrumentId", Json.lng(instrument, "id"), "name", name, "otherValue", Json.str(instrument, "otherValue")));
        Json.putFlag(row, "teaching", teaching);
    }

    /** The screen with the intent the practice screens build: the saved instruments and the user. */
    private UserEditInstrumentActivity open(String userType) {
        // The role is put on the stored user first, so the intent's copy carries it too.
        mUser.addProperty("userType", userType);
        // Converts the store's rows through Gson JSON into InstrumentModel objects so they can
        // travel as a parcelable list extra.
        ArrayList<InstrumentModel> saved = new Gson().fromJson(new Gson().toJson(mStore.userInstruments(Json.lng(mUser, "id"))),
                new TypeToken<ArrayList<InstrumentModel>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserEditInstrumentActivity.class)
                .putParcelableArrayListExtra("instruments_list", saved)
                .putExtra("user_detail", new Gson().fromJson(mUser, UserDetailsModel.class));
        return Robolectric.buildActivity(UserEditInstrumentActivity.class, intent).setup().get();
    }

    /**
     * Lets the list lay out for 100 ms, then searches only the RecyclerView's current children by
     * their instrument_name text.
     */
    private static View row(UserEditInstrumentActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_instrument);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.instrument_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed: " + AppRun.describe(activity));
    }

    /**
     * Waits for any dialog to close, clicks the parent of the row's name view to open the
     * instrument dialog, then chooses the new instrument in it.
     */
    private static void edit(UserEditInstrumentActivity activity, String from, String to) {
        AppRun.until(() -> AppRun.dialog() == null);
        ((View) row(activity, from).findViewById(R.id.instrument_name).getParent()).performClick();
        InstrumentSteps.choose(activity, to);
    }

    private List<String> savedNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject item : mStore.userInstruments(Json.lng(mUser, "id"))) {
            names.add(Json.str(item, "name") + (Json.flag(item, "teaching") ? "*" : ""));
        }
        return names;
    }

    /**
     * A teacher cannot switch to Student. Flute is added, Cello changed to Viola, Piano removed
     * and Flute marked as taught. Save finishes with result code 1 and leaves [Viola, Flute*], so
     * an edit keeps the row's place and an addition goes last.
     */
    @Test
    public void teacherAddsEditsRemovesAndMarksTeachingThenSaves() throws Exception {
        own("Piano", true);
        own("Cello", false);
        UserEditInstrumentActivity activity = open("T");
        System.out.println("screen: " + AppRun.describe(activity));
        assertTrue(AppRun.describe(activity).contains("You can select 1 to 8 instruments"));
        assertFalse(activity.findViewById(R.id.student).isEnabled());

        InstrumentSteps.addInstrument(activity, "Flute");
        edit(activity, "Cello", "Viola");
        row(activity, "Piano").findViewById(R.id.imv_remove).performClick();
        row(activity, "Flute").findViewById(R.id.check_box).performClick();
        System.out.println("screen: " + AppRun.describe(activity));
        LoginSteps.tap(activity, "Save");
        AppRun.until(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("[Viola, Flute*]", savedNames().toString());
    }

    @Test
    public void atTheLimitAnEditIsAllowedButNotAnotherInstrument() throws Exception {
        // With the one-instrument cap, a teacher cannot add Organ beside Piano. Replacing Piano by
        // Organ is allowed, and the taught mark stays with the edited row.
        Args.IS_USER_SUBSCRIBED = false;
        own("Piano", true);
        UserEditInstrumentActivity activity = open("T");
        InstrumentSteps.addInstrument(activity, "Organ");
        assertTrue(AppRun.describe(activity).contains("A teacher can add up to 1 instruments."));
        LoginSteps.tap(activity, "OK");

        edit(activity, "Piano", "Organ");
        LoginSteps.tap(activity, "Save");
        AppRun.until(activity::isFinishing);
        assertEquals("[Organ*]", savedNames().toString());
        Args.IS_USER_SUBSCRIBED = true;
    }

    @Test
    public void removedInstrumentCanBeAddedBackButNotTwice() throws Exception {
        // A removed Piano may be added back, but Cello, still listed, is refused. The re-added
        // Piano is saved after Cello.
        own("Piano", false);
        own("Cello", false);
        UserEditInstrumentActivity activity = open("S");
        row(activity, "Piano").findViewById(R.id.imv_remove).performClick();
        InstrumentSteps.addInstrument(activity, "Cello");
        assertEquals(activity.getString(R.string.instrument_already_exist), ShadowToast.getTextOfLatestToast());
        InstrumentSteps.addInstrument(activity, "Piano");
        LoginSteps.tap(activity, "Save");
        AppRun.until(activity::isFinishing);
        assertEquals("[Cello, Piano]", savedNames().toString());
    }

    @Test
    public void duplicatesAndAnEmptyListAreNotSaved() throws Exception {
        own("Piano", false);
        own("Cello", false);
        UserEditInstrumentActivity activity = open("S");
        // Editing Cello into Piano makes a duplicate, which Save refuses with a toast. Removing
        // both Piano rows empties the list, and Save then shows the minimum alert, so the screen
        // stays open and the store keeps both original rows.
        edit(activity, "Cello", "Piano");
        LoginSteps.tap(activity, "Save");
        assertEquals("Duplicate instruments added in the list", ShadowToast.getTextOfLatestToast());

        row(activity, "Piano").findViewById(R.id.imv_remove).performClick();
        row(activity, "Piano").findViewById(R.id.imv_remove).performClick();
        LoginSteps.tap(activity, "Save");
        assertTrue(AppRun.describe(activity).contains(activity.getString(R.string.minimum_instruments_required)));
        assertFalse(activity.isFinishing());
        assertEquals("[Piano, Cello]", savedNames().toString());
    }

    @Test
    public void addWaitsForTheInstrumentList() throws Exception {
        // Points the API at an address where nothing is expected to answer, so the instrument list
        // never arrives and Add instrument opens no dialog. The old value is put back in finally
        // for later tests.
        String api = System.getProperty("cysalia.api.url");
        System.setProperty("cysalia.api.url", "http://127.0.0.1:1/api/");
        try {
            UserEditInstrumentActivity activity = open("S");
            AppRun.until(() -> AppRun.dialog() == null);
            LoginSteps.tap(activity, "Add instrument");
            assertNull(AppRun.dialog());
        } finally {
            System.setProperty("cysalia.api.url", api);
        }
    }
}

/*
 * Drives a student's practice journal from MainActivity with Robolectric. Sessions are either
 * recorded through PracticeFlow on the practice screen or inserted straight into the practices
 * table, then read back from the Day, Week and Month fragments of PracticeJournalActivity. The
 * helpers at the end find a fragment by class, join the texts under a view, work out today's
 * calendar cell from the calendar's grid layout, and sample pixels of a drawn cell to read its tag
 * dots. The journal loads sessions from the server after the screen opens, so checks poll with
 * AppRun.until, and some loops tap today's cell again on each pass until the data has arrived.
 */
package com.cysalia.practicejournal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.trackpracticetime.background.PracticeFlow;
import com.cysalia.util.CalendarView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * The practice journal from the student dashboard: its Day, Week and Month tabs against the
 * backend stand-in, the rows' recording and observation, and the calendar badges.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeJournalTest {

    @Test
    public void sessionSavedInPracticeShowsInDayWeekAndMonthAndIsEditedFromTheMonth() throws Exception {
        // A student whose instrument is Piano, so the practice screen offers it.
        JsonObject student = PracticeFlow.user("S", "Jules", "Piano");
        MainActivity main = MainScreenTest.loginAs(student);
        PracticeActivity practice = PracticeFlow.fromDashboard(main, false);
        // Instrument, topic and subtopic; the last choice is left empty.
        PracticeFlow.choose(practice, "Piano", "Scales", "Minor", null);
        PracticeFlow.tap(practice, "Start");
        // Running the main looper ahead by 95 seconds moves the session clock, which the day list
        // later shows as 00:01:35 (1 minute 35 seconds).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        PracticeFlow.tap(practice, "Stop");
        practice.<EditText>findViewById(R.id.etxt_outcome_observations).setText("Left hand lags");
        PracticeFlow.tap(practice, "Save");
        MemoryStore store = AppRun.server().getStore();
        // Saving goes to the server, so the test waits for the student's row to appear.
        AppRun.until(() -> store.table("practices").first(p -> Json.lng(p, "userId") == Json.lng(student, "id")) != null);
        // Finishes the practice screen before the journal is opened from main.
        practice.finish();

        main.findViewById(R.id.txt_journal).performClick();
        // The journal link on main opens the journal, which starts on the Day tab.
        PracticeJournalActivity journal = AppRun.follow(main);
        RecyclerView day = list(journal, DayViewFragment.class);
        // The day list fills after its request answers.
        AppRun.until(() -> texts(day).contains("Left hand lags"));
        System.out.println("day: " + texts(day));
        // 95 seconds written as hours, minutes and seconds.
        assertTrue(texts(day).contains("00:01:35"));
        // The chosen subtopic is listed on the row.
        assertTrue(texts(day).contains("Minor"));

        WeekViewFragment week = fragment(journal, WeekViewFragment.class);
        RecyclerView weekList = list(journal, WeekViewFragment.class);
        // a day shows its sessions once the week's sessions have arrived
        AppRun.until(() -> {
            // Tapping today before the week's sessions arrive shows an empty day, so the tap is
            // repeated on each pass.
            tapToday(week.getView().findViewById(R.id.calendar_view));
            return texts(weekList).contains("Left hand lags");
        });

        ((TabLayout) journal.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Selecting the third tab creates the Month fragment later, so the test waits until it
        // exists and has a view.
        AppRun.until(() -> fragment(journal, MonthViewFragment.class) != null
                && fragment(journal, MonthViewFragment.class).getView() != null);
        MonthViewFragment month = fragment(journal, MonthViewFragment.class);
        // the practice screen's permission request may still be queued as a started screen
        while (shadowOf(journal).getNextStartedActivity() != null) {
        }
        // a day opens the listing once the month's sessions have arrived
        AppRun.until(() -> {
            // Tapping today opens the listing screen only once the month's sessions have loaded,
            // so the tap repeats until an intent is queued.
            todayCell(month.getView().findViewById(R.id.calendar_view)).performClick();
            // peek leaves the intent on the queue for nextStarted to take.
            return shadowOf(journal).peekNextStartedActivity() != null;
        });
        Intent listingIntent = AppRun.nextStarted(journal);
        // The intent is put in the message so a failure shows what was started.
        assertTrue(listingIntent.toString(), listingIntent.getBooleanExtra("from_dashboard", false));
        // Robolectric records started intents without starting them, so the listing is launched
        // from the intent.
        PracticeJournalListingActivity listing = AppRun.launch(listingIntent);
        System.out.println("screen: " + AppRun.describe(listing));
        AppRun.screenshot(listing, "journal-month-day");

        // a long press edits the observation; the listing hands the edit back to the journal
        edit(listing.findViewById(R.id.recycler_practice_journal), "Left hand steady now");
        // Saving the edit finishes the listing with a result.
        assertTrue(listing.isFinishing());
        // The listing's result is delivered to the journal as the answer to the intent it started.
        shadowOf(journal).receiveResult(listingIntent, shadowOf(listing).getResultCode(), shadowOf(listing).getResultIntent());
        // The journal sends the edit to the server and reports it with this toast.
        AppRun.until(() -> "Observation updated".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = store.table("practices").first(p -> Json.lng(p, "userId") == Json.lng(student, "id"));
        // The stored observation now holds the edited text.
        assertEquals("Left hand steady now", Json.str(saved, "outcomeObservation"));
    }

    @Test
    public void rowsPlayTheRecordingCopyTheObservationAndAreEditedOnTheDayAndTheWeek() throws Exception {
        // Must run before any FileProvider use in this test.
        forgetFileProviderRoots();
        JsonObject student = PracticeFlow.user("S", "Rowan", "Piano");
        MemoryStore store = AppRun.server().getStore();
        // The recording is saved on the server for this student, and its url goes into the
        // practice row.
        JsonObject file = store.saveFile(Json.lng(student, "id"), "rowan-take.3gp", "audio/3gpp", "#!AMR take".getBytes());
        // One General session today at 10:00, so the day list has one row.
        store.table("practices").insert(practice(student, today(10), "General", "Slow arpeggios", Json.str(file, "url")));
        MainActivity main = MainScreenTest.loginAs(student);
        main.findViewById(R.id.txt_journal).performClick();
        PracticeJournalActivity journal = AppRun.follow(main);
        RecyclerView day = list(journal, DayViewFragment.class);
        // Polls until the day's single row is bound.
        AppRun.until(() -> day.getChildCount() == 1);

        // not yet on the device: downloaded, then played
        day.getChildAt(0).findViewById(R.id.txv_audio_file).performClick();
        // A viewer intent for the downloaded file.
        Intent play = AppRun.nextStarted(journal);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The viewer intent uses type video/3gpp for the .3gp file.
        assertEquals("video/3gpp", play.getType());
        File local = new File(journal.getFilesDir(), "rowan-take.3gp");
        // The download lands in the app's files folder under the server's file name, with the same
        // bytes.
        assertEquals("#!AMR take", new String(Files.readAllBytes(local.toPath())));
        // the local copy is played without a download
        store.deleteFile(Json.lng(file, "fileId"));
        // The server copy is gone, so a viewer starting again can only come from the local file.
        day.getChildAt(0).findViewById(R.id.txv_audio_file).performClick();
        assertNotNull(shadowOf(journal).getNextStartedActivity());

        // A tap on the observation copies its text to the clipboard.
        day.getChildAt(0).findViewById(R.id.txv_out_obs).performClick();
        ClipboardManager clipboard = (ClipboardManager) journal.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Slow arpeggios", clipboard.getText().toString());

        // A long press on the day's row edits it; the list shows the new text once the save
        // answers.
        edit(day, "Even arpeggios");
        AppRun.until(() -> texts(day).contains("Even arpeggios"));

        // an edit on the week's day keeps that day's list and the week on screen
        ((TabLayout) journal.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab is the week.
        WeekViewFragment week = fragment(journal, WeekViewFragment.class);
        RecyclerView weekList = list(journal, WeekViewFragment.class);
        // Taps today until the week's sessions have arrived and the day shows its one row.
        AppRun.until(() -> {
            tapToday(week.getView().findViewById(R.id.calendar_view));
            return weekList.getChildCount() == 1;
        });
        // The same edit from the week's day list.
        edit(weekList, "Rounder arpeggios");
        // Waits for the server row first, so the screen check below follows a finished save.
        AppRun.until(() -> "Rounder arpeggios".equals(Json.str(store.table("practices")
                .first(p -> Json.lng(p, "userId") == Json.lng(student, "id")), "outcomeObservation")));
        // A second more of real time lets any reload the save set off finish, so a reload that
        // lost the edit or cleared the day would show in the check below.
        long settle = System.currentTimeMillis() + 1000;
        AppRun.until(() -> System.currentTimeMillis() > settle);
        assertTrue(texts(weekList).contains("Rounder arpeggios"));
    }

    /**
     * FileProvider keeps the roots it read first (static) for the whole run, while each test has
     * its own data folder.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The cache is static, so get(null) reads it without an instance.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Long press on the first row's observation, new text, Save. */
    private static void edit(RecyclerView rows, String observation) {
        // A long press on the observation opens the edit dialog, which AppRun.dialog then returns.
        rows.getChildAt(0).findViewById(R.id.txv_out_obs).performLongClick();
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        ((EditText) dialog.findViewById(R.id.etx_comments)).setText(observation);
        // The positive button saves the edited text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void calendarBadgeHasOneDotPerTagRedForGeneralGreenForTopic() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Tagg", "Piano");
        MemoryStore store = AppRun.server().getStore();
        // Three sessions today: General at 9, Topic at 10, General at 11, so two distinct tags and
        // two dots, General first.
        store.table("practices").insert(practice(student, today(9), "General", "Warm-up", "No Recording"));
        store.table("practices").insert(practice(student, today(10), "Topic", "Scales", "No Recording"));
        store.table("practices").insert(practice(student, today(11), "General", "Cool-down", "No Recording"));
        MainActivity main = MainScreenTest.loginAs(student);
        main.findViewById(R.id.txt_journal).performClick();
        PracticeJournalActivity journal = AppRun.follow(main);
        WeekViewFragment week = fragment(journal, WeekViewFragment.class);
        // Today's cell in the Week fragment's calendar, which the journal has created when it
        // opens.
        View cell = todayCell(week.getView().findViewById(R.id.calendar_view));
        // The dots are drawn once the sessions have loaded, so the test polls the left dot until
        // it is no longer transparent.
        AppRun.until(() -> pixel(cell, -4) != Color.TRANSPARENT);
        ((TabLayout) journal.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // An already true condition, so it returns straight after the tab switch has settled.
        AppRun.until(() -> true);
        AppRun.screenshot(journal, "journal-week-badges");
        // two dots, 8 dp apart around the middle, in the order the tags first appear
        assertEquals(Color.parseColor("#E53935"), pixel(cell, -4));
        // The second dot, 4 dp right of the middle, has the Topic colour.
        assertEquals(Color.parseColor("#43A047"), pixel(cell, 4));
    }

    /**
     * A practice row for the student with fixed instrument, topic and times; practiceDate and
     * createdOn share the same value.
     */
    private static JsonObject practice(JsonObject student, String practiceDate, String tag, String observation, String recordedFile) {
        return Json.of("userId", Json.lng(student, "id"), "instrumentId", 1, "topicId", 1, "subTopicId", 1, "keyId", 0,
                "songTitle", "", "BPM", 90, "timeSignature", "4/4", "practiceTime", 600, "tag", tag,
                "outcomeObservation", observation, "teacherComment", "", "recordedFile", recordedFile,
                "studentStageId", 0, "practiceDate", practiceDate, "createdOn", practiceDate);
    }

    /** Today on the device, at the hour, as the server stores practice dates. */
    private static String today(int hour) {
        // Keeps today's date on the device and replaces only the hour.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        // HH:00:00 writes the hour with two digits and zero minutes and seconds, so hour 9 becomes
        // 09:00:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.ENGLISH).format(calendar.getTime());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((PracticeJournalActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        return null;
    }

    private static RecyclerView list(Activity activity, Class<? extends Fragment> type) {
        // Throws if the fragment or its view is not there yet.
        return fragment(activity, type).getView().findViewById(R.id.recycler_practice_journal);
    }

    /** The texts shown under the view. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Each TextView's text is followed by "|", so "A" then "B" gives "A|B|".
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            // Goes through children in order, depth first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Today's cell of a week or month calendar: the grid rows follow the header and the weekday names. */
    static View todayCell(CalendarView calendarView) {
        // The grid is the third child, after the header and the weekday names.
        ViewGroup grid = (ViewGroup) calendarView.getChildAt(2);
        Calendar first = Calendar.getInstance();
        // A week grid holds one row and a month grid several, which tells the two calendars apart.
        boolean month = grid.getChildCount() > 1;
        // For a month, counting starts from the 1st.
        if (month) first.set(Calendar.DAY_OF_MONTH, 1);
        // Columns before the 1st; with Sunday (1) as the first day of the week and the 1st on a
        // Wednesday (4), (4 - 1 + 7) % 7 = 3.
        int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        // Month: offset plus day minus 1, so the 10th gives 3 + 9 = 12. Week: today's column
        // counted from the first day of the week.
        int index = month ? offset + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1
                : (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        // Row index / 7 and column index % 7, so 12 gives row 1, column 5.
        return ((ViewGroup) grid.getChildAt(index / 7)).getChildAt(index % 7);
    }

    static void tapToday(CalendarView calendarView) {
        todayCell(calendarView).performClick();
        // Lets the tap's work run before the caller reads the list.
        AppRun.until(() -> true);
    }

    /** The colour drawn in the cell's row of tag dots, dx dp from the middle. */
    private static int pixel(View cell, int dx) {
        // A bitmap the size of the cell, which must already be laid out with a non-zero size.
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        float density = cell.getResources().getDisplayMetrics().density;
        // The dot row lies 6 dp above the bottom; at density 2 that is 12 pixels up.
        int dotY = Math.round(cell.getHeight() - 6 * density);
        // x is the middle plus dx dp, so a width of 100, dx of -4 and density 2 give 50 - 8 = 42.
        return bitmap.getPixel(Math.round(cell.getWidth() / 2f + dx * density), dotY);
    }
}

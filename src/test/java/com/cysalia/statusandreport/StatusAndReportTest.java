/*
 * Tests the status-and-report screen as reached from the main screen's status report button.
 * open() logs a user in, sets the static Args.IS_USER_SUBSCRIBED flag, and follows the activity
 * the tap starts. goal() and practice() write rows into the server's MemoryStore before that, so
 * the screen reads them when it loads. week(), column() and practiceTop() walk the weekly bar
 * chart's view tree to measure bar tops. preview() follows a report preview into
 * ActivityFilePreview and fetches the file behind it.
 */
package com.cysalia.statusandreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.subscriptionplan.SubscriptionPlanActivity;
import com.cysalia.teacher.Classroom;
import com.cysalia.trackpracticetime.background.PracticeFlow;
import com.cysalia.util.Args;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * Status and report from the dashboards against the backend stand-in: the four sections, the
 * subscription gate, the report previews, the weekly bars and the overall pie.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusAndReportTest {

    /**
     * Monday of the current week: practices are dated from it so they fall in the week the chart
     * shows, and goals start seven days before it.
     */
    private static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY);

    @Test
    public void studentSeesTheWeekAndIsSentToThePlansForTheOtherSections() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Stan", "Piano");
        // A daily goal of 3600 s against a single 1800 s Monday practice; the week section is
        // expected to show 01:00:00.
        goal(student, 3600);
        practice(student, 1, MONDAY, 12, 1800);
        StatusAndReportActivity report = open(student, false);
        // Unsubscribed, the view section and the overall achievement item are hidden as soon as
        // the screen opens.
        assertEquals(View.GONE, report.findViewById(R.id.view_section).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.overall_achievement_item).getVisibility());

        PracticeFlow.tap(report, "Achieved for the week");
        assertEquals(7, week(report).getChildCount());
        System.out.println("screen: " + AppRun.describe(report));
        AppRun.screenshot(report, "status-week");
        assertTrue(AppRun.describe(report).contains("01:00:00"));

        PracticeFlow.tap(report, "Practice journal");
        // Tapping a paid section while unsubscribed shows a dialog instead, the section stays
        // hidden, and the negative button leads to SubscriptionPlanActivity.
        AlertDialog plans = (AlertDialog) AppRun.dialog();
        assertEquals(View.GONE, report.findViewById(R.id.practice_journal_item).getVisibility());
        plans.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent next = AppRun.nextStarted(report);
        assertEquals(SubscriptionPlanActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void teacherViewingAStudentPreviewsEachReportAsAFile() throws Exception {
        Classroom classroom = Classroom.create();
        long student = classroom.student("Vera", "Viewed");
        // A practice and an 85% grade for today give each report preview content; the grade row
        // also fills txv_grade, which is awaited after login.
        classroom.practice(student, 0, LocalDate.now(), "Topic");
        classroom.store.table("grades").insert(Json.of("teacherId", classroom.teacherId, "studentId", student,
                "grade", "85%", "institute", "", "notes", "Clean runs", "topicId", 1, "subTopicId", 1, "studentStageId", 0,
                "gradeDate", LocalDate.now().toString()));
        MainActivity main = classroom.login();
        // Set after login and before the tap, so the screen opens with every section available.
        Args.IS_USER_SUBSCRIBED = true;
        main.findViewById(R.id.txt_status_report).performClick();
        StatusAndReportActivity report = AppRun.follow(main);
        AppRun.until(() -> "85%".contentEquals(((TextView) report.findViewById(R.id.txv_grade)).getText()));
        // Switching to the student view reloads behind a dialog, so the test waits for the dialog
        // to close.
        PracticeFlow.pick(report.findViewById(R.id.spinner_user_type), "As Student");
        AppRun.until(() -> AppRun.dialog() == null);

        PracticeFlow.tap(report, "Practice journal");
        PracticeFlow.pick(report.findViewById(R.id.practice_journal_item).findViewById(R.id.spinner_students), "Vera Viewed");
        PracticeFlow.pick(report.findViewById(R.id.spinner_days), "7 Days");
        // The returned text is the raw PDF, and the checks expect the student's journal entry and
        // instrument among its strings.
        String journal = preview(report);
        assertTrue(journal, journal.contains("Practice journal") && journal.contains("Even") && journal.contains("Piano"));

        PracticeFlow.tap(report, "Assessment report");
        String assessment = preview(report);
        assertTrue(assessment, assessment.contains("grade 85%") && assessment.contains("Clean runs"));

        PracticeFlow.tap(report, "Overall achievement");
        String goal = preview(report);
        assertTrue(goal, goal.contains("Goal and achievement"));
    }

    @Test
    public void barsUpToTheGoalAreDrawnOnTheScaleOfTheBusiestDay() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Bart", "Piano");
        goal(student, 3600);
        // 90, 60 and 30 minutes on Monday to Wednesday against a 60-minute goal, so Monday, the
        // busiest day, sets the full height of a column.
        practice(student, 1, MONDAY, 12, 5400);
        practice(student, 1, MONDAY.plusDays(1), 12, 3600);
        practice(student, 1, MONDAY.plusDays(2), 12, 1800);
        StatusAndReportActivity report = open(student, false);
        PracticeFlow.tap(report, "Achieved for the week");
        ViewGroup bars = week(report);
        AppRun.screenshot(report, "status-week-bars");
        // goalTop is the top of the second child in Tuesday's goal part; Tuesday's practice equals
        // the goal, so it should end at the same height.
        int goalTop = column(bars, 1, 0).getChildAt(1).getTop();
        // Monday (90 min) fills its column, Tuesday (60 min) reaches the goal's top, Wednesday half way
        assertEquals(0, column(bars, 0, 1).getChildAt(0).getTop());
        assertEquals(goalTop, practiceTop(bars, 1), 1);
        // For a 300 px column scaled to 90 minutes, the goal top sits at 100 and Wednesday's 30
        // minutes end at (300 + 100) / 2 = 200, allowing 1 px for rounding.
        int bottom = column(bars, 1, 1).getHeight();
        assertEquals((bottom + goalTop) / 2, practiceTop(bars, 2), 1);
    }

    @Test
    public void instrumentPieShowsTheOthersWhenTheFirstHasNoShare() throws Exception {
        JsonObject student = PracticeFlow.user("S", "Iris", "Piano", "Violin");
        // One second against an hour: the first instrument's share is 1/3601, which rounds to 0%,
        // and the pie is still expected to show the other at 100%.
        practice(student, 1, LocalDate.now(), 12, 1);
        practice(student, 4, LocalDate.now(), 10, 3600);
        StatusAndReportActivity report = open(student, true);
        AppRun.until(() -> AppRun.describe(report).contains("Violin (100%)"));
        AppRun.screenshot(report, "status-overall-pie");
        assertEquals(View.VISIBLE, report.findViewById(R.id.pie_view_container).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.txv_no_data).getVisibility());
    }

    /**
     * paid is stored in the static flag after login and before the tap, so it is in place when the
     * screen starts.
     */
    private static StatusAndReportActivity open(JsonObject user, boolean paid) throws Exception {
        MainActivity main = MainScreenTest.loginAs(user);
        Args.IS_USER_SUBSCRIBED = paid;
        main.findViewById(R.id.txt_status_report).performClick();
        StatusAndReportActivity report = AppRun.follow(main);
        AppRun.until(() -> AppRun.dialog() == null);
        return report;
    }

    /** Waits for the weekly chart, drawn a second after the section opens; returns its columns. */
    private static ViewGroup week(StatusAndReportActivity report) {
        // The looper is advanced by the chart's one-second delay, then polled until seven columns
        // exist and are laid out with a height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup bars = report.findViewById(R.id.bar_chart);
        AppRun.until(() -> bars.getChildCount() == 7 && bars.getChildAt(0).getHeight() > 0);
        return bars;
    }

    /** Part of a day's column: 0 the goal bar, 1 the practice bar. */
    private static ViewGroup column(ViewGroup bars, int day, int part) {
        return (ViewGroup) ((ViewGroup) bars.getChildAt(day)).getChildAt(part);
    }

    /** The top of the day's practice, inside the column. */
    private static int practiceTop(ViewGroup bars, int day) {
        ViewGroup practice = column(bars, day, 1);
        // The last child of the practice part is taken as the bar's end; its top is relative to
        // the part.
        return practice.getChildAt(practice.getChildCount() - 1).getTop();
    }

    /** Previews the open section; returns the text of the file the preview screen loads. */
    private static String preview(StatusAndReportActivity report) throws Exception {
        PracticeFlow.tap(report, "Preview");
        Intent open = AppRun.nextStarted(report);
        String fileUrl = open.getStringExtra("file_url");
        ActivityFilePreview preview = AppRun.launch(open);
        WebView webView = preview.findViewById(R.id.web_view);
        // The preview screen loads the file through the Google Docs viewer, with the file URL
        // encoded as the url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(fileUrl), shadowOf(webView).getLastLoadedUrl());
        preview.finish();
        // The file is fetched over HTTP from the server and decoded as ISO-8859-1, one char per
        // byte, so contains() can search the strings written in it.
        try (InputStream in = new URL(fileUrl).openStream()) {
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF"));
            return pdf;
        }
    }

    private static void goal(JsonObject user, long seconds) throws Exception {
        // A daily goal starting a week before MONDAY and repeating on all seven days; English day
        // names give keys such as repeatOnMonday whatever the default locale is.
        JsonObject goal = Json.of("userId", Json.lng(user, "id"), "practiceTime", seconds, "repeatInterval", 1,
                "repeatType", "Daily", "startDate", MONDAY.minusDays(7).toString());
        for (DayOfWeek day : DayOfWeek.values()) {
            String name = day.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            goal.addProperty("repeatOn" + name, true);
        }
        AppRun.server().getStore().table("goals").insert(goal);
    }

    private static void practice(JsonObject user, long instrumentId, LocalDate day, int hour, long seconds) throws Exception {
        MemoryStore store = AppRun.server().getStore();
        // The day's ISO date plus a zero-padded hour: hour 12 appends " 12:00:00"; createdOn takes
        // the same value.
        String date = day + String.format(" %02d:00:00", hour);
        store.table("practices").insert(Json.of("userId", Json.lng(user, "id"), "instrumentId", instrumentId,
                "topicId", 1, "subTopicId", 1, "keyId", 0, "songTitle", "", "BPM", 100, "timeSignature", "4/4",
                "practiceTime", seconds, "tag", "Topic", "outcomeObservation", "Steady", "teacherComment", "",
                "recordedFile", "No Recording", "studentStageId", 0, "practiceDate", date, "createdOn", date));
    }
}

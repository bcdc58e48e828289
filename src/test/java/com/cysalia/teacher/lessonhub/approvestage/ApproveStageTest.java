/*
 * Covers approving submitted sub-stages through Robolectric: the approval list, the review screen
 * with its month calendar and journal, sending comments, completing a stage and grading. Helpers
 * reach into CalendarView by child index, wait on the toasts the screens raise, and take
 * validation messages from the latest toast. Tests either enter from the hub after a login or
 * launch ApproveStageActivity directly with the teacher and instrument extras. Results between
 * screens are handed over with Classroom.returnResult. The last test logs in as the student and
 * opens the grades from the link list.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.student.fragment.linking.StudentLinkActivity;
import com.cysalia.teacher.Classroom;
import com.cysalia.teacher.lessonhub.LessonHubActivity;
import com.cysalia.util.Args;
import com.cysalia.util.CalendarView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

import stubs.backend.Json;

/**
 * Approving submitted sub-stages: the list, the review with its calendar, comments, completion and
 * grading, with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class ApproveStageTest {

    /**
     * Read when JUnit builds the instance for a test, before the test can change the flag.
     */
    private final boolean mSubscribed = Args.IS_USER_SUBSCRIBED;

    /** No answer of this test's calls is left to reach the next test; the licence flag is as before. */
    @After
    public void settle() {
        Classroom.settle();
        Args.IS_USER_SUBSCRIBED = mSubscribed;
    }

    /** The day cell of today in the shown month of the calendar. */
    private static View today(CalendarView calendar) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Column of the 1st, counted from the locale's first day of the week (adding 7 before the
        // modulo keeps it non-negative), plus today's offset. Example: a Sunday 1st with
        // Monday-first weeks gives (1 − 2 + 7) % 7 = 6; on the 10th the index is 6 + 10 − 1 = 15,
        // which is row 2, column 1.
        int index = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7
                + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        // Child 2 of the calendar is taken as the grid of week rows, each seven cells wide.
        ViewGroup grid = (ViewGroup) calendar.getChildAt(2);
        return ((ViewGroup) grid.getChildAt(index / 7)).getChildAt(index % 7);
    }

    /** Moves the calendar a month (-1 back, 1 on) and waits for that month's journal. */
    private static void month(CalendarView calendar, int direction) {
        // In the header row, child 0 goes back and child 2 goes on; old toasts are cleared first,
        // so the wait ends only on a toast raised after the tap.
        ShadowToast.reset();
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(direction < 0 ? 0 : 2).performClick();
        AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static ReviewPracticeActivity review(ApproveStageActivity approve) throws Exception {
        AppRun.until(() -> AppRun.describe(approve).contains("Ann Lee"));
        Classroom.click(approve, "Review");
        ReviewPracticeActivity review = AppRun.follow(approve);
        // Waits until the review screen shows data from the server before returning it.
        AppRun.until(() -> AppRun.describe(review).contains("7"));
        return review;
    }

    private static String save(StudentGradeActivity grade) {
        Classroom.click(grade, "Save grade");
        // The grade screen reports each refused save as a toast, so the latest toast is its answer
        // to the tap.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void reviewAndCompleteFromTheHub() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        long annStage = room.assign(ann, room.stage(1, 1), true);
        room.practice(ann, annStage, LocalDate.now(), "General");
        // Two sessions on the same day give today's calendar cell two journal entries.
        room.practice(ann, annStage, LocalDate.now(), "Topic");
        LessonHubActivity hub = room.openLessonHub();
        AppRun.until(() -> hub.findViewById(R.id.txt_approval_pending).isShown());
        Classroom.click(hub, "Approve stage");
        ApproveStageActivity approve = AppRun.follow(hub);
        ReviewPracticeActivity review = review(approve);
        String screen = AppRun.describe(review);
        System.out.println("screen: " + AppRun.describe(approve));
        System.out.println("screen: " + screen);
        System.out.println("picture: " + AppRun.screenshot(review, "review_practice").getAbsolutePath());

        // The day's badge opens its two journal entries.
        CalendarView calendar = review.findViewById(R.id.calendar_view);
        // A tap on today's cell starts the journal screen; only its intent is read, the screen
        // itself is not launched.
        today(calendar).performClick();
        Intent journal = AppRun.nextStarted(review);
        assertEquals(2, journal.getParcelableArrayListExtra("practice_journal_list").size());
        // The next month has no practice; coming back shows this month's again.
        month(calendar, 1);
        month(calendar, -1);
        // Back in the current month, the cell must again lead to both entries.
        today(calendar).performClick();
        assertEquals(2, AppRun.nextStarted(review).getParcelableArrayListExtra("practice_journal_list").size());

        Classroom.click(review, "Complete stage");
        // The review closes only after completion, so the approved flag can be checked in the
        // store at once.
        AppRun.until(review::isFinishing);
        assertTrue(Json.flag(room.store.table("studentStages").get(annStage), "approved"));
        Classroom.returnResult(approve, review);
        RecyclerView list = approve.findViewById(R.id.recycler_students_list);
        // The approval list reloads after the review's result and empties, since Ann's only
        // submitted sub-stage is now approved.
        AppRun.until(() -> list.getAdapter().getItemCount() == 0);
        approve.onBackPressed();
        Classroom.returnResult(hub, approve);
        // With nothing pending, the hub hides its counter.
        assertFalse(hub.findViewById(R.id.txt_approval_pending).isShown());
    }

    @Test
    public void backBeforeTheListArrivesReportsNoneApproved() throws Exception {
        ApproveStageActivity approve = Classroom.create().launch(ApproveStageActivity.class, true);
        approve.onBackPressed();
        // Back comes before the list call is answered, yet the result still carries a count of 0;
        // the default of -1 tells a missing extra apart from zero.
        assertEquals(0, shadowOf(approve).getResultIntent().getIntExtra("approval_pending_count", -1));
    }

    @Test
    public void commentSendsTheSubStageBack() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        long annStage = room.assign(ann, room.stage(1, 1), true);
        ReviewPracticeActivity review = review(room.launch(ApproveStageActivity.class, true));
        Classroom.click(review, "Send comments");
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        ((EditText) dialog.findViewById(R.id.etx_comments)).setText("Slower, please");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(review::isFinishing);
        // Sending comments ends the review with RESULT_FIRST_USER rather than RESULT_OK, and the
        // store row loses its submitted flag.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(review).getResultCode());
        JsonObject row = room.store.table("studentStages").get(annStage);
        assertEquals("Slower, please", Json.str(row, "reviewComment"));
        assertFalse(Json.flag(row, "submitted"));
    }

    @Test
    public void gradeIsCheckedThenSaved() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        long annStage = room.assign(ann, room.stage(1, 1), true);
        // An earlier grade of 70 with the notes Uneven fills the history table checked below.
        room.grade(ann, annStage, "70", "Uneven");
        ReviewPracticeActivity review = review(room.launch(ApproveStageActivity.class, true));
        Classroom.click(review, "Grade student");
        StudentGradeActivity grade = AppRun.follow(review);
        AppRun.until(() -> AppRun.describe(grade).contains("Uneven"));
        System.out.println("screen: " + AppRun.describe(grade));
        for (String[] column : new String[][]{{"Grade", "70%"}, {"Notes", "Uneven"}}) {
            // Each column's header and value must start at the same x position in the window.
            Classroom.assertUnderHeader(grade, column[0], Classroom.viewWithText(grade, column[1]));
        }

        EditText points = grade.findViewById(R.id.etx_grade);
        EditText notes = grade.findViewById(R.id.etx_notes);
        // The checks run in a fixed order: topic, grade entered, grade at most 100, notes. Each
        // save is refused with the message of the first check that fails, and the screen stays
        // open.
        assertEquals(grade.getString(R.string.select_topic_subtopic), save(grade));
        Classroom.pick(grade.findViewById(R.id.spinner_topic), 0);
        assertEquals(grade.getString(R.string.enter_grade), save(grade));
        points.setText("101");
        // 101 is refused and 100 passes, so the upper bound is inclusive.
        assertEquals(grade.getString(R.string.grade_more_then_100), save(grade));
        points.setText("100");
        assertEquals(grade.getString(R.string.enter_notes), save(grade));
        assertFalse(grade.isFinishing());
        notes.setText("Even at last");
        Classroom.click(grade, "Save grade");
        AppRun.until(grade::isFinishing);
        // The saved row is found by its new notes; its grade is stored as text, linked to the
        // reviewed sub-stage, and topic position 0 gave sub-topic 1.
        JsonObject saved = room.store.table("grades").first(g -> "Even at last".equals(Json.str(g, "notes")));
        assertEquals("100", Json.str(saved, "grade"));
        assertEquals(annStage, Json.lng(saved, "studentStageId"));
        assertEquals(1, Json.lng(saved, "subTopicId"));
    }

    @Test
    public void studentSeesTheGradeHistoryFromTheLinkList() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        // A studentStageId of 0 marks a grade given from the link list rather than on a sub-stage.
        room.grade(ann, 0, "85", "Even tone");
        // login sets room.main, which then serves as the context for the link screen's intent.
        room.login(room.email(ann));
        StudentLinkActivity link = AppRun.launch(new Intent(room.main, StudentLinkActivity.class)
                .putExtra("from_notification", true));
        // Waits until the score view has been created, which happens only once the link rows have
        // arrived.
        AppRun.until(() -> link.findViewById(R.id.txv_score) != null);
        link.findViewById(R.id.txv_score).performClick();
        StudentGradeActivity grade = AppRun.follow(link);
        AppRun.until(() -> AppRun.describe(grade).contains("Even tone"));
        System.out.println("screen: " + AppRun.describe(grade));
        // The ll_teachers_use block is not shown to a student.
        assertFalse(grade.findViewById(R.id.ll_teachers_use).isShown());
    }
}

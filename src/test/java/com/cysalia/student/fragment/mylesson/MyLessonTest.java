/*
 * Tests the student's lesson screen, which is started with the intent lessonIntent() rebuilds
 * after logging the student in. Each test seeds a Classroom with stages assigned to students and
 * with practices, then waits on the described screen. openRow() taps a position in the expandable
 * stage list and returns the intent it starts; that intent is checked extra by extra and may be
 * launched as ViewStageActivity. The finished sub-stage's result is handed back to the lesson
 * screen with receiveResult. The last test recreates the activity and checks that both pager pages
 * load again.
 */
package com.cysalia.student.fragment.mylesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stages.view_stage.ViewStageActivity;
import com.cysalia.statusandreport.StatusAndReportActivity;
import com.cysalia.teacher.Classroom;
import com.cysalia.util.Prefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Json;

/**
 * My lesson: a linked teacher's stages assigned to the student, the goal pie, the practice
 * ranking, and a sub-stage opened and submitted, against the backend stand-in. The dashboard
 * opens it only after a licence check that the stand-in always refuses (DashboardTest), so it is
 * started here with the intent the dashboard builds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLessonTest {

    @Test
    public void studentSubmitsASubStageOfTheLessonAndSeesItRefreshed() throws Exception {
        Classroom classroom = Classroom.create();
        // Both students share one stage; Mia practises once and Ola twice (Topic and General), so
        // Ola's two 30-minute sessions rank him first with 01:00:00.
        long student = classroom.student("Mia", "Moss");
        long other = classroom.student("Ola", "Oak");
        long stageId = classroom.stage(1, 1);
        long studentStageId = classroom.assign(student, stageId, false);
        classroom.practice(student, studentStageId, java.time.LocalDate.now(), "Topic");
        long otherStageId = classroom.assign(other, stageId, false);
        classroom.practice(other, otherStageId, java.time.LocalDate.now(), "Topic");
        classroom.practice(other, otherStageId, java.time.LocalDate.now(), "General");
        MyLessonActivity lesson = open(classroom, student);
        String shown = AppRun.describe(lesson);
        System.out.println("screen: " + shown);
        AppRun.screenshot(lesson, "my-lesson-pie");
        // The spinner entry joins the instrument name and the teacher's stored name.
        assertEquals("Piano - " + Json.str(classroom.store.user(classroom.teacherId), "name"),
                ((Spinner) lesson.findViewById(R.id.spinner_teacher_instrument)).getSelectedItem().toString());
        assertTrue(shown, shown.contains("Goal:  03:30:00") && shown.contains("Achieved:  00:30:00"));
        // Pending, because the stage was assigned with false.
        assertTrue(shown, shown.contains("Pending"));

        ((ViewPager) lesson.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppRun.until(() -> AppRun.describe(lesson).contains("Mia Moss"));
        shown = AppRun.describe(lesson);
        AppRun.screenshot(lesson, "my-lesson-ranking");
        // Ola practised twice as long on the stage
        assertTrue(shown, shown.indexOf("Ola Oak") < shown.indexOf("Mia Moss") && shown.contains("01:00:00"));

        // Position 0 is the stage row, so 1 is its first sub-stage.
        Intent open = openRow(lesson, 1);
        assertEquals(1, open.getIntExtra("stageId", 0));
        assertEquals(1, open.getIntExtra("subStageId", 0));
        assertEquals((int) classroom.teacherId, open.getIntExtra("teacherId", 0));
        assertEquals(1, open.getIntExtra("instrumentId", 0));
        assertEquals("Piano", open.getStringExtra("instrument_name"));
        assertEquals((int) studentStageId, open.getIntExtra("student_stage_id", 0));
        assertFalse(open.getBooleanExtra("status", true));
        // Without a staging rule no sub-stage waits for another.
        assertFalse(open.getBooleanExtra("isLastStagePending", true));
        ViewStageActivity viewStage = AppRun.launch(open);
        AppRun.until(() -> AppRun.describe(viewStage).contains("Scales"));
        System.out.println("screen: " + AppRun.describe(viewStage));
        viewStage.findViewById(R.id.btn_completed).performClick();
        AppRun.until(viewStage::isFinishing);
        // The view stage screen's result code is passed back with the same intent, after which the
        // lesson screen must show the sub-stage as Submitted.
        shadowOf(lesson).receiveResult(open, shadowOf(viewStage).getResultCode(), null);
        AppRun.until(() -> AppRun.describe(lesson).contains("Submitted"));

        ((ViewPager) lesson.findViewById(R.id.view_pager)).setCurrentItem(0);
        // The assessment button is on page 0, so it is polled until that page shows it again.
        AppRun.until(() -> lesson.findViewById(R.id.button_assessment) != null && lesson.findViewById(R.id.button_assessment).isShown());
        lesson.findViewById(R.id.button_assessment).performClick();
        Intent assessment = AppRun.nextStarted(lesson);
        assertTrue(assessment.getBooleanExtra("from_lesson", false));
        StatusAndReportActivity report = AppRun.launch(assessment);
        AppRun.until(() -> report.findViewById(R.id.assessment_report_item).isShown());
    }

    @Test
    public void withTheStagingRuleASubStageWaitsForTheApprovalOfTheOneBefore() throws Exception {
        Classroom classroom = Classroom.create();
        long student = classroom.student("Rui", "Rule");
        // Sub-stage 1 is assigned as already submitted (true) and sub-stage 2 as not; with the
        // rule below, sub-stage 2 waits on the first one's approval.
        classroom.assign(student, classroom.stage(1, 1), true);
        classroom.assign(student, classroom.stage(1, 2), false);
        // A staging rule for this teacher and instrument, enabled through its flag.
        JsonObject rule = Json.of("teacherId", classroom.teacherId, "instrumentId", classroom.instrumentId);
        Json.putFlag(rule, "stagingRuleEnabled", true);
        classroom.store.table("stagingRules").insert(rule);
        MyLessonActivity lesson = open(classroom, student);
        AppRun.until(() -> AppRun.describe(lesson).contains("Sub Stage 2"));
        // Position 2 is the second sub-stage row.
        assertTrue(openRow(lesson, 2).getBooleanExtra("isLastStagePending", false));
        Intent first = openRow(lesson, 1);
        assertFalse(first.getBooleanExtra("isLastStagePending", true));
        // submitted already: it cannot be submitted again
        assertTrue(first.getBooleanExtra("status", false));
    }

    @Test
    public void lessonPagesKeepTheirDataWhenTheScreenIsRecreated() throws Exception {
        Classroom classroom = Classroom.create();
        long student = classroom.student("Mia", "Moss");
        long studentStageId = classroom.assign(student, classroom.stage(1, 1), false);
        classroom.practice(student, studentStageId, java.time.LocalDate.now(), "Topic");
        // Built through a controller rather than AppRun.launch so the same screen can be
        // recreated.
        ActivityController<MyLessonActivity> controller = Robolectric.buildActivity(MyLessonActivity.class,
                lessonIntent(classroom, student)).setup();
        AppRun.until(() -> AppRun.describe(controller.get()).contains("Achieved:  00:30:00"));

        // recreate() swaps in a new activity, which is fetched again; both pager pages must show
        // their data after it.
        controller.recreate();
        MyLessonActivity lesson = controller.get();
        ViewPager pages = lesson.findViewById(R.id.view_pager);
        AppRun.until(() -> Classroom.texts(pages).contains("Achieved:  00:30:00"));
        pages.setCurrentItem(1);
        AppRun.until(() -> Classroom.texts(pages).contains("Mia Moss"));
    }

    /** The screen started as the dashboard starts it, once its stages show. */
    private static MyLessonActivity open(Classroom classroom, long student) throws Exception {
        MyLessonActivity lesson = AppRun.launch(lessonIntent(classroom, student));
        // Returns once the first sub-stage row is shown.
        AppRun.until(() -> AppRun.describe(lesson).contains("Sub Stage 1"));
        return lesson;
    }

    /** Login, then the intent the dashboard builds once the licence allows it. */
    private static Intent lessonIntent(Classroom classroom, long student) throws Exception {
        // The user_detail object is read back from prefs after login and passed on with
        // from_dashboard.
        MainActivity main = MainScreenTest.loginAs(classroom.store.user(student));
        return new Intent(main, MyLessonActivity.class)
                .putExtra("user_detail", (UserDetailsModel) Prefs.getObjectFromPref(main, "user_detail"))
                .putExtra("from_dashboard", true);
    }

    /** Taps the row at the position of the stage list (the stage, then its sub-stages); returns the intent it starts. */
    private static Intent openRow(MyLessonActivity lesson, int position) {
        ExpandableListView stages = lesson.findViewById(R.id.list_stages);
        // Clicks with the child view at that position and its item id, the way a tap on that row
        // would arrive.
        stages.performItemClick(stages.getChildAt(position), position, stages.getItemIdAtPosition(position));
        return AppRun.nextStarted(lesson);
    }
}

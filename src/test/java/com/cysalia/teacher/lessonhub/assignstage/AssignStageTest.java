/*
 * Drives AssignStageActivity through each of its three pager tabs against a Classroom fixture,
 * then reads the fixture's studentStages rows to see what was stored. classroom() seeds three
 * stages and keeps the id of stage 2's first sub-stage in mStage21, and every test compares the
 * stored stageId with it. tab() moves the pager and returns the root view of the fragment of the
 * wanted type. chooseStage() then runs the same spinner sequence on that view, so the tests differ
 * only in how the recipient is chosen and which rows are checked.
 */
package com.cysalia.teacher.lessonhub.assignstage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.teacher.Classroom;
import com.cysalia.teacher.lessonhub.LessonHubActivity;
import com.cysalia.teacher.lessonhub.assignstage.group.GroupFragment;
import com.cysalia.teacher.lessonhub.assignstage.individual.IndividualFragment;
import com.cysalia.teacher.lessonhub.assignstage.individual.StudentListActivity;
import com.cysalia.teacher.lessonhub.assignstage.newstudent.NewStudentFragment;
import com.cysalia.util.Args;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Json;

/**
 * Assigning a stage from the three tabs (one student, a class, a new student) with the stand-in
 * server. Each tab is given stage 1 / sub-stage 2 first, then stage 2: the assignment must be
 * stage 2's sub-stage, picked anew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class AssignStageTest {

    /**
     * Set only by classroom(), so a test must call that before comparing against it; until then it
     * holds 0.
     */
    private long mStage21;
    /**
     * JUnit builds a new instance for each test method, so this captures the flag as it was before
     * the current test changed anything.
     */
    private final boolean mSubscribed = Args.IS_USER_SUBSCRIBED;

    /** No answer of this test's calls is left to reach the next test; the licence flag is as before. */
    @After
    public void settle() {
        // Pending answers are drained before the flag is restored, so a late answer cannot run
        // under the next test's flag value.
        Classroom.settle();
        Args.IS_USER_SUBSCRIBED = mSubscribed;
    }

    /** A teacher with stages 1.1, 1.2 and 2.1. */
    private Classroom classroom() throws Exception {
        Classroom room = Classroom.create();
        room.stage(1, 1);
        room.stage(1, 2);
        // Only stage 2.1's id is kept, because chooseStage always ends on that sub-stage.
        mStage21 = room.stage(2, 1);
        return room;
    }

    /**
     * Positions used here are 0 for IndividualFragment, 1 for GroupFragment and 2 for
     * NewStudentFragment. The first fragment of the given type wins, and its view is returned as
     * the tab's root.
     */
    private static View tab(AssignStageActivity assign, int position, Class<? extends Fragment> type) {
        ((ViewPager) assign.findViewById(R.id.view_pager)).setCurrentItem(position);
        // The pager may attach the fragment only after setCurrentItem, so the test waits for an
        // instance of the type before scanning the list.
        AppRun.until(() -> assign.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment fragment : assign.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        // Reached only if the wait ended without any fragment of that type being present.
        throw new AssertionError();
    }

    /** Stage 1 and its sub-stage 2, then stage 2: Assign is refused until a sub-stage of stage 2 is picked. */
    private static void chooseStage(View tab) {
        // Spinner positions follow the seeding order, so stage index 0 is stage 1 and sub-stage
        // index 1 is its sub-stage 2.
        Classroom.pick(tab.findViewById(R.id.spinner_stage), 0);
        Classroom.pick(tab.findViewById(R.id.spinner_sub_stage), 1);
        // Switching to stage 2 must drop the sub-stage picked for stage 1. The click below checks
        // this by expecting the select_sub_stage toast instead of an assignment.
        Classroom.pick(tab.findViewById(R.id.spinner_stage), 1);
        tab.findViewById(R.id.assign_button).performClick();
        assertEquals(tab.getContext().getString(R.string.select_sub_stage), ShadowToast.getTextOfLatestToast());
        // Index 0 of stage 2's sub-stages is 2.1, the stage whose id mStage21 holds.
        Classroom.pick(tab.findViewById(R.id.spinner_sub_stage), 0);
        tab.findViewById(R.id.assign_button).performClick();
    }

    private JsonObject assignment(Classroom room, long studentId) {
        // Looks the student up by studentId, so each test reads only the row of the student it
        // targets.
        return room.store.table("studentStages").first(a -> Json.lng(a, "studentId") == studentId);
    }

    @Test
    public void toOneStudentFromTheHub() throws Exception {
        Classroom room = classroom();
        // Ann is created only so the student list has more than one entry and picking Bob by name
        // matters.
        room.student("Ann", "Lee");
        long bob = room.student("Bob", "Ray");
        LessonHubActivity hub = room.openLessonHub();
        // The hub's description must contain the instrument name before the Assign stage entry is
        // clicked.
        AppRun.until(() -> AppRun.describe(hub).contains("Piano"));
        Classroom.click(hub, "Assign stage");
        AssignStageActivity assign = AppRun.follow(hub);
        System.out.println("screen: " + AppRun.describe(assign));
        View tab = tab(assign, 0, IndividualFragment.class);
        // Lets the tab's own requests finish before the name field is clicked.
        Classroom.settle();
        tab.findViewById(R.id.txt_student_name).performClick();
        StudentListActivity students = AppRun.follow(assign);
        Classroom.click(students, "Bob Ray");
        // Bob's pick is handed back to the assign screen, as a finished StudentListActivity would
        // deliver it.
        Classroom.returnResult(assign, students);
        chooseStage(tab);
        AppRun.until(assign::isFinishing);
        assertEquals(3, shadowOf(assign).getResultCode());
        // Bob's row must hold 2.1 rather than 1.2, the sub-stage chosen first.
        assertEquals(mStage21, Json.lng(assignment(room, bob), "stageId"));
    }

    @Test
    public void toAClass() throws Exception {
        Classroom room = classroom();
        long ann = room.student("Ann", "Lee");
        long bob = room.student("Bob", "Ray");
        // Both students are in the one class, so each of them must get an assignment row.
        room.schoolClass("Morning", ann, bob);
        AssignStageActivity assign = room.launch(AssignStageActivity.class, true);
        View tab = tab(assign, 1, GroupFragment.class);
        // Morning is the only class, so spinner position 0 selects it.
        Classroom.pick(tab.findViewById(R.id.spinner_class), 0);
        chooseStage(tab);
        AppRun.until(assign::isFinishing);
        assertEquals(mStage21, Json.lng(assignment(room, ann), "stageId"));
        assertEquals(mStage21, Json.lng(assignment(room, bob), "stageId"));
    }

    @Test
    public void toANewStudent() throws Exception {
        Classroom room = classroom();
        AssignStageActivity assign = room.launch(AssignStageActivity.class, true);
        // No student is seeded; the recipient exists only after the form below is submitted.
        View tab = tab(assign, 2, NewStudentFragment.class);
        ((EditText) tab.findViewById(R.id.ext_first_name)).setText("Cleo");
        ((EditText) tab.findViewById(R.id.ext_last_name)).setText("Moss");
        ((EditText) tab.findViewById(R.id.ext_email)).setText("cleo.moss@school.example");
        chooseStage(tab);
        // An emptied e-mail field is taken as the sign that the submission has completed.
        AppRun.until(() -> ((TextView) tab.findViewById(R.id.ext_email)).length() == 0);
        JsonObject cleo = room.store.userByEmail("cleo.moss@school.example");
        assertNotNull(cleo);
        assertEquals(mStage21, Json.lng(assignment(room, Json.lng(cleo, "id")), "stageId"));
        // A mail addressed to the new student must be in the outbox, besides the user and
        // assignment rows.
        assertTrue(room.store.getOutbox().stream().anyMatch(mail -> "cleo.moss@school.example".equals(Json.str(mail, "to"))));
    }
}

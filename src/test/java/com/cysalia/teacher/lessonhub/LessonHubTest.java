/*
 * Exercises the teacher's lesson hub against the in-memory server through Robolectric, with data
 * seeded by Classroom: stage counts, pies, ranking, storage, the pending-approval counter and the
 * staging-rule switch. The first test enters from the dashboard and hands the hub's result back to
 * it. The second narrows the hub with the filter dialog and then clears the filter. The third
 * recreates the hub and then restores it from a state that has been written through a Parcel.
 * After each test, the @After method drains the server calls and puts the shared subscription flag
 * back.
 */
package com.cysalia.teacher.lessonhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.stages.AddEditStageActivity;
import com.cysalia.teacher.Classroom;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import stubs.backend.Json;

/**
 * The lesson hub, opened from the teacher dashboard: counts, pies, ranking, storage, staging rule
 * and filter, with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
public class LessonHubTest {

    /**
     * Action of the broadcast the hub listens for when a sub-stage is submitted; sending it by
     * hand plays the push service's part.
     */
    private static final String SUBMITTED = "com.cysalia.teacher.lessonhub.LessonHubActivity.StageSubmissionBroadCastReceiver";

    /**
     * JUnit builds a new instance for each test, so this field holds the subscription flag as it
     * was before the test; openLessonHub sets the flag to true, and settle() puts it back.
     */
    private final boolean mSubscribed = Args.IS_USER_SUBSCRIBED;

    /** No answer of this test's calls is left to reach the next test; the licence flag is as before. */
    @After
    public void settle() {
        Classroom.settle();
        Args.IS_USER_SUBSCRIBED = mSubscribed;
    }

    @Test
    public void hubFromTheDashboard() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        long bob = room.student("Bob", "Ray");
        // Ann has one submitted and one open sub-stage on stage 1, and Bob has one open sub-stage
        // on stage 2, so one approval is pending and each stage holds one student.
        long annStage = room.assign(ann, room.stage(1, 1), true);
        room.assign(ann, room.stage(1, 2), false);
        long bobStage = room.assign(bob, room.stage(2, 1), false);
        room.practice(ann, annStage, LocalDate.now(), "General");

        // openLessonHub returns whichever screen the dashboard starts; the assignment fixes it as
        // the hub.
        LessonHubActivity hub = room.openLessonHub();
        TextView pending = hub.findViewById(R.id.txt_approval_pending);
        // Waits for both the pending counter and the ranking rows before anything is read.
        AppRun.until(() -> pending.isShown() && AppRun.describe(hub).contains("Bob"));
        String screen = AppRun.describe(hub);
        System.out.println("screen: " + screen);
        System.out.println("picture: " + AppRun.screenshot(hub, "lesson_hub").getAbsolutePath());
        assertEquals("1", pending.getText().toString());
        for (String shown : new String[]{"Piano", "Students by stage", "Stage 1 (1)", "Stage 2 (1)", "Ann", "0-25%", "0 B used of 5.0 GB"}) {
            assertTrue(shown, screen.contains(shown));
        }
        // each student ranks once, whatever their sub-stages on the stage
        assertEquals(2, ((RecyclerView) hub.findViewById(R.id.student_ranking_list)).getAdapter().getItemCount());
        // Ann's 30 minutes today, averaged over two students, as HH:MM:SS
        ViewPager pies = hub.findViewById(R.id.pie_view_pager);
        pies.setCurrentItem(3);
        // texts() skips hidden views, so the time is read from what the pager actually shows.
        AppRun.until(() -> Classroom.texts(pies).contains("00:15:00"));
        // Read by the push service while the hub is shown.
        assertTrue(Prefs.getBoolean(hub, Args.IS_LESSON_HUB_ACTIVE));
        assertEquals(room.instrumentId, Prefs.getLong(hub, Args.SELECTED_INSTRUMENT_ID));

        // A sub-stage submitted for this instrument, as the push service announces it.
        hub.sendOrderedBroadcast(new Intent(SUBMITTED), null);
        // The store still holds a single submitted sub-stage here, yet the counter is expected to
        // read 2 after the broadcast.
        AppRun.until(() -> "2".contentEquals(pending.getText()));

        // The toggle is checked on the server side: a staging-rule row for this teacher with its
        // enabled flag on.
        hub.findViewById(R.id.check_stage_rules).performClick();
        AppRun.until(() -> room.store.table("stagingRules").first(rule -> Json.lng(rule, "teacherId") == room.teacherId
                && Json.flag(rule, "stagingRuleEnabled")) != null);

        Classroom.menu(hub, hub.getString(R.string.stage_add_edit));
        Intent stageEditor = AppRun.nextStarted(hub);
        assertEquals(AddEditStageActivity.class.getName(), stageEditor.getComponent().getClassName());
        // The editor gets int extras, so the long ids are compared after widening.
        assertEquals(room.teacherId, stageEditor.getIntExtra("teacherId", 0));
        assertEquals(room.instrumentId, stageEditor.getIntExtra("instrument_id", 0));

        // Back: the dashboard reads the pending count again.
        Json.putFlag(room.store.table("studentStages").get(bobStage), "submitted", true);
        // With Bob's row now submitted as well, the store holds two submitted sub-stages, the
        // count the dashboard must show once the hub returns RESULT_OK.
        hub.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        // returnResult passes the finished hub's result code and intent to the dashboard, which
        // the test must do by hand.
        Classroom.returnResult(room.main, hub);
        TextView dashboardCount = room.main.findViewById(R.id.txv_pending_approval);
        AppRun.until(() -> "2".contentEquals(dashboardCount.getText()));
    }

    @Test
    public void filterNarrowsThePiesAndTheRanking() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        long bob = room.student("Bob", "Ray");
        long stage11 = room.stage(1, 1);
        // Ann's sub-stage is approved and Bob's is only assigned, and only Ann is in the Morning
        // class, so the filter leaves just her.
        room.approve(room.assign(ann, stage11, true));
        room.assign(bob, stage11, false);
        room.schoolClass("Morning", ann);
        // Opened directly without an instrument extra, so no login is needed.
        LessonHubActivity hub = room.launch(LessonHubActivity.class, false);
        AppRun.until(() -> AppRun.describe(hub).contains("Bob"));

        Classroom.menu(hub, "Filter");
        // Position 0 of each drop-down is picked; pick() keeps tapping until the list has loaded
        // and its popup shows.
        Classroom.pick(hub.findViewById(R.id.spinner_class), 0);
        Classroom.pick(hub.findViewById(R.id.spinner_stage), 0);
        Classroom.pick(hub.findViewById(R.id.spinner_completed_sub_stage), 0);
        // Lets the calls started by the picks finish before Apply is tapped.
        Classroom.settle();
        Classroom.click(hub, "Apply");
        // The filtered pies replace the pager's pages, so the third page is opened after they arrive.
        Classroom.settle();
        // Only Ann is in the class; she has the picked sub-stage approved.
        ViewPager pies = hub.findViewById(R.id.pie_view_pager);
        pies.setCurrentItem(2);
        // 1/1 means the one student left by the filter has completed the sub-stage; Bob's absence
        // shows the ranking was narrowed as well.
        AppRun.until(() -> AppRun.describe(hub).contains("1/1") && !AppRun.describe(hub).contains("Bob"));
        String screen = AppRun.describe(hub);
        System.out.println("screen: " + screen);
        assertTrue(screen, screen.contains("Morning") && screen.contains("Stage 1") && screen.contains("Sub Stage 1"));

        Classroom.menu(hub, "Filter");
        Classroom.click(hub, "Clear");
        AppRun.until(() -> AppRun.describe(hub).contains("Bob"));
        // Clearing the filter brings Bob back and drops the class name from the screen.
        assertFalse(AppRun.describe(hub).contains("Morning"));
    }

    @Test
    public void piesKeepTheirDataWhenTheHubIsRecreated() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        room.assign(ann, room.stage(1, 1), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonHubActivity.class)
                .putExtra("user_detail", room.teacher()).putExtra("from_dashboard", true);
        ActivityController<LessonHubActivity> controller = Robolectric.buildActivity(LessonHubActivity.class, intent).setup();
        AppRun.until(() -> AppRun.describe(controller.get()).contains("Stage 1 (1)"));

        // The recreated hub must show its pies again without the test seeding anything new.
        controller.recreate();
        LessonHubActivity hub = controller.get();
        AppRun.until(() -> hub.findViewById(R.id.txt_approval_pending).isShown());
        String pies = Classroom.texts(hub.findViewById(R.id.pie_view_pager));
        // texts() joins each visible text with a bar, so this checks the title, the count and the
        // legend, in that order.
        assertTrue(pies, pies.contains("Students by stage|1|Stage 1 (1)"));

        // the process ends and the hub is restored from its state, written out as the system does;
        // on the second page the three first pies are kept in it
        ((ViewPager) hub.findViewById(R.id.pie_view_pager)).setCurrentItem(1);
        Bundle state = new Bundle();
        // The state is taken first, then the hub is torn down fully, so the bundle is all that is
        // left of it.
        controller.saveInstanceState(state).pause().stop().destroy();
        // Writing the bundle through a Parcel and reading it back makes every saved value go
        // through parcelling, as after a real process end.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // The read position is rewound to the start before the bundle is read back.
        parcel.setDataPosition(0);
        // The test's class loader lets the bundle unparcel the app's own Parcelable types.
        LessonHubActivity restored = Robolectric.buildActivity(LessonHubActivity.class, intent)
                .setup(parcel.readBundle(getClass().getClassLoader())).get();
        AppRun.until(() -> restored.findViewById(R.id.txt_approval_pending).isShown());
        pies = Classroom.texts(restored.findViewById(R.id.pie_view_pager));
        assertTrue(pies, pies.contains("Students by stage|1|Stage 1 (1)"));
    }
}

/*
 * Exercises CreateClassGroupActivity's class spinner, its long-press dialogs and its expandable
 * student list, and checks the results in the fixture store's classes table. addClass() and
 * option() wrap the dialog steps. Each of them settles pending calls, so the next assertion sees
 * the server's answer. schoolClass() finds a class row of this teacher by name, so assertions
 * check what was stored rather than only what is shown. The second test checks that the two fixed
 * spinner rows offer no long-press dialog.
 */
package com.cysalia.teacher.lessonhub.createclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.teacher.Classroom;
import com.cysalia.teacher.lessonhub.LessonHubActivity;
import com.cysalia.util.Args;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Json;

/**
 * Class groups with the stand-in server: add, rename, move a student, delete; and what a
 * long-press offers on the two placeholder entries of the class list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class CreateClassGroupTest {

    /**
     * Captured per test instance, before the test changes it, and written back in settle().
     */
    private final boolean mSubscribed = Args.IS_USER_SUBSCRIBED;

    /** No answer of this test's calls is left to reach the next test; the licence flag is as before. */
    @After
    public void settle() {
        Classroom.settle();
        Args.IS_USER_SUBSCRIBED = mSubscribed;
    }

    /** The spinner rows: New Class Group, Unassigned Students, then the classes by name. */
    private static void addClass(CreateClassGroupActivity groups, String name) {
        // Settling first gives the spinner its loaded rows before position 0 is picked.
        Classroom.settle();
        // Picking row 0 is what opens the class-name dialog; the dialog is then fetched as the
        // latest one shown.
        Classroom.pick(groups.findViewById(R.id.spinner_classes), 0);
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        ((EditText) dialog.findViewById(R.id.et_class_name)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Classroom.settle();
    }

    /** Long-press on the class list, then the option: 0 edit, 1 delete. */
    private static AlertDialog option(CreateClassGroupActivity groups, int which) {
        // The long-press opens a list dialog. Clicking an item with its index as both position and
        // id chooses edit or delete, and the dialog that choice opens is returned.
        groups.findViewById(R.id.spinner_classes).performLongClick();
        ((AlertDialog) AppRun.dialog()).getListView().performItemClick(null, which, which);
        Classroom.settle();
        return (AlertDialog) AppRun.dialog();
    }

    private static JsonObject schoolClass(Classroom room, String name) {
        // The teacherId filter keeps a same-named class of another teacher from matching.
        return room.store.table("classes").first(c -> Json.lng(c, "teacherId") == room.teacherId
                && name.equals(Json.str(c, "className")));
    }

    @Test
    public void classGroupsFromTheHub() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        long bob = room.student("Bob", "Ray");
        // Morning holds only Ann, so Bob starts among the unassigned students.
        room.schoolClass("Morning", ann);
        LessonHubActivity hub = room.openLessonHub();
        AppRun.until(() -> AppRun.describe(hub).contains("Piano"));
        Classroom.menu(hub, hub.getString(R.string.create_class_group));
        CreateClassGroupActivity groups = AppRun.follow(hub);

        addClass(groups, "Evening");
        // The rows are New Class Group, Unassigned Students, Evening, Morning; Evening sorts
        // before Morning, so index 2 selects the class just added.
        Classroom.pick(groups.findViewById(R.id.spinner_classes), 2);
        AlertDialog rename = option(groups, 0);
        EditText name = rename.findViewById(R.id.et_class_name);
        // The rename dialog must open pre-filled with the current name.
        assertEquals("Evening", name.getText().toString());
        name.setText("Late");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Classroom.settle();
        assertTrue(AppRun.describe(groups).contains("Late"));

        // Bob, unassigned, is checked and joins the chosen class; Ann stays in hers.
        ExpandableListView list = groups.findViewById(R.id.elv_create_group);
        list.expandGroup(2);
        // Expanding the group adds Bob's row only later, so the test waits for his name to appear
        // before looking it up.
        AppRun.until(() -> AppRun.describe(groups).contains("Bob Ray"));
        // The name's direct parent is taken as the row that holds the assign checkbox.
        View bobRow = (View) Classroom.viewWithText(groups, "Bob Ray").getParent();
        bobRow.findViewById(R.id.cbx_assign).performClick();
        Classroom.click(groups, "Assign");
        Classroom.settle();
        // studentIds is compared as its JSON text, so "[" + bob + "]" means Bob is the class's
        // only member.
        assertEquals("[" + bob + "]", schoolClass(room, "Late").get("studentIds").toString());
        assertEquals("[" + ann + "]", schoolClass(room, "Morning").get("studentIds").toString());
        System.out.println("screen: " + AppRun.describe(groups));

        // Option 1 is delete; its dialog is confirmed with the positive button.
        option(groups, 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Classroom.settle();
        // After deletion, no class of this teacher may be named Late.
        assertNull(schoolClass(room, "Late"));
        Classroom.click(groups, "Done");
        assertTrue(groups.isFinishing());
    }

    @Test
    public void longPressOnThePlaceholdersOffersNoEditOrDelete() throws Exception {
        Classroom room = Classroom.create();
        room.student("Ann", "Lee");
        // The ids are narrowed to int because the activity is started directly with these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateClassGroupActivity.class)
                .putExtra("teacherId", (int) room.teacherId).putExtra("instrumentId", (int) room.instrumentId);
        CreateClassGroupActivity groups = AppRun.launch(intent);
        // "New Class Group" stays chosen after its dialog has added a class.
        addClass(groups, "Evening");
        groups.findViewById(R.id.spinner_classes).performLongClick();
        assertNull(AppRun.dialog());

        // Row 1, Unassigned Students, is the second placeholder; its long-press must also open
        // nothing.
        Classroom.pick(groups.findViewById(R.id.spinner_classes), 1);
        groups.findViewById(R.id.spinner_classes).performLongClick();
        assertNull(AppRun.dialog());
    }
}

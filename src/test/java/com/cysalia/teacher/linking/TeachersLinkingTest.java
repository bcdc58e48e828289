/*
 * Drives TeachersLinkingActivity against a Classroom fixture. Each check compares the list on
 * screen with the rows and outbox mails in the fixture store. contacts() settles pending calls and
 * then asserts how many rows the adapter holds. row() turns a shown name into its row view so
 * per-row controls can be clicked. mails() picks outbox entries by recipient. Tests that need a
 * subscribed user set Args.IS_USER_SUBSCRIBED themselves, and settle() puts the captured value
 * back.
 */
package com.cysalia.teacher.linking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.practicejournal.PracticeJournalActivity;
import com.cysalia.teacher.Classroom;
import com.cysalia.teacher.lessonhub.approvestage.StudentGradeActivity;
import com.cysalia.teacher.lessonhub.assignstage.AssignStageActivity;
import com.cysalia.teacher.lessonhub.assignstage.individual.IndividualFragment;
import com.cysalia.util.Args;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubs.backend.Json;

/**
 * The teacher's contacts with the stand-in server: search and connect, invitations, pages,
 * removal, a spreadsheet of students, and a contact's journal, grade and assign-stage screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h1000dp")
public class TeachersLinkingTest {

    /**
     * Captured per test instance, before the test changes it.
     */
    private final boolean mSubscribed = Args.IS_USER_SUBSCRIBED;

    /** No answer of this test's calls is left to reach the next test; the licence flag is as before. */
    @After
    public void settle() {
        Classroom.settle();
        Args.IS_USER_SUBSCRIBED = mSubscribed;
    }

    private static RecyclerView contacts(TeachersLinkingActivity link, int rows) {
        // The view is looked up before settling; the adapter count is read only after pending
        // answers have filled it.
        RecyclerView list = link.findViewById(R.id.recycler_linking);
        Classroom.settle();
        // The screen description is the failure message, so a wrong count shows what was on
        // screen.
        assertEquals(AppRun.describe(link), rows, list.getAdapter().getItemCount());
        return list;
    }

    private static View row(TeachersLinkingActivity link, String name) {
        // Assumes the name's direct parent is the whole row, where check_box, txv_journal,
        // txv_grade and delete_icon are looked up.
        return (View) Classroom.viewWithText(link, name).getParent();
    }

    private static List<JsonObject> mails(Classroom room, String to) {
        // Only exact matches of the "to" field count, so each test can check one address's mails.
        return room.store.getOutbox().stream().filter(mail -> to.equals(Json.str(mail, "to"))).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void searchConnectAndInviteFromTheStart() throws Exception {
        Classroom room = Classroom.create();
        // Ann is registered but not yet a contact, which is why the list below starts empty.
        long ann = room.register("Ann", "Lee");
        // Logging in first stores the user that the notification-style launch reads.
        room.login();
        // As the push service opens it: the user comes from the login's prefs.
        TeachersLinkingActivity link = AppRun.launch(new Intent(room.main, TeachersLinkingActivity.class)
                .putExtra("from_notification", true));
        contacts(link, 0);
        Args.IS_USER_SUBSCRIBED = true;
        ((EditText) link.findViewById(R.id.etxt_id_or_mail)).setText(room.email(ann));
        link.findViewById(R.id.img_btn_search).performClick();
        Classroom.settle();
        assertEquals("Ann Lee", ((TextView) link.findViewById(R.id.txt_searched_user)).getText().toString());
        Classroom.click(link, "Connect");
        contacts(link, 1);
        System.out.println("screen: " + AppRun.describe(link));
        System.out.println("picture: " + AppRun.screenshot(link, "teachers_link").getAbsolutePath());
        // Connecting creates a contacts row for Ann whose requestStatus is Pending.
        assertEquals("Pending", Json.str(room.store.table("contacts").first(c -> Json.lng(c, "invitedUserId") == ann), "requestStatus"));

        // A student accepts elsewhere; the push service refreshes the open list.
        room.student("Bob", "Ray");
        // The open list grows from 1 to 2 rows without being relaunched, once refreshList is
        // called.
        TeachersLinkingActivity.refreshList(room.teacher(), 1);
        contacts(link, 2);

        // Up to five invitations; a row with a name needs an e-mail.
        Classroom.click(link, "Invite");
        // Rows 1 and 5 of the five invitation rows are filled; row 5 has a name but no e-mail at
        // first.
        AlertDialog invite = (AlertDialog) AppRun.dialog();
        ((EditText) invite.findViewById(R.id.etxt_name1)).setText("Cleo Moss");
        ((EditText) invite.findViewById(R.id.etxt_email1)).setText("cleo@home.example");
        ((EditText) invite.findViewById(R.id.etxt_name5)).setText("Dan Fox");
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The first press is refused with a toast because row 5 lacks an e-mail.
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.etxt_email5)).setText("dan@home.example");
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Classroom.settle();
        // Exactly one mail each shows that the refused press sent nothing and the second press
        // sent both.
        assertEquals(1, mails(room, "cleo@home.example").size());
        assertEquals(1, mails(room, "dan@home.example").size());
    }

    @Test
    public void contactsByPageAndRemoval() throws Exception {
        Classroom room = Classroom.create();
        // Eleven students, Kid0 to Kid10, make the first page hold 10 rows and the second hold 1,
        // so there are two page buttons.
        for (int i = 0; i < 11; i++) room.student("Kid" + i, "Lee");
        TeachersLinkingActivity link = room.launch(TeachersLinkingActivity.class, false);
        RecyclerView pages = link.findViewById(R.id.recycler_page_number);
        contacts(link, 10);
        assertEquals(2, pages.getAdapter().getItemCount());
        link.findViewById(R.id.btn_next_page).performClick();
        contacts(link, 1);
        assertTrue(AppRun.describe(link).contains("Kid10 Lee"));
        // Pressing next on the last page keeps that page, so the list still holds one row.
        link.findViewById(R.id.btn_next_page).performClick();
        contacts(link, 1);
        link.findViewById(R.id.btn_previous_page).performClick();
        contacts(link, 10);
        // After going back, the selected page number is 1, so pages are counted from 1.
        assertEquals(1, ((PageNumberAdapter) pages.getAdapter()).getSelectedPageNumber());

        // Two checked rows go at once; the pages are counted again.
        row(link, "Kid0 Lee").findViewById(R.id.check_box).performClick();
        row(link, "Kid1 Lee").findViewById(R.id.check_box).performClick();
        Classroom.click(link, "Remove");
        contacts(link, 9);
        // Nine remaining contacts fit on one page, so the page buttons shrink from two to one.
        assertEquals(1, pages.getAdapter().getItemCount());
        // The delete icon removes its own row without any checkbox being set.
        row(link, "Kid2 Lee").findViewById(R.id.delete_icon).performClick();
        contacts(link, 8);
        // The store must agree with the screen: eight contacts rows remain whose userId is this
        // teacher's.
        assertEquals(8, room.store.table("contacts").where(c -> Json.lng(c, "userId") == room.teacherId).size());
    }

    @Test
    public void studentsFromASpreadsheet() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.register("Ann", "Lee");
        // The sheet has one registered user, Ann, and one unknown address, Eve, one line each in
        // first,last,email order.
        File sheet = File.createTempFile("students", ".csv");
        Files.write(sheet.toPath(), ("Ann,Lee," + room.email(ann) + "\nEve,Long,eve@home.example\n").getBytes(StandardCharsets.UTF_8));
        TeachersLinkingActivity link = room.launch(TeachersLinkingActivity.class, false);
        contacts(link, 0);
        Classroom.click(link, "Upload");
        // Uploading before a file is chosen only shows the msg_valid_file toast.
        assertEquals(link.getString(R.string.msg_valid_file), ShadowToast.getTextOfLatestToast());

        link.findViewById(R.id.txt_choose_file).performClick();
        // The picker intent is not run; the shadow returns the temp file's URI as its result.
        Intent picker = shadowOf(link).getNextStartedActivityForResult().intent;
        shadowOf(link).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        // The chooser label must show the picked file's name.
        assertEquals(sheet.getName(), ((TextView) link.findViewById(R.id.txt_choose_file)).getText().toString());
        Classroom.click(link, "Upload");
        // Ann, registered, gets a connect request; Eve an invitation mail.
        contacts(link, 1);
        assertTrue(AppRun.describe(link).contains("Ann Lee"));
        assertEquals(1, mails(room, "eve@home.example").size());
    }

    @Test
    public void aContactsJournalGradeAndStage() throws Exception {
        Classroom room = Classroom.create();
        long ann = room.student("Ann", "Lee");
        // Only stage 1.1 exists, so both spinners below pick position 0.
        long stage = room.stage(1, 1);
        Args.IS_USER_SUBSCRIBED = true;
        TeachersLinkingActivity link = room.launch(TeachersLinkingActivity.class, false);
        contacts(link, 1);
        Classroom.assertUnderHeader(link, "Select", row(link, "Ann Lee").findViewById(R.id.check_box));
        Classroom.assertUnderHeader(link, "Journal", row(link, "Ann Lee").findViewById(R.id.txv_journal));

        row(link, "Ann Lee").findViewById(R.id.txv_journal).performClick();
        // The journal screen is not run; only the intent it would start is inspected.
        Intent journal = shadowOf(link).getNextStartedActivity();
        assertEquals(PracticeJournalActivity.class.getName(), journal.getComponent().getClassName());
        // The user_detail extra must carry Ann's id.
        assertEquals(ann, ((UserDetailsModel) journal.getSerializableExtra("user_detail")).getId());

        row(link, "Ann Lee").findViewById(R.id.txv_grade).performClick();
        StudentGradeActivity grade = AppRun.follow(link);
        // Topic position 0 with subtopic position 1 is the choice whose saved subTopicId must
        // resolve to the name Minor.
        Classroom.pick(grade.findViewById(R.id.spinner_topic), 0);
        Classroom.pick(grade.findViewById(R.id.spinner_subtopic), 1);
        ((EditText) grade.findViewById(R.id.etx_grade)).setText("90");
        ((EditText) grade.findViewById(R.id.etx_notes)).setText("Clean minor scales");
        Classroom.click(grade, "Save grade");
        AppRun.until(grade::isFinishing);
        // The grade is found by student and then resolved through the subTopics table to its name.
        JsonObject saved = room.store.table("grades").first(g -> Json.lng(g, "studentId") == ann);
        assertEquals("Minor", room.store.table("subTopics").get(Json.lng(saved, "subTopicId")).get("subTopicName").getAsString());

        // The chosen row gets a stage; only the individual tab can be used.
        row(link, "Ann Lee").performClick();
        Classroom.click(link, "Assign stage");
        AssignStageActivity assign = AppRun.follow(link);
        ((ViewPager) assign.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Classroom.settle();
        assertEquals(0, ((ViewPager) assign.findViewById(R.id.view_pager)).getCurrentItem());
        View tab = assign.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof IndividualFragment).findFirst().get().getView();
        // The name comes pre-filled from the chosen contact, so the student list is not opened.
        assertEquals("Ann Lee", ((TextView) tab.findViewById(R.id.txt_student_name)).getText().toString());
        Classroom.pick(tab.findViewById(R.id.spinner_stage), 0);
        Classroom.pick(tab.findViewById(R.id.spinner_sub_stage), 0);
        tab.findViewById(R.id.assign_button).performClick();
        AppRun.until(assign::isFinishing);
        // Ann's assignment must hold the only seeded stage's id.
        assertEquals(stage, Json.lng(room.store.table("studentStages").first(a -> Json.lng(a, "studentId") == ann), "stageId"));
    }
}

/*
 * Tests the student's contacts screen, which is always opened by sending a LINK_REQUEST push
 * through MyFirebaseMessagingService and launching the intent saved in the posted notification.
 * Contacts are written straight into the classroom store's contacts table. Each step then polls
 * the list's item count or the described screen until the screen catches up. row() scrolls through
 * the list to find a row by its visible text, because rows off screen have no view. The tests
 * cover connecting, removing and inviting, opening a peer's journal, and paging through more
 * contacts than one page holds.
 */
package com.cysalia.student.fragment.linking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.fcm.MyFirebaseMessagingService;
import com.cysalia.practicejournal.PracticeJournalActivity;
import com.cysalia.teacher.Classroom;
import com.cysalia.util.Args;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

import stubs.backend.Json;
import stubs.backend.MemoryStore;

/**
 * The student's contacts, reached from the connect-request notification after login: paging,
 * search and connect, remove, invite, and a linked student's journal, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentLinkTest {

    @Test
    public void studentConnectsRemovesAndInvitesFromTheRequestNotification() throws Exception {
        Classroom classroom = Classroom.create();
        MemoryStore store = classroom.store;
        JsonObject student = store.user(classroom.student("Lou", "Linked"));
        JsonObject violinist = MainScreenTest.newUser("S", "Vic");
        // Together with the classroom's teacher, Vic's pending request makes the two rows awaited
        // below.
        store.table("contacts").insert(Json.of("userId", Json.lng(violinist, "id"), "invitedUserId", Json.lng(student, "id"),
                "requestStatus", "Pending", "createdOn", "2026-01-01 10:00:00"));
        // Finn is created but not linked; he is found later by e-mail.
        JsonObject found = MainScreenTest.newUser("T", "Finn");
        MainScreenTest.loginAs(student);
        Args.IS_USER_SUBSCRIBED = true;

        StudentLinkActivity link = openFromNotification();
        AppRun.until(() -> count(link) == 2);
        System.out.println("screen: " + AppRun.describe(link));
        AppRun.screenshot(link, "student-link");
        assertTrue(AppRun.describe(link).contains("Vic Test"));

        // search by e-mail and connect
        link.<EditText>findViewById(R.id.etxt_id_or_mail).setText(Json.str(found, "email"));
        link.findViewById(R.id.img_btn_search).performClick();
        AppRun.until(() -> "Finn Test".contentEquals(link.<TextView>findViewById(R.id.txt_searched_user).getText()));
        // Connecting adds Finn as a third row and stores a Pending contact with Finn as the
        // invited user.
        link.findViewById(R.id.connect_button).performClick();
        AppRun.until(() -> count(link) == 3);
        assertEquals("Pending", Json.str(store.table("contacts").first(c -> Json.lng(c, "invitedUserId") == Json.lng(found, "id")), "requestStatus"));

        // while the list is open, a new request refreshes it in place
        JsonObject newcomer = MainScreenTest.newUser("S", "Nia");
        store.table("contacts").insert(Json.of("userId", Json.lng(newcomer, "id"), "invitedUserId", Json.lng(student, "id"),
                "requestStatus", "Pending", "createdOn", "2026-01-02 10:00:00"));
        // A push while the screen is open must bring the fourth row in without reopening the
        // screen.
        push();
        AppRun.until(() -> count(link) == 4);

        // remove the checked contact
        row(link, "Finn Test").findViewById(R.id.check_box).performClick();
        // Removing the checked row deletes the contact whose invitedUserId is Finn.
        link.findViewById(R.id.btn_remove).performClick();
        AppRun.until(() -> count(link) == 3);
        assertNull(store.table("contacts").first(c -> Json.lng(c, "invitedUserId") == Json.lng(found, "id")));

        // invite by e-mail
        link.findViewById(R.id.btn_friend_request).performClick();
        AlertDialog invite = (AlertDialog) AppRun.dialog();
        ((EditText) invite.findViewById(R.id.etxt_name1)).setText("Gil");
        ((EditText) invite.findViewById(R.id.etxt_email1)).setText("gil@elsewhere.example");
        // On success a toast appears and the store's outbox gains a mail to the entered address.
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> "Invitation sent".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.getOutbox().stream().anyMatch(mail -> "gil@elsewhere.example".equals(Json.str(mail, "to"))));
    }

    @Test
    public void linkedStudentsJournalOpensReadOnly() throws Exception {
        Classroom classroom = Classroom.create();
        MemoryStore store = classroom.store;
        JsonObject student = store.user(classroom.student("Kim", "Keen"));
        JsonObject peer = store.user(classroom.student("Pat", "Peer"));
        // Kim's accepted link to Pat and one practice for Pat give Pat's row a journal with an
        // entry.
        store.table("contacts").insert(Json.of("userId", Json.lng(student, "id"), "invitedUserId", Json.lng(peer, "id"),
                "requestStatus", "Accepted", "createdOn", "2026-01-01 10:00:00"));
        classroom.practice(Json.lng(peer, "id"), 0, LocalDate.now(), "Topic");
        MainScreenTest.loginAs(student);
        Args.IS_USER_SUBSCRIBED = true;
        StudentLinkActivity link = openFromNotification();
        AppRun.until(() -> row(link, "Pat Peer") != null);
        // a student's rows have no grade cell, and neither has the header
        Classroom.assertUnderHeader(link, "Journal", row(link, "Pat Peer").findViewById(R.id.txv_journal));

        row(link, "Pat Peer").findViewById(R.id.txv_journal).performClick();
        // These extras set the linked journal apart from the dashboard's; the checks below expect
        // the student journal title and the entry's text.
        Intent intent = AppRun.nextStarted(link);
        assertTrue(intent.getBooleanExtra("from_linking", false));
        assertFalse(intent.hasExtra("from_dashboard"));
        PracticeJournalActivity journal = AppRun.launch(intent);
        assertEquals("Student Practice Journal", journal.getTitle().toString());
        AppRun.until(() -> AppRun.describe(journal).contains("Even"));
        View observation = journal.getWindow().getDecorView().findViewById(R.id.txv_out_obs);
        // A long press on the outcome observation must open no dialog.
        observation.performLongClick();
        assertNull(AppRun.dialog());

        // a teacher has no journal here
        row(link, Json.str(store.user(classroom.teacherId), "name")).findViewById(R.id.txv_journal).performClick();
        assertEquals("The practice journal is available for students only.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesFollowTheTotalRecordsOfTheFirstRow() throws Exception {
        Classroom classroom = Classroom.create();
        MemoryStore store = classroom.store;
        JsonObject student = store.user(classroom.student("Max", "Many"));
        // 22 accepted contacts plus the teacher make 23 rows, paged as 10, 10 and 3, hence three
        // page numbers.
        for (int i = 0; i < 22; i++) {
            JsonObject other = MainScreenTest.newUser("S", "Pal" + i);
            store.table("contacts").insert(Json.of("userId", Json.lng(other, "id"), "invitedUserId", Json.lng(student, "id"),
                    "requestStatus", "Accepted", "createdOn", "2026-01-01 10:00:00"));
        }
        MainScreenTest.loginAs(student);
        StudentLinkActivity link = openFromNotification();
        RecyclerView pages = link.findViewById(R.id.recycler_page_number);
        // The page numbers appear only after the first page loads, so the test polls until the
        // adapter exists and counts three.
        AppRun.until(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        link.findViewById(R.id.btn_next_page).performClick();
        // page 2 begins with the 11th contact: the teacher and Pal0 to Pal8 fill page 1
        AppRun.until(() -> AppRun.describe(link).contains("Pal9 Test"));
        link.findViewById(R.id.btn_next_page).performClick();
        AppRun.until(() -> count(link) == 3);
        // Next on the last page keeps the same three rows once queued work has run.
        link.findViewById(R.id.btn_next_page).performClick();
        AppRun.until(() -> true);
        assertEquals(3, count(link));
        // the first row of page 3 is the 21st contact
        assertTrue(AppRun.describe(link).contains("Pal19 Test"));
    }

    /** A connect request's push while the app runs, as the push service receives it. */
    private static void push() {
        // Keys in the shape the push library turns into a RemoteMessage, plus the app's data
        // fields marking a connect request for a student user.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Cysalia");
        message.putString("gcm.n.body", "You have a new connect request");
        message.putString("notificationType", "LINK_REQUEST");
        message.putString("message", "You have a new connect request");
        message.putString("userType", "S");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        AppRun.until(() -> true);
    }

    /** The push, then a tap on its notification. */
    private static StudentLinkActivity openFromNotification() throws Exception {
        push();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted under id 1 carries a PendingIntent; its saved intent is launched
        // as a tap would launch it.
        Intent tap = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        return AppRun.launch(tap);
    }

    private static RecyclerView rows(StudentLinkActivity link) {
        return link.findViewById(R.id.recycler_linking);
    }

    /**
     * Requires the adapter to be set, which the callers poll for first.
     */
    private static int count(StudentLinkActivity link) {
        return rows(link).getAdapter().getItemCount();
    }

    /** The row showing the name, scrolled into view; null when there is none. */
    private static View row(StudentLinkActivity link, String name) {
        RecyclerView rows = rows(link);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < count(link); i++) {
            // Each position is scrolled into view and the looper idled 100 ms so the layout
            // manager binds it; the first row with a match in found is returned.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = rows.getLayoutManager().findViewByPosition(i);
            if (row != null) row.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return row;
        }
        return null;
    }
}

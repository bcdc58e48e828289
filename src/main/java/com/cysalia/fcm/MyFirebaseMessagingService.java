/*
 * Turns incoming push messages into either a refresh of a screen that is already open or a
 * tappable system notification. onMessageReceived reads the message, notificationType, userType,
 * instrumentId and pendingPracticeToView fields from the data map and passes them to
 * sendNotification. sendNotification branches on the type and on stored preference flags that mark
 * which screen is currently open. When a matching screen is open, it refreshes that screen on the
 * main looper, calls it directly or sends it an ordered broadcast. Otherwise it calls
 * launchActivityOnTap, which posts a notification that opens a chosen activity with the message
 * and type as extras.
 */
package com.cysalia.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.SplashActivity;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.pendingrequest.ActivityPendingRequests;
import com.cysalia.student.fragment.linking.StudentLinkActivity;
import com.cysalia.teacher.linking.TeachersLinkingActivity;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.util.Prefs;
import com.cysalia.util.Utills;

import java.util.Calendar;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages carrying a notification payload are handled; a data-only message is
        // ignored even if its data map is filled.
        if (remoteMessage.getNotification() != null) {
            // A missing notificationType becomes "", which matches no named type and so reaches
            // the once-a-day branch at the end; only a userType of exactly "T" counts as from a
            // teacher, and a missing one gives false.
            sendNotification(remoteMessage.getData().get("message"),
                    remoteMessage.getData().get("notificationType") != null ? remoteMessage.getData().get("notificationType") : ""
                    , remoteMessage.getData().get("userType") != null ? remoteMessage.getData().get("userType").equals("T") : false
                    , remoteMessage.getData().get("instrumentId")
                    , remoteMessage.getData().get("pendingPracticeToView"));
        }
    }

    private void sendNotification(String message, String notificationType
            , boolean isFromTeacher, String instrumentId, String pendingPractice) {

        //for linking requests
        if (notificationType.equals("LINK_REQUEST")) {
            // The flags are tested in order, so an active teacher list wins over an active student
            // list.
            // The lists refresh on the UI thread: this service runs on a worker thread.
            final UserDetailsModel userDetailsModel = (UserDetailsModel) Prefs.getObjectFromPref(this, "user_detail");
            if (Prefs.getBoolean(this, "is_teacher_contact_list_active")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        TeachersLinkingActivity.refreshList(userDetailsModel, 1);
                    }
                });
            } else if (Prefs.getBoolean(this, "is_student_contact_list_active")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        StudentLinkActivity.refreshList(userDetailsModel, 1);
                    }
                });
            } else if (isFromTeacher) {
                // With neither contact list open, the sender decides the screen: a teacher's
                // message (userType "T") opens the teacher linking screen, any other opens the
                // student one.
                launchActivityOnTap(TeachersLinkingActivity.class, message, false, pendingPractice, "");
            } else launchActivityOnTap(StudentLinkActivity.class, message, false, pendingPractice, "");

        }
        //for teacher connect request
        else if (notificationType.equals("CONNECT_REQUEST")) {
            // While the main screen is flagged as open, the user gets a popup there and no system
            // notification is posted.
            if (Prefs.getBoolean(this, "is_main_activity_active")) {
                MainActivity.popupNotification();
            } else {
                launchActivityOnTap(ActivityPendingRequests.class, message, false, pendingPractice, "CONNECT_REQUEST");
            }
        } else if (notificationType.equals("REVIEW_STAGE_REQUEST")) {
            if (Prefs.getBoolean(this, "is_teacher_dashboard_active")) {
                Intent intent = new Intent();
                intent.setAction("com.cysalia.teacher.fragment.FragmentTeacherDashboard.StageSubmissionBroadCastReceiver");
                // The ordered broadcast reaches only receivers whose filter names this exact
                // action, so this string and the receiver's must stay identical.
                sendOrderedBroadcast(intent, null);
            } else if (Prefs.getBoolean(this, "IS_LESSON_HUB_ACTIVE")) {
                // The stored long is compared as text, e.g. 42 becomes "42"; a message without
                // instrumentId matches no instrument.
                if (("" + Prefs.getLong(this, "SELECTED_INSTRUMENT_ID")).equals(instrumentId)) {
                    Intent intent = new Intent();
                    intent.setAction("com.cysalia.teacher.lessonhub.LessonHubActivity.StageSubmissionBroadCastReceiver");
                    sendOrderedBroadcast(intent, null);
                } else {
                    // Passing the flag name as the type lets the opened screen tell this case
                    // apart from the plain notification in the last else branch.
                    launchActivityOnTap(ActivityPendingRequests.class, message, false, pendingPractice, "IS_LESSON_HUB_ACTIVE");
                }
            } else {
                launchActivityOnTap(ActivityPendingRequests.class, message, false, pendingPractice, "");
            }

        } else if (notificationType.equals("PRACTICE_REMIND")) {
            launchActivityOnTap(ActivityPendingRequests.class, message, false, pendingPractice, "PRACTICE_REMIND");
        } else if (notificationType.equals("PRACTICE_NOTIFICATION")) {
            launchActivityOnTap(ActivityPendingRequests.class, message, false, pendingPractice, "PRACTICE_NOTIFICATION");
        } else if (notificationType.equals("STAGE_COMPLETION")) {
            // Among the named types, only a stage completion marks the notification as a
            // congratulations message; the daily fallback below does too.
            launchActivityOnTap(ActivityPendingRequests.class, message, true, pendingPractice, "STAGE_COMPLETION");
        } else if (notificationType.equals("SCHEDULER_REMIND")) {
            // The two tests are exact opposites, so exactly one screen is chosen. With no stored
            // user, or with a user but no remember flag, the splash screen opens; otherwise the
            // practice screen opens directly.
            if (Prefs.getObjectFromPref(this, "user_detail") == null || (Prefs.getObjectFromPref(this, "user_detail") != null && !Prefs.getBoolean(this, "is_remember"))) {
                launchActivityOnTap(SplashActivity.class, message, false, pendingPractice, "SCHEDULER_REMIND");
            } else if (Prefs.getObjectFromPref(this, "user_detail") != null && Prefs.getBoolean(this, "is_remember")) {
                launchActivityOnTap(PracticeActivity.class, message, false, pendingPractice, "SCHEDULER_REMIND");
            }
        } else if (!Prefs.getString(this, "last_date_of_practice").equals(Utills.getDateTimeStringServer(System.currentTimeMillis()).split(" ")[0])) {
            // The date is stored before the notification is posted, so a second message on the
            // same day is dropped even if the first was never tapped.
            Prefs.setString(this, "last_date_of_practice", Utills.getDateTimeStringServer(System.currentTimeMillis()).split(" ")[0]);
            launchActivityOnTap(ActivityPendingRequests.class, message, true, pendingPractice, "");
        }
    }

    private void launchActivityOnTap(Class<?> cls, String message, boolean isCongratsMessage, String reminderPractice, String notificationType) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("from_notification", true);
        intent.putExtra("is_congrats_message", isCongratsMessage);
        intent.putExtra("message", message);
        // The extra is added only for a non-null value, so the opened screen sees no
        // REMINDED_PRACTICE key when the message had no pendingPracticeToView.
        if (reminderPractice != null)
            intent.putExtra("REMINDED_PRACTICE", reminderPractice);
        intent.putExtra("NOTIFICATION_TYPE", notificationType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0 with FLAG_CANCEL_CURRENT, so posting a new one
        // cancels the earlier pending intent and only the latest extras can open.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Despite its name, this holds the channel's user-visible name; the channel id is the
        // literal "my_channel_01", which must match the builder's setChannelId.
        String channelId = getString(R.string.channel_name);
        NotificationChannel notificationChannel = null;
        // Notification channels exist only from Android O onward, so on older versions the channel
        // stays null and is never created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            notificationChannel = new NotificationChannel("my_channel_01", channelId, NotificationManager.IMPORTANCE_HIGH);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setWhen(Calendar.getInstance().getTimeInMillis())
                        .setContentTitle(getString(R.string.alert_title))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setChannelId("my_channel_01");
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(notificationChannel);

        // The fixed id 1 means each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(1, notificationBuilder.build());
    }
}

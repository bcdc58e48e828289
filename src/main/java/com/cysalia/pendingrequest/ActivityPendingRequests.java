/*
 * Lists the signed-in user's pending link requests, lets them accept or decline each one, and
 * opens practice-journal dialogs reached from notifications or a web link. initialize picks a path
 * from the launching intent. A matching link URI yields a practice that goes to the presenter for
 * its teacher comment, and onTeacherCommentFetched then opens the feedback dialog. Otherwise the
 * user is read from prefs or the intent, the request list is fetched into the adapter, and
 * notification extras may open a reminder or feedback dialog at once. Recorded practice files play
 * from app storage, or are first downloaded by DownloadVideo, which reports back through its
 * callbacks.
 */
package com.cysalia.pendingrequest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.ActivityPendingRequestsBinding;
import com.cysalia.model.LinkRequestActionModel;
import com.cysalia.model.PendingRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.stages.view_stage.DownloadVideo;
import com.cysalia.trackpracticetime.OutcomeObservationTag;
import com.cysalia.util.Prefs;
import com.cysalia.util.Utills;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Serves as the presenter's view, the adapter's accept/decline callback target and the download
 * listener, so all three report results back into this one activity.
 */
public class ActivityPendingRequests extends BaseActivity implements IActivityPendingRequestsView,
        PendingRequestsListAdapter.IUserFeedbackCallback, DownloadVideo.DownloadingTaskCallbacks {

    private ActivityPendingRequestsBinding mBinding;
    private PendingRequestsListAdapter mPendingRequestsListAdapter;
    /**
     * Handed to the adapter when it is built; it starts empty, and fetched rows reach the adapter
     * through addData rather than through this field.
     */
    private ArrayList<PendingRequestModel> pendingRequestModels = new ArrayList<>();
    /**
     * Assigned only on the non-link path of initialize; onAccept, onDecline and
     * onRequestResponseSuccess all read its id.
     */
    private UserDetailsModel mUserDetailsModel;
    private PendingRequestPresenter mPendingRequestPresenter;
    /**
     * A single instance is reused for every accept or decline, and each call overwrites all five
     * fields before sending it.
     */
    private LinkRequestActionModel mLinkRequestActionModel = new LinkRequestActionModel();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.pending_requests_activity);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reports it to analytics again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, this.getStr(R.string.pending_requests_screen), this.getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.message_center);

        // Created before the branch because both launch paths call the presenter.
        mPendingRequestPresenter = new PendingRequestPresenterImpl(this);

        // Only the URI's text is tested with contains, so any URI that holds that prefix anywhere
        // takes the link path.
        if (getIntent().getData() != null && getIntent().getData().toString().contains("http://www.app-host.example/trackpractice")) {

            String url = null;
            try {
                // Decoding turns percent-escaped JSON characters back into braces, quotes and
                // colons so Gson can parse the tail.
                url = URLDecoder.decode(getIntent().getData().toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                url = "";
            }
            // The practice JSON is all the text after the third "=". For example,
            // "...?a=1&b=2&c={json}" splits into "...?a", "1&b", "2&c", "{json}", and index 3 is
            // "{json}", whole even when it holds a "=" itself.
            PracticeJournalResponseModel remindedPractice = new Gson().fromJson(url.split("=", 4)[3], new TypeToken<PracticeJournalResponseModel>() {
            }.getType());
            // No dialog opens here; it appears when the presenter calls onTeacherCommentFetched.
            // This path builds no adapter and sets no user.
            mPendingRequestPresenter.getTeacherComment(remindedPractice);

        } else {

            // Either notification marker (the boolean extra or the "NOTIFICATION" action) takes
            // the user from saved prefs; any other launch reads the serialized "user_detail"
            // extra.
            if (getIntent().getBooleanExtra("from_notification", false) || (getIntent().getAction() != null && getIntent().getAction().equals("NOTIFICATION"))) {
                mUserDetailsModel = (UserDetailsModel) Prefs.getObjectFromPref(this, "user_detail");
            } else {
                mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
            }

            // The fetched list comes back through onPendingRequestListFetched, which feeds the
            // adapter created just below.
            mPendingRequestPresenter.getPendingConnectRequestDetails(mUserDetailsModel.getId());

            mPendingRequestsListAdapter = new PendingRequestsListAdapter(pendingRequestModels, this);
            mBinding.recyclerRequestsList.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerRequestsList.setAdapter(mPendingRequestsListAdapter);

            PracticeJournalResponseModel remindedPractice;

            // There are two notification shapes: string extras REMINDED_PRACTICE and
            // NOTIFICATION_TYPE, or bundle values pendingPracticeToView and notificationType read
            // through toString. PRACTICE_REMIND opens the read-only reminder and
            // PRACTICE_NOTIFICATION opens the feedback dialog. Any other type, or a missing
            // practice, opens nothing.
            if (getIntent().getBooleanExtra("from_notification", false)) {

                if (getIntent().getStringExtra("REMINDED_PRACTICE") != null) {

                    remindedPractice = new Gson().fromJson(getIntent().getStringExtra("REMINDED_PRACTICE"), new TypeToken<PracticeJournalResponseModel>() {
                    }.getType());

                    if (getIntent().getStringExtra("NOTIFICATION_TYPE").equals("PRACTICE_REMIND")) {
                        showRemindedPractice(remindedPractice);
                    } else if (getIntent().getStringExtra("NOTIFICATION_TYPE").equals("PRACTICE_NOTIFICATION")) {
                        sendFeedBack(remindedPractice);
                    }

                }
            } else if (getIntent().getAction() != null && getIntent().getAction().equals("NOTIFICATION")) {

                if ((getIntent().getExtras().get("pendingPracticeToView") != null)) {
                    remindedPractice = new Gson().fromJson(getIntent().getExtras().get("pendingPracticeToView").toString(), new TypeToken<PracticeJournalResponseModel>() {
                    }.getType());
                    if (getIntent().getExtras().get("notificationType").toString().equals("PRACTICE_REMIND")) {
                        showRemindedPractice(remindedPractice);

                    } else if (getIntent().getExtras().get("notificationType").toString().equals("PRACTICE_NOTIFICATION")) {
                        sendFeedBack(remindedPractice);

                    }
                }
            }
        }

    }

    /**
     * Shows a practice with a feedback box. Send posts the box's text together with the practice
     * id, and Close only dismisses.
     */
    private void sendFeedBack(PracticeJournalResponseModel remindedPractice) {
        new CustomAlertDialog(ActivityPendingRequests.this, R.layout.send_feedback_on_practice_dialog, false,
                getStr(R.string.feedback), getStr(R.string.send), getStr(R.string.close), new CallbackAlertDialog() {

            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();

                JsonObject commentObject = new JsonObject();
                // The key trackPracticeTimeId carries the practice id as a JSON number, converted
                // with Long.valueOf.
                commentObject.addProperty("trackPracticeTimeId", Long.valueOf(remindedPractice.getId()));
                EditText etx = alertDialog.findViewById(R.id.etx_feedback);
                commentObject.addProperty("comment", etx.getText().toString());
                mPendingRequestPresenter.sendFeedbackForPractice(commentObject);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View view, final AlertDialog alertDialog) {

                // The tag is compared case-insensitively: General gives a red icon and Topic a
                // green one. Any other tag leaves the layout's default image.
                if (remindedPractice.getTag().equalsIgnoreCase(OutcomeObservationTag.General.toString())) {
                    ((ImageView) view.findViewById(R.id.imv_tag)).setImageResource(R.drawable.ic_tag_red);
                } else if (remindedPractice.getTag().equalsIgnoreCase(OutcomeObservationTag.Topic.toString())) {
                    ((ImageView) view.findViewById(R.id.imv_tag)).setImageResource(R.drawable.ic_tag_green);
                }

                ((TextView) view.findViewById(R.id.txv_sent_by)).setText(remindedPractice.getStudentName());
                ((TextView) view.findViewById(R.id.txv_instrument_name)).setText(remindedPractice.getInstrumentName());
                ((TextView) view.findViewById(R.id.txv_topic)).setText(remindedPractice.getTopicName());
                ((TextView) view.findViewById(R.id.txv_sub_topic)).setText(remindedPractice.getSubTopicName());
                ((TextView) view.findViewById(R.id.txv_song_title)).setText(remindedPractice.getSongTitle());
                ((TextView) view.findViewById(R.id.txv_practice_time)).setText(Utills.getTimeInHHMMSSFormat(remindedPractice.getPracticeTime()));
                ((TextView) view.findViewById(R.id.txv_bpm)).setText("" + remindedPractice.getBPM());
                // As in the reminder: a recorded-file value containing "No" means no recording.
                if (remindedPractice.getRecordedFile().contains("No")) {
                    // This mutates the model itself, so the label below and the click check
                    // afterwards both compare against the localized no-recording text.
                    remindedPractice.setRecordedFile(getStr(R.string.no_recording));
                }
                ((TextView) view.findViewById(R.id.txv_audio_file)).setText((remindedPractice.getRecordedFile().equals(getStr(R.string.no_recording)))
                        ? remindedPractice.getRecordedFile()
                        : getStr(R.string.download));
                ((TextView) view.findViewById(R.id.txv_out_obs)).setText(remindedPractice.getOutcomeObservation());
                ((TextView) view.findViewById(R.id.txv_audio_file)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!remindedPractice.getRecordedFile().equals(getStr(R.string.no_recording))) {
                            // The local copy is named after the last path segment of the recorded
                            // file, for example ".../uploads/take1.3gp" maps to the app files dir
                            // plus "/take1.3gp". With no slash, lastIndexOf gives -1, and -1 + 1 =
                            // 0 keeps the whole string.
                            String path = Utills.getAppFilesDir() + "/" + remindedPractice.getRecordedFile().substring(remindedPractice.getRecordedFile().lastIndexOf("/") + 1);

                            File file = new File(path);
                            // A file downloaded earlier plays straight away without a second
                            // download.
                            if (file.exists()) {
                                playVideoFile(file);


                            } else {

                                // The progress indicator is hidden again in
                                // onDownloadingCompletion or onException, whichever the download
                                // reports.
                                mActivity.showProgress();
                                DownloadVideo downloadVideo = new DownloadVideo(ActivityPendingRequests.this, remindedPractice.getRecordedFile());
                                downloadVideo.execute();

                            }

                        }
                    }
                });

                // Prefills any existing teacher comment, trimmed, so pressing Send replaces it
                // with the edited text.
                if (!TextUtils.isEmpty(remindedPractice.getTeacherComment())) {
                    ((EditText) view.findViewById(R.id.etx_feedback)).setText(remindedPractice.getTeacherComment().toString().trim());
                }

            }
        }.show();
    }

    /**
     * A read-only version of the feedback dialog with no sender and no feedback box. The empty
     * positive label and null callback leave Close as the only action.
     */
    private void showRemindedPractice(PracticeJournalResponseModel remindedPractice) {
        new CustomAlertDialog(ActivityPendingRequests.this, R.layout.practice_reminder_layout, false,
                getStr(R.string.title_reminder), "", getStr(R.string.close), null, new CallbackAlertDialog() {

            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View view, final AlertDialog alertDialog) {

                if (remindedPractice.getTag().equalsIgnoreCase(OutcomeObservationTag.General.toString())) {
                    ((ImageView) view.findViewById(R.id.imv_tag)).setImageResource(R.drawable.ic_tag_red);
                } else if (remindedPractice.getTag().equalsIgnoreCase(OutcomeObservationTag.Topic.toString())) {
                    ((ImageView) view.findViewById(R.id.imv_tag)).setImageResource(R.drawable.ic_tag_green);
                }

                ((TextView) view.findViewById(R.id.txv_instrument_name)).setText(remindedPractice.getInstrumentName());
                ((TextView) view.findViewById(R.id.txv_topic)).setText(remindedPractice.getTopicName());
                ((TextView) view.findViewById(R.id.txv_sub_topic)).setText(remindedPractice.getSubTopicName());
                ((TextView) view.findViewById(R.id.txv_song_title)).setText(remindedPractice.getSongTitle());
                ((TextView) view.findViewById(R.id.txv_practice_time)).setText(Utills.getTimeInHHMMSSFormat(remindedPractice.getPracticeTime()));
                ((TextView) view.findViewById(R.id.txv_bpm)).setText(remindedPractice.getBPM() + "");

                // Same normalization as in the feedback dialog, so the download label and the
                // click check behave alike.
                if(remindedPractice.getRecordedFile().contains("No")){
                    remindedPractice.setRecordedFile(getStr(R.string.no_recording));
                }

                ((TextView) view.findViewById(R.id.txv_audio_file)).setText((remindedPractice.getRecordedFile().equals(getStr(R.string.no_recording)))
                        ? remindedPractice.getRecordedFile()
                        : getStr(R.string.download));
                ((TextView) view.findViewById(R.id.txv_out_obs)).setText(remindedPractice.getOutcomeObservation());

                ((TextView) view.findViewById(R.id.txv_audio_file)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!remindedPractice.getRecordedFile().equals(getStr(R.string.no_recording))) {
                            // The local path is derived exactly as in sendFeedBack, so a file
                            // fetched from either dialog is found by both.
                            String path = Utills.getAppFilesDir() + "/" + remindedPractice.getRecordedFile().substring(remindedPractice.getRecordedFile().lastIndexOf("/") + 1);

                            File file = new File(path);
                            if (file.exists()) {
                                playVideoFile(file);


                            } else {

                                mActivity.showProgress();
                                DownloadVideo downloadVideo = new DownloadVideo(ActivityPendingRequests.this, remindedPractice.getRecordedFile());
                                downloadVideo.execute();

                            }

                        }
                    }
                });

            }
        }.show();
    }

    private void playVideoFile(File file) {

        // Made world-readable before it is handed to another app's viewer.
        file.setReadable(true, false);
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        final Uri apkURI = FileProvider.getUriForFile(
                mActivity,
                "com.cysalia.provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type is always 3GPP video, whatever the file's extension.
        intent.setDataAndType(apkURI, "video/3gpp");

        // Without this grant, the receiving app cannot read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(intent);
    }

    /**
     * Shows the intent's "message" extra over a confetti animation, with a single Thank you
     * button.
     */
    private void sayCongrats() {
        new CustomAlertDialog(this, R.layout.dialog_congrats, false,
                "", "", getStr(R.string.thank_you), null, new CallbackAlertDialog() {

            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View view, final AlertDialog alertDialog) {
                ((TextView) view.findViewById(R.id.txv_message)).setText(getIntent().getStringExtra("message"));
                KonfettiView konfettiView = view.findViewById(R.id.viewKonfetti);
                konfettiView.build()
                        .addColors(ContextCompat.getColor(ActivityPendingRequests.this, R.color.violet), ContextCompat.getColor(ActivityPendingRequests.this, R.color.indigo), ContextCompat.getColor(ActivityPendingRequests.this, R.color.blue_medium),
                                ContextCompat.getColor(ActivityPendingRequests.this, R.color.green_lime), ContextCompat.getColor(ActivityPendingRequests.this, R.color.yellow_gold), ContextCompat.getColor(ActivityPendingRequests.this, R.color.orange),
                                ContextCompat.getColor(ActivityPendingRequests.this, R.color.red_orange))
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.RECT, Shape.CIRCLE)
                        .addSizes(new Size(12, 50f))
                        .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                        .stream(300, 120000L);
            }
        }.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Result code 1 tells the caller the user left through the up button. The item is
                // still passed on to super afterwards.
                setResult(1);
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPendingRequestListFetched(ArrayList<PendingRequestModel> pendingRequestModels) {
        // This runs after every fetch, including the refetch that follows each accept or decline.
        mPendingRequestsListAdapter.addData(pendingRequestModels);

        // The snackbar stays until dismissed, and because this check repeats on each fetch it can
        // appear again after a refetch.
        if (getIntent().getBooleanExtra("from_notification", false) && getIntent().getBooleanExtra("is_congrats_message", false)) {
            Snackbar.make(mBinding.getRoot(), getIntent().getStringExtra("message"), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getStr(R.string.view), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sayCongrats();
                        }
                    })
                    .show();
        }

    }

    @Override
    public void onRequestResponseSuccess(boolean success) {
        // The success flag is ignored; the list is fetched again for the same user.
        mPendingRequestPresenter.getPendingConnectRequestDetails(mUserDetailsModel.getId());
    }

    @Override
    public void onTeacherCommentFetched(PracticeJournalResponseModel practiceJournalResponseModel) {

        // The practice returned with its teacher comment opens the feedback dialog, where that
        // comment is prefilled.
        sendFeedBack(practiceJournalResponseModel);


    }

    @Override
    public void onAccept(boolean isAccept, int id, String type) {
        // onAccept and onDecline build the same request; only the isAccept flag from the adapter
        // distinguishes an acceptance from a refusal.
        mLinkRequestActionModel.setAccepted(isAccept);
        mLinkRequestActionModel.setInvitedByUserId(id);
        mLinkRequestActionModel.setUserId(mUserDetailsModel.getId());
        mLinkRequestActionModel.setUserType(mUserDetailsModel.getUserType());
        mLinkRequestActionModel.setInvitedByUserType(type);
        mPendingRequestPresenter.linkRequestAction(mLinkRequestActionModel);
    }

    @Override
    public void onDecline(boolean isAccept, int id, String type) {
        // The same five fields are overwritten as in onAccept, so nothing is kept from an earlier
        // action.
        mLinkRequestActionModel.setAccepted(isAccept);
        mLinkRequestActionModel.setInvitedByUserId(id);
        mLinkRequestActionModel.setUserId(mUserDetailsModel.getId());
        mLinkRequestActionModel.setUserType(mUserDetailsModel.getUserType());
        mLinkRequestActionModel.setInvitedByUserType(type);
        mPendingRequestPresenter.linkRequestAction(mLinkRequestActionModel);
    }

    @Override
    public void onDownloadingCompletion(File file) {
        // Plays the file that was just downloaded, which is saved where the dialogs' exists check
        // looks.
        hideProgress();
        playVideoFile(file);
    }

    @Override
    public void onException(String msg) {
        // The failure message is dropped; only the progress indicator is cleared.
        hideProgress();
    }
}

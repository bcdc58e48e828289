/*
 * Runs one practice session on Android. The user picks an instrument, topic, subtopic and key from
 * lists the presenter loads; a Handler-driven metronome, a Chronometer timer and a MediaRecorder
 * then run together under Start, Pause/Resume, Stop and Record, and the session is sent through
 * the presenter, or appended to a local queue file when offline. Because the activity is the
 * presenter's view, each answer (lists loaded, custom topic or subtopic added, edited or deleted,
 * teachers fetched, schedule changed) comes back through an on... callback that updates the
 * selection fields and the dropdowns. The fields are shared state: the selected models, mBeatsRate
 * and mSelectedTimeSignatureModel read by the beat runnable, and mElapsedMillis with
 * mIsTimerRunning for the time. onCreate must run readIntent before initialize, because initialize
 * reads the user type and the lesson data that readIntent fills in.
 */
package com.cysalia.trackpracticetime.background;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.custom.LongPressView;
import com.cysalia.databinding.ActivityPracticeBinding;
import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.KeyModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ScheduledPractice;
import com.cysalia.model.SchedulerRequestModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TimeSignatureModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.TrackPracticeTimeRequestModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.practicejournal.PracticeJournalListAdapter;
import com.cysalia.select_instruments.UserEditInstrumentActivity;
import com.cysalia.trackpracticetime.ITrackPracticeTimePresenter;
import com.cysalia.trackpracticetime.ITrackPracticeTimeView;
import com.cysalia.trackpracticetime.NotifyTeachersListAdapter;
import com.cysalia.trackpracticetime.OutcomeObservationTag;
import com.cysalia.trackpracticetime.ScheduledPracticesAdapter;
import com.cysalia.trackpracticetime.TimeSignatureAdapter;
import com.cysalia.trackpracticetime.TrackPracticeTimePresenterImpl;
import com.cysalia.trackpracticetime.awards.AwardsActivity;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;
import com.cysalia.util.RecyclerItemClickListener;
import com.cysalia.util.Utills;
import com.google.gson.Gson;

import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The practice screen: choose instrument, topic, subtopic and key, practise with the metronome,
 * the elapsed timer and an optional microphone recording, then save the session with an
 * observation, a tag and a reminder (optionally notifying the linked teachers). It also lists
 * today's scheduled practices and, when started from a lesson, shows the lesson document
 * ("doc practice", switched with minimise and maximise).
 * <p>
 * Started from the dashboards (extra user_detail), the scheduler reminder push and the upload
 * service's notification (no user extra: the logged-in user is read from the prefs), and from a
 * lesson document (extras from_lesson and result_data).
 */
public class PracticeActivity extends BaseActivity implements ITrackPracticeTimeView,
        ScheduledPracticesAdapter.ScheduledPracticeSelectionCallback {

    /**
     * Log tag for the recorder's prepare failure.
     */
    private static final String TAG = PracticeActivity.class.getSimpleName();
    /**
     * Matched in onRequestPermissionsResult; results for any other request code are ignored there.
     */
    private static final int REQUEST_RUNTIME_PERMISSIONS = 200;
    /**
     * The starting tempo, and the tempo refreshScreen restores after each save.
     */
    private static final int DEFAULT_BEATS_RATE = 120;
    /**
     * Repeat period of a held tempo button, in ms.
     */
    private static final int HOLD_REPEAT_MILLIS = 200;
    /**
     * loadFile appends the url-encoded document address to this prefix, so the characters of the
     * document's own address travel as a single query value.
     */
    private static final String PDF_LOADER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    /**
     * Both are requested together in initialize, and refusing either one closes the screen.
     */
    private String[] mPermissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ActivityPracticeBinding mBinding;
    /**
     * Created in onCreate before readIntent and before any request; onDestroy passes the destroy
     * on to it.
     */
    private ITrackPracticeTimePresenter mPresenter;
    /**
     * The user whose practice is tracked, and whose id every request carries. initialize and
     * onCreate read it right after readIntent without a null check.
     */
    private UserDetailsModel mUserDetailsModel;
    /**
     * Lesson extras. When present, setUpFromLesson fixes the selection, and their doc practice
     * flag decides which screen shows first.
     */
    private ResultData mResultData;
    /**
     * True for a lesson start. refreshScreen then keeps the instrument, topic and subtopic, the
     * loaded lists fill only the keys, and the save carries mStudentStageId.
     */
    private boolean mFromLesson;
    private int mStudentStageId;
    /**
     * The lesson document's address. An empty or missing value hides the Minimise button, so doc
     * practice cannot be entered from the normal screen.
     */
    private String mDocFileUrl;
    /**
     * The metronome beats, the held tempo buttons and all view updates run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The last lists the presenter returned. It stays null until the first answer, and
     * onClickEditInstrument does nothing before then.
     */
    private UserInstAndTopicRespModel mUserInstAndTopicRespModel;
    /**
     * The dropdowns report the picked position, which is used as an index into these same lists,
     * so a list must be the one passed to its dropdown.
     */
    private List<InstrumentModel> mDataInstruments;
    private List<TopicModel> mDataTopic;
    private List<KeyModel> mDataKeys;
    /**
     * The current selection. The save, the scheduler and the tag queries read these fields, and
     * isPracticeSelected needs the first three to be set.
     */
    private InstrumentModel mSelectedInstrumentModel;
    private TopicModel mSelectedTopicModel;
    private SubtopicModel mSelectedSubtopicModel;
    private KeyModel mSelectedKeyModel;
    /**
     * "<Customize>" entries with id -1: choosing one opens the add dialog, and validation treats
     * id -1 as nothing selected.
     */
    private TopicModel mLabelTopicModel;
    private SubtopicModel mLabelSubtopicModel;

    /**
     * The five signatures built in initialize, from 1/4 to 5/4; index 3 is 4/4.
     */
    private List<TimeSignatureModel> mDataTimeSignature = new ArrayList<>(5);
    /**
     * The committed signature, read by the beat runnable and the main screen's circles. The
     * properties dialog keeps its pending choice in the adapter until Save.
     */
    private TimeSignatureModel mSelectedTimeSignatureModel;
    /**
     * Recreated each time the properties dialog opens; the accent circle listener reads the
     * pending signature from it.
     */
    private TimeSignatureAdapter mAdapterTimeSignature;
    /**
     * Tempo in beats per minute, kept between Args.MIN_BPM and Args.MAX_BPM. It is what plays and
     * what is saved; both tempo labels show it.
     */
    private int mBeatsRate = DEFAULT_BEATS_RATE;
    /**
     * Beats since Start. Modulo the accent count it picks the beat of the bar. Stop, a new time
     * signature and an accent change zero it; a pause keeps it, so the metronome resumes mid-bar.
     */
    private int mMetronomeLoopIndex;
    /**
     * True while beats are scheduled. It also locks the tempo buttons, the properties dialog and
     * the tag queries, and validation refuses to save while it is set.
     */
    private boolean mIsPlayingMetronome;
    /**
     * Record turns the sound off, and Stop after a recording turns it back on together with the
     * check box.
     */
    private boolean mIsPlayingMetronomeSound = true;
    /**
     * True between Pause and Resume: Start then continues the timer instead of restarting it.
     */
    private boolean mIsPaused;
    /**
     * The uptime at which the next beat is due. Each period is added to this value rather than to
     * the current time, so late beats do not push the later ones back.
     */
    private long mNextBeatTime;
    /**
     * The circle lit by the last beat. setMetronomeData clears it because it rebuilds the circles.
     */
    private ImageView mMetronomeLitCircle;
    /**
     * Only the newest beep's player is kept here, so onStop can stop and release it; older players
     * release themselves when they complete.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Practice time gathered before the running stretch of the chronometer; see getElapsedMillis.
     */
    private long mElapsedMillis;
    /**
     * Tells getElapsedMillis whether to read the running chronometer or the stored mElapsedMillis.
     */
    private boolean mIsTimerRunning;

    /**
     * The open recorder, or null when none is open. onDestroy releases one that is still held.
     */
    private MediaRecorder mRecorder;
    /**
     * The recording of this session, or null when none was made. Each recording gets its own file
     * and a save clears the path, so a recording is uploaded with one session only.
     */
    private String mFilePath;
    /**
     * True from a successful Record until Stop. It blocks a second Record and a save, and makes a
     * Pause pause the recording.
     */
    private boolean mIsStartRecording;
    /**
     * Set only when the recorder was really paused, so that the next Start resumes it.
     */
    private boolean mIsRecordingPaused;

    /**
     * The tag sent with the save: empty, Topic from the green box, or General from the red box.
     */
    private String mOutcomeObservationTag = "";
    /**
     * Keeps the last reminder date and time, which the date and time pickers open on.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * When null, the request carries no reminder date.
     */
    private Date mReminderDate;
    /**
     * Reset each time the reminder dialog opens; see showDatePickerDialog.
     */
    private boolean mIsOnDateSetCalled;

    /**
     * Today's scheduled practices. The adapter keeps this same list, so a refetch refills it.
     */
    private final ArrayList<ScheduledPractice> mScheduledPractices = new ArrayList<>();
    /**
     * Null until the list dialog is first shown, so earlier fetches skip the change notification.
     */
    private ScheduledPracticesAdapter mScheduledPracticesAdapter;
    /**
     * Kept so that picking a practice can dismiss the dialog.
     */
    private AlertDialog mScheduledPracticesDialog;
    /**
     * The scheduled practice picked from today's list; it is marked done once a session of that
     * instrument, topic and subtopic is saved.
     */
    private ScheduledPractice mSelectedScheduledPractice;
    /**
     * Set when started from the scheduler reminder: today's list opens once it has arrived.
     */
    private boolean mShowScheduledPracticesOnFetch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialize, which sets up every view through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_practice);
        mBinding.setOnClickListener(new ClickListener());
        // Created before readIntent and initialize, so the presenter exists for every request made
        // below and for the later callbacks.
        mPresenter = new TrackPracticeTimePresenterImpl(this);
        readIntent();
        initialize();
        // Keeps the screen on for the whole practice while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both requests answer asynchronously, in onGetUserInstTopicListFinish and
        // onScheduledPracticeFetched.
        mPresenter.getUserInstrumentAndTopicList(mUserDetailsModel.getId());
        mPresenter.getScheduledPractice(mUserDetailsModel.getId(), Utills.getUTCOffset());
    }

    private void readIntent() {
        Intent intent = getIntent();
        // The lesson's extras come as a Parcelable, while the user comes as a Serializable under
        // user_detail.
        mResultData = intent.getParcelableExtra("result_data");
        // Either the explicit flag or lesson extras that say so mark a lesson start.
        mFromLesson = intent.getBooleanExtra("from_lesson", false)
                || (mResultData != null && mResultData.isFromLesson());
        mUserDetailsModel = (UserDetailsModel) intent.getSerializableExtra("user_detail");
        // A lesson start without user_detail gets a user built from only the id and type carried
        // in the lesson's user data.
        if (mUserDetailsModel == null && mResultData != null && mResultData.getUserData() != null) {
            mUserDetailsModel = new UserDetailsModel();
            mUserDetailsModel.setId(mResultData.getUserData().getId());
            mUserDetailsModel.setUserType(mResultData.getUserData().getUserType());
        }
        // The scheduler reminder and the upload service's notification carry no user.
        if (mUserDetailsModel == null && (intent.getBooleanExtra("from_notification", false)
                || intent.getBooleanExtra("is_from_background_service", false))) {
            // The notification starts fall back to the logged-in user saved in the prefs.
            mUserDetailsModel = (UserDetailsModel) Prefs.getObjectFromPref(this, "user_detail");
        }
        // Only the scheduler reminder opens today's list on its own, once
        // onScheduledPracticeFetched has a non-empty list.
        mShowScheduledPracticesOnFetch = "SCHEDULER_REMIND".equals(intent.getStringExtra("NOTIFICATION_TYPE"));
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.track_practice_time);
        // Only subscribers get Save & notify enabled here; otherwise it keeps the state the layout
        // gives it.
        if (Args.IS_USER_SUBSCRIBED)
            mBinding.saveNotifyButton.setEnabled(true);
        // Teachers have nobody to notify.
        if ("T".equals(mUserDetailsModel.getUserType()))
            mBinding.saveNotifyButton.setVisibility(View.GONE);

        // Time signatures 1/4 to 5/4; 4/4 is the default.
        for (int accentCount = 1; accentCount <= 5; accentCount++)
            mDataTimeSignature.add(new TimeSignatureModel(accentCount, 4, false));
        // The list holds 1/4 at index 0, so index 3 is 4/4.
        mSelectedTimeSignatureModel = mDataTimeSignature.get(3);
        // Draws the tempo labels, the "4/4" label and four gray circles.
        setMetronomeData();
        mBinding.checkMetronome.setChecked(mIsPlayingMetronomeSound);
        mBinding.txtBeatsRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tempo and the signature stay fixed while the metronome plays, so the dialog
                // is not offered then.
                if (mIsPlayingMetronome)
                    return;
                showAlertMetronomeProperties();
            }
        });
        // The main screen and doc practice each have a pair of buttons. All four change the same
        // mBeatsRate, and setBeatsRate writes both labels.
        setUpBeatsRateButton(mBinding.imvBeatsRateDec, -1);
        setUpBeatsRateButton(mBinding.imvBeatsRateInc, 1);
        setUpBeatsRateButton(mBinding.imvDocBeatsRateDec, -1);
        setUpBeatsRateButton(mBinding.imvDocBeatsRateInc, 1);
        setUpLongPressOnTopics();

        // The answer arrives in onRequestPermissionsResult, which closes the screen on a refusal.
        ActivityCompat.requestPermissions(this, mPermissions, REQUEST_RUNTIME_PERMISSIONS);

        // The <Customize> topic has id -1 and an empty subtopic list. Choosing it opens the add
        // dialog instead of filling subtopics.
        mLabelTopicModel = new TopicModel();
        mLabelTopicModel.setId(-1);
        mLabelTopicModel.setSubTopicList(new ArrayList<SubtopicModel>(0));
        mLabelTopicModel.setTopicName("<Customize>");
        // The <Customize> subtopic has id -1 and parent -1, so isPracticeSelected and validation
        // treat it as nothing chosen.
        mLabelSubtopicModel = new SubtopicModel();
        mLabelSubtopicModel.setParentId(-1);
        mLabelSubtopicModel.setSubTopicName("<Customize>");
        mLabelSubtopicModel.setId(-1);

        // The buttons start disabled; setUpFromLesson below enables Start at once when the lesson
        // supplies a complete selection.
        resetButtons();
        // Sets the base to now, so the chronometer shows 00:00 until Start.
        mBinding.chronometer.setBase(SystemClock.elapsedRealtime());
        mBinding.setFromLesson(mFromLesson);
        if (mResultData != null)
            setUpFromLesson(mResultData);
        // Runs after setUpFromLesson so that mDocFileUrl is known when the Minimise visibility is
        // decided.
        setDocPractice(mResultData != null && mResultData.isDocPractice());
    }

    /**
     * A lesson fixes the instrument, topic and subtopic of the practice and ties it to the
     * student's stage; its document is shown in doc practice.
     */
    private void setUpFromLesson(ResultData resultData) {
        // The stage id is sent with the save only when mFromLesson is true.
        mStudentStageId = resultData.getStudentStageId();
        mDocFileUrl = resultData.getDocFileUrl();
        if (resultData.getInstrumentModel() != null) {
            mSelectedInstrumentModel = resultData.getInstrumentModel();
            // For a lesson start, onGetUserInstTopicListFinish returns before filling the
            // dropdowns, so this instrument is not replaced.
            mBinding.spinnerInstrument.setText(mSelectedInstrumentModel.getName());
        }
        if (resultData.getTopicModel() != null)
            applyTopicSelection(resultData.getTopicModel());
        if (resultData.getSubtopicModel() != null) {
            mSelectedSubtopicModel = resultData.getSubtopicModel();
            mBinding.spinnerSubtopic.setText(mSelectedSubtopicModel.getSubTopicName());
        }
        // The document loads in the WebView even when the screen opens in normal mode, so Minimise
        // shows it without waiting.
        if (!TextUtils.isEmpty(mDocFileUrl))
            loadFile(mDocFileUrl);
        // Start becomes available straight away when the lesson supplied the instrument, topic and
        // subtopic.
        changeButtonsState();
    }

    /**
     * Switches between the normal screen and doc practice (the document with the tempo, timer and
     * recording controls). Minimise is offered only when there is a document.
     */
    private void setDocPractice(boolean docPractice) {
        mBinding.setDocPractice(docPractice);
        // Applies the bound layout change now, before the button visibilities below are set.
        mBinding.executePendingBindings();
        // Minimise appears only on the normal screen with a document, and Maximise only in doc
        // practice.
        mBinding.imvMinimize.setVisibility(!docPractice && !TextUtils.isEmpty(mDocFileUrl) ? View.VISIBLE : View.GONE);
        mBinding.imvMaximize.setVisibility(docPractice ? View.VISIBLE : View.GONE);
    }

    /**
     * A pdf is shown through the Google Drive viewer; any other url is loaded as it is.
     */
    private void loadFile(String url) {
        mBinding.webView.getSettings().setUserAgentString("Mozilla/6.0 (Windows NT 6.2; WOW64; rv:16.0.1) Gecko/20121011 Firefox/16.0.1");
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // The per-WebView third-party cookie setting exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
        }
        String doc;
        // Any address containing ".pdf" anywhere, its query included, takes the viewer path;
        // Uri.encode turns the whole address into one query value.
        if (url.contains(".pdf"))
            doc = PDF_LOADER + Uri.encode(url);
        else
            doc = url;
        mBinding.webView.loadUrl(doc);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // The chrome client only hands alerts on to the default handling.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * A tap changes the tempo by one step; holding the button repeats the step every 200 ms.
     * The tempo cannot change while the metronome plays.
     */
    private void setUpBeatsRateButton(LongPressView button, final int step) {
        final Runnable stepBeatsRate = new Runnable() {
            @Override
            public void run() {
                // Checked on every step, so a hold begun before Start stops changing the tempo as
                // soon as the metronome plays.
                if (mIsPlayingMetronome)
                    return;
                // A step that would leave the range is dropped; at Args.MAX_BPM the increment
                // gives MAX_BPM + 1 and nothing changes.
                int beatsRate = mBeatsRate + step;
                if (beatsRate >= Args.MIN_BPM && beatsRate <= Args.MAX_BPM)
                    setBeatsRate(beatsRate);
            }
        };
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepBeatsRate.run();
            }
        });
        // A hold runs the same range-checked step through RepeatOnHold on the shared handler.
        button.setLongPressListener(new RepeatOnHold(stepBeatsRate));
    }

    private void setBeatsRate(int beatsRate) {
        // Both labels show the one tempo because the main screen and doc practice share
        // mBeatsRate.
        mBeatsRate = beatsRate;
        mBinding.txtBeatsRate.setText(String.valueOf(beatsRate));
        mBinding.txtDocBeatsRate.setText(String.valueOf(beatsRate));
    }

    /**
     * Runs a step at once and then every 200 ms until the finger is lifted.
     */
    private class RepeatOnHold implements LongPressView.LongPressListener {
        private final Runnable mStep;
        /**
         * The runnable reposts itself until it is removed. A 2 second hold runs eleven steps: one
         * at once, then one every 200 ms.
         */
        private final Runnable mRepeat = new Runnable() {
            @Override
            public void run() {
                mStep.run();
                mHandler.postDelayed(this, HOLD_REPEAT_MILLIS);
            }
        };

        RepeatOnHold(Runnable step) {
            mStep = step;
        }

        @Override
        public void onActionDown() {
            // Removing it first keeps a repeated down event from starting a second chain, which
            // would double the speed.
            mHandler.removeCallbacks(mRepeat);
            mHandler.post(mRepeat);
        }

        @Override
        public void onActionUp() {
            // Removing the callback is the only thing that ends the chain.
            mHandler.removeCallbacks(mRepeat);
        }
    }

    /**
     * A long press on a custom topic (or on a subtopic of a custom topic) owned by the user offers
     * edit and delete.
     */
    private void setUpLongPressOnTopics() {
        mBinding.spinnerTopic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only the owner of a custom topic is offered edit and delete. Built-in topics and
                // other users' topics ignore the long press, though it is still consumed.
                if (mSelectedTopicModel != null && mSelectedTopicModel.isCustomize()
                        && mSelectedTopicModel.getUserId() == mUserDetailsModel.getId()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle(getStr(R.string.select_an_option));
                    builder.setItems(getResources().getStringArray(R.array.options), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 of the options edits; any other item deletes.
                            if (which == 0) {
                                editCustomTopic(mSelectedTopicModel);
                            } else {
                                CustomTopicRequestModel customTopicRequestModel = new CustomTopicRequestModel();
                                customTopicRequestModel.setId(mSelectedTopicModel.getId());
                                // The answer comes back in onTopicDeleted.
                                mPresenter.deleteCustomTopic(customTopicRequestModel);
                            }
                        }
                    }).show();
                }
                return true;
            }
        });
        mBinding.spinnerSubtopic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The subtopic menu needs a custom topic and a real subtopic, which excludes the
                // <Customize> entry with id -1.
                if (mSelectedTopicModel != null && mSelectedTopicModel.isCustomize()
                        && mSelectedSubtopicModel != null && mSelectedSubtopicModel.getId() != -1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle(getStr(R.string.select_an_option));
                    builder.setItems(getResources().getStringArray(R.array.options), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                // editCustomSubTopic renames mSelectedSubtopicModel, which it
                                // reads from the field rather than from this argument.
                                editCustomSubTopic(mSelectedTopicModel);
                            } else {
                                CustomTopicRequestModel customTopicRequestModel = new CustomTopicRequestModel();
                                customTopicRequestModel.setId(mSelectedSubtopicModel.getId());
                                // The answer comes back in onSubTopicDeleted.
                                mPresenter.deleteCustomSubTopic(customTopicRequestModel);
                            }
                        }
                    }).show();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like Back; the item is then still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handlers of activity_practice.
     */
    public class ClickListener {

        public void onClickMinimize() {
            // Minimise enters doc practice and Maximise returns to the full form, the reverse of
            // what the names suggest.
            setDocPractice(true);
        }

        public void onClickMaximize() {
            setDocPractice(false);
        }

        public void onClickAwards() {
            // Awards are shown for the same user as this screen.
            Intent intent = new Intent(mActivity, AwardsActivity.class);
            intent.putExtra("user_detail", mUserDetailsModel);
            startActivity(intent);
        }

        /**
         * Today's scheduled practices.
         */
        public void onClickCount() {
            // The count label and this list come from the same fetch, so an empty list matches a
            // shown count of 0.
            if (mScheduledPractices.isEmpty()) {
                showToast("No practice scheduled for today");
                return;
            }
            showAlertScheduledPractices();
        }

        /**
         * Needs the instrument list; onActivityResult reloads the lists when the result code is 1.
         */
        public void onClickEditInstrument() {
            // Nothing happens until the lists have loaded with an instrument list.
            if (mUserInstAndTopicRespModel == null || mUserInstAndTopicRespModel.getUserInstrumentsList() == null)
                return;
            Intent intent = new Intent(mActivity, UserEditInstrumentActivity.class);
            intent.putParcelableArrayListExtra("instruments_list",
                    new ArrayList<>(mUserInstAndTopicRespModel.getUserInstrumentsList()));
            intent.putExtra("user_detail", mUserDetailsModel);
            // onActivityResult checks only the result code, not this request code.
            startActivityForResult(intent, 1);
        }

        /**
         * Schedules the selected instrument, topic and subtopic on chosen week days.
         */
        public void onClickScheduler() {
            // A schedule is only for a full selection; the key and song title are optional.
            if (!isPracticeSelected()) {
                showToast(getStr(R.string.select_topic_subtopic_instrument));
                return;
            }
            showAlertScheduler();
        }

        /**
         * Only the sound is switched; the beat circles keep going.
         */
        public void onClickMetronomeSwitch(View switchButton) {
            // The check box only mutes playAccentBeep; the beat runnable still runs and lights the
            // circles.
            mIsPlayingMetronomeSound = ((CheckBox) switchButton).isChecked();
        }

        /**
         * Not available while the metronome plays. TopicLast asks for the last practice of the
         * selection; General and Topic ask for the practices with that tag.
         */
        public void onClickRecordsByTag(String tag) {
            if (mIsPlayingMetronome)
                return;
            if (!isPracticeSelected()) {
                showToast(getStr(R.string.select_topic_subtopic_instrument));
                return;
            }
            // Without a key, 0 is sent, as in the save.
            int keyId = mSelectedKeyModel != null ? (int) mSelectedKeyModel.getId() : 0;
            String songTitle = mBinding.etxtSongTitle.getText().toString();
            // TopicLast asks for one last practice of the selection, key and title; any other tag
            // is sent as it is, with the UTC offset as text.
            if (tag.equals(OutcomeObservationTag.TopicLast.toString()))
                mPresenter.getLastPracticeByTopic(mUserDetailsModel.getId(), (int) mSelectedInstrumentModel.getId(),
                        mSelectedTopicModel.getId(), (int) mSelectedSubtopicModel.getId(), keyId, songTitle);
            else
                mPresenter.getPracticeByTag(mUserDetailsModel.getId(), tag, Utills.getUTCOffset() + "",
                        (int) mSelectedInstrumentModel.getId(), mSelectedTopicModel.getId(),
                        (int) mSelectedSubtopicModel.getId(), keyId, songTitle);
        }

        public void onClickStart() {
            buttonStartClicked();
        }

        /**
         * Returns the controls to idle. The practice time stays for the save; the beat circles
         * are redrawn because the loop index is zeroed first.
         */
        public void onClickStop() {
            // Stop returns Start, Stop and Record to idle, unlike a Pause, which only relabels
            // Start.
            mBinding.btnStop.setEnabled(false);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            mBinding.btnStart.setSelected(false);
            mBinding.btnStart.setText(getStr(R.string.start));
            mBinding.btnStart.setTextColor(Color.WHITE);
            // Record comes back only for subscribers, as in changeButtonsState.
            if (Args.IS_USER_SUBSCRIBED) {
                mBinding.btnRecord.setEnabled(true);
                mBinding.btnRecord.setTextColor(Color.WHITE);
            }
            // Zeroed before stopMetronome, which redraws the circles only when the index is 0.
            mMetronomeLoopIndex = 0;
            stopMetronome();
            // pauseTimer keeps the time in mElapsedMillis for the save; clearing mIsPaused makes
            // the next Start begin a new practice at zero.
            pauseTimer();
            mIsPaused = false;
            // Ending a recording also turns the metronome sound back on, because Record had
            // silenced it.
            if (mIsStartRecording) {
                stopRecording();
                mIsStartRecording = false;
                mIsPlayingMetronomeSound = true;
                mBinding.checkMetronome.setChecked(true);
            }
        }

        /**
         * Starts a recording. The metronome goes silent so that it is not recorded, and it starts
         * with the timer if it is not already playing.
         */
        public void onClickRecord() {
            // A second tap while a recording runs is ignored.
            if (mIsStartRecording)
                return;
            mBinding.btnRecord.setEnabled(false);
            mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            mBinding.btnStop.setEnabled(true);
            mBinding.btnStop.setTextColor(Color.RED);
            // startRecording leaves mRecorder null when prepare fails; Record is then enabled
            // again and the metronome is not started.
            startRecording();
            if (mRecorder == null) {
                mBinding.btnRecord.setEnabled(true);
                mBinding.btnRecord.setTextColor(Color.WHITE);
                return;
            }
            mIsStartRecording = true;
            // Muted so that the beeps do not end up in the recording; Stop turns the sound on
            // again.
            mIsPlayingMetronomeSound = false;
            mBinding.checkMetronome.setChecked(false);
            // If the metronome already plays, the recording just joins the session. Otherwise
            // buttonStartClicked starts it, resuming the time when a pause is pending.
            if (!mIsPlayingMetronome)
                buttonStartClicked();
        }

        public void onClickReminder() {
            showDatePickerDialog();
        }

        /**
         * Green marks the observation as about the topic, red as general; the two exclude each
         * other and unchecking leaves no tag.
         */
        public void onClickOutcomeObservationGreenTag(View cbxSender) {
            // Checking either box clears the other, so at most one tag is sent.
            mBinding.cbxTagRed.setChecked(false);
            if (((CheckBox) cbxSender).isChecked())
                mOutcomeObservationTag = OutcomeObservationTag.Topic.toString();
            else
                mOutcomeObservationTag = "";
        }

        public void onClickOutcomeObservationRedTag(View cbxSender) {
            mBinding.cbxTagGreen.setChecked(false);
            if (((CheckBox) cbxSender).isChecked())
                mOutcomeObservationTag = OutcomeObservationTag.General.toString();
            else
                mOutcomeObservationTag = "";
        }

        /**
         * Builds the session and saves it. With isNotify the linked teachers are fetched first and
         * the save happens from their dialog.
         */
        public void onClickSave(boolean isNotify) {
            // validation shows the first failure and stops here, before any request is built.
            if (!validation())
                return;
            TrackPracticeTimeRequestModel trackPracticeTimeRequestModel = new TrackPracticeTimeRequestModel();
            trackPracticeTimeRequestModel.setUserId(mUserDetailsModel.getId());
            trackPracticeTimeRequestModel.setInstrumentId(mSelectedInstrumentModel.getId());
            trackPracticeTimeRequestModel.setTopicId(mSelectedTopicModel.getId());
            trackPracticeTimeRequestModel.setSubTopicId(mSelectedSubtopicModel.getId());
            trackPracticeTimeRequestModel.setKeyId(mSelectedKeyModel != null ? mSelectedKeyModel.getId() : 0);
            trackPracticeTimeRequestModel.setSongTitle(mBinding.etxtSongTitle.getText().toString());
            trackPracticeTimeRequestModel.setBPM(mBeatsRate);
            // Sent as accents/beat unit, e.g. "3/4" for three beats.
            trackPracticeTimeRequestModel.setTimeSignature(mSelectedTimeSignatureModel.getAccentCount() + "/"
                    + mSelectedTimeSignatureModel.getAccentRepeatCount());
            // Whole seconds: 95,400 ms gives 95.
            trackPracticeTimeRequestModel.setPracticeTime((int) (getElapsedMillis() / 1000));
            trackPracticeTimeRequestModel.setOutcomeObservation(mBinding.etxtOutcomeObservations.getText().toString());
            // The practice date is the moment of the save, not the moment Start was pressed.
            trackPracticeTimeRequestModel.setPracticeDate(Utills.getDateTimeStringServer(System.currentTimeMillis()));
            trackPracticeTimeRequestModel.setUtcOffset(Utills.getUTCOffset());
            trackPracticeTimeRequestModel.setTag(mOutcomeObservationTag);
            // The lesson's stage id ties the session to that stage.
            if (mFromLesson)
                trackPracticeTimeRequestModel.setStudentStageId(mStudentStageId);
            if (mReminderDate != null)
                trackPracticeTimeRequestModel.setReminderDate(Utills.getDateTimeStringServer(mReminderDate.getTime()));
            // A picked scheduled practice counts only while the instrument, topic and subtopic
            // still match; the key and title are not compared. Otherwise it is dropped, so that
            // onSaveTrackPracticeTimeFinish does not mark it done.
            if (mSelectedScheduledPractice != null
                    && (mSelectedScheduledPractice.getInstrumentId() != trackPracticeTimeRequestModel.getInstrumentId()
                    || mSelectedScheduledPractice.getTopicId() != trackPracticeTimeRequestModel.getTopicId()
                    || mSelectedScheduledPractice.getSubTopicId() != trackPracticeTimeRequestModel.getSubTopicId()))
                mSelectedScheduledPractice = null;
            // Notify needs the teacher list from the server, so offline there is no request.
            // Online, the answer goes to onNotifyTeachersListFetched, and the teacher dialog then
            // calls saveTrackPracticeTime.
            if (isNotify) {
                if (Utills.isOnline(mActivity, true))
                    mPresenter.getNotifyTeachersList(trackPracticeTimeRequestModel, (int) mSelectedInstrumentModel.getId());
            } else {
                saveTrackPracticeTime(trackPracticeTimeRequestModel);
            }
        }
    }

    /**
     * Online the session is sent with its recording. Offline it is queued in the Practice Output
     * file as "PRACTICE:" + request JSON + recording path (empty without a recording), one line
     * per session, which UploadStageMediaFilesService sends later.
     */
    private void saveTrackPracticeTime(TrackPracticeTimeRequestModel trackPracticeTimeRequestModel) {
        String filePath = mFilePath != null ? mFilePath : "";
        // Online, the presenter answers in onSaveTrackPracticeTimeFinish, which refreshes the
        // screen; offline, refreshScreen runs here after the queue write.
        if (Utills.isOnline(mActivity, false)) {
            mPresenter.saveTrackPracticeTime(trackPracticeTimeRequestModel, filePath);
            return;
        }
        // Opened in append mode so that earlier queued sessions stay. try-with-resources closes
        // the writer on failure too, and a failed write leaves the form unchanged for another try.
        try (FileWriter writer = new FileWriter(Utills.getAppFilesDir().getAbsolutePath() + Args.FILE_PRACTICE_OUTPUT_TO_SAVE, true)) {
            // The recording path follows the JSON directly, with no separator, and each session
            // ends with a newline.
            writer.write("PRACTICE:" + new Gson().toJson(trackPracticeTimeRequestModel) + filePath + "\n");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("Could not save the practice");
            return;
        }
        showToast("You are offline: the practice is saved and will be uploaded when you are online");
        refreshScreen();
    }

    /**
     * Start, pause and resume. Start after Stop (or the first time) begins a new practice time;
     * Resume continues it, together with a paused recording.
     */
    private void buttonStartClicked() {
        if (!mIsPlayingMetronome) {
            mBinding.btnStart.setSelected(true);
            mBinding.btnStop.setEnabled(true);
            mBinding.btnStart.setTextColor(Color.GREEN);
            mBinding.btnStop.setTextColor(Color.RED);
            // Orange marks Record as still available while the metronome plays without a
            // recording.
            if (!mIsStartRecording)
                mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.orange));
            // A paused recording resumes before the metronome and timer restart, so all three
            // continue together.
            if (mIsRecordingPaused)
                resumeRecording();
            startMetronome();
            // !mIsPaused: Start after Stop or at the first run begins at zero, and Resume
            // continues the kept time.
            startTimer(!mIsPaused);
            mIsPaused = false;
            mBinding.btnStart.setText(getStr(R.string.pause));
        } else {
            mBinding.btnStart.setText(getStr(R.string.resume));
            // Pausing keeps mMetronomeLoopIndex, so stopMetronome redraws the circles only if the
            // bar happens to be at index 0.
            stopMetronome();
            pauseTimer();
            mIsPaused = true;
            if (mIsStartRecording)
                pauseRecording();
        }
    }

    /**
     * The chronometer shows the time; the practice time is kept across pauses in mElapsedMillis.
     */
    private void startTimer(boolean isNewPractice) {
        if (isNewPractice)
            mElapsedMillis = 0;
        // A base that many ms in the past makes the chronometer show the kept time: 95,400 ms kept
        // shows 01:35 and counts on from there.
        mBinding.chronometer.setBase(SystemClock.elapsedRealtime() - mElapsedMillis);
        mBinding.chronometer.start();
        mIsTimerRunning = true;
    }

    private void pauseTimer() {
        // A second call, such as Stop after Pause, must not recompute from the stopped
        // chronometer's base.
        if (!mIsTimerRunning)
            return;
        // The base already includes earlier stretches, so this is the whole practice time, not
        // just the last stretch.
        mElapsedMillis = SystemClock.elapsedRealtime() - mBinding.chronometer.getBase();
        mBinding.chronometer.stop();
        // Setting the base again redraws the text at the time of the pause.
        mBinding.chronometer.setBase(mBinding.chronometer.getBase());
        mIsTimerRunning = false;
    }

    private long getElapsedMillis() {
        // While running, the time is read live, so a save reads the current value without a pause
        // first.
        if (mIsTimerRunning)
            return SystemClock.elapsedRealtime() - mBinding.chronometer.getBase();
        return mElapsedMillis;
    }

    /**
     * A new file in the app's files folder for each recording, e.g. .../files/1700000000000.3gp.
     */
    private void startRecording() {
        mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";
        // Each recording gets a fresh recorder, set up in the order MediaRecorder requires:
        // source, output format, file, encoder, then prepare.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            // Releasing it and clearing both fields lets onClickRecord see the failure through
            // mRecorder being null, and keeps the save from sending a path.
            mRecorder.release();
            mRecorder = null;
            mFilePath = null;
            showToast("Could not start the recording");
            return;
        }
        mRecorder.start();
        // A new recording starts unpaused even if the previous one ended while paused.
        mIsRecordingPaused = false;
    }

    /**
     * MediaRecorder can pause from Android 7; before that the recording goes on during a pause.
     */
    private void pauseRecording() {
        // On older versions the flag stays false, so Resume has nothing to resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mRecorder.pause();
            mIsRecordingPaused = true;
        }
    }

    private void resumeRecording() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mRecorder.resume();
        }
        // Cleared on every version, so the next Pause starts from a consistent flag.
        mIsRecordingPaused = false;
    }

    private void stopRecording() {
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example on Stop right after Record.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Nothing was recorded yet: the file holds no usable audio.
            mFilePath = null;
        }
        // Release runs whether or not stop succeeded, and clearing mRecorder lets a later Record
        // create a new one.
        mRecorder.release();
        mRecorder = null;
        mIsRecordingPaused = false;
    }

    /**
     * Beats follow each other every 60000 / BPM ms (120 BPM: 500 ms), counted from the start so
     * that the time spent playing a beep does not add up. The tempo is fixed while playing.
     */
    private void startMetronome() {
        // The flag is set before posting, because the beat runnable returns at once when it is
        // false.
        mIsPlayingMetronome = true;
        // The first beat is due now, and later beats are scheduled from this value.
        mNextBeatTime = SystemClock.uptimeMillis();
        mHandler.post(mMetronomeBeat);
    }

    /**
     * Each beat's state in the time signature's spaceIndexes picks the sound: 0 the normal beep
     * (yellow), 1 the accented beep (red), 2 none (dark gray); the beat is counted either way.
     */
    private final Runnable mMetronomeBeat = new Runnable() {
        @Override
        public void run() {
            // A beat still queued after stopMetronome does nothing and does not repost itself.
            if (!mIsPlayingMetronome)
                return;
            // Beat of the bar: in 3/4, loop indexes 0, 1, 2, 3, 4 give beats 0, 1, 2, 0, 1.
            int currentIndex = mMetronomeLoopIndex % mSelectedTimeSignatureModel.getAccentCount();
            // Reset arrays hold six states, more than the five beats of the largest signature.
            int state = mSelectedTimeSignatureModel.getSpaceIndexes()[currentIndex];
            if (state == 0)
                playAccentBeep("beep_normal.mp3");
            else if (state == 1)
                playAccentBeep("beep_accented.mp3");
            changeMetronomeCircleColor(currentIndex, state);
            mMetronomeLoopIndex++;
            // Integer division drops the fraction: 120 BPM gives 500 ms and 70 BPM gives 857 ms.
            mNextBeatTime += 60000 / mBeatsRate;
            // postAtTime reads the uptime clock, the same clock mNextBeatTime started from.
            mHandler.postAtTime(this, mNextBeatTime);
        }
    };

    /**
     * Lights the circle of the current beat and turns the previous one gray again.
     */
    private void changeMetronomeCircleColor(int currentIndex, int state) {
        // The previous circle goes gray first, so only one circle is lit.
        if (mMetronomeLitCircle != null)
            mMetronomeLitCircle.setImageResource(R.drawable.circle_gray);
        // The child index equals the beat index because setMetronomeData added one circle per
        // beat, in order.
        mMetronomeLitCircle = (ImageView) mBinding.llMetronomeAccentCircle.getChildAt(currentIndex);
        if (state == 0)
            mMetronomeLitCircle.setImageResource(R.drawable.circle_yellow);
        else if (state == 1)
            mMetronomeLitCircle.setImageResource(R.drawable.circle_red);
        else if (state == 2)
            mMetronomeLitCircle.setImageResource(R.drawable.circle_dark_gray);
    }

    /**
     * A pause keeps the loop index so the metronome resumes mid-bar; after Stop (index 0) the
     * circles are redrawn.
     */
    private void stopMetronome() {
        // The flag goes false before the callbacks are removed, so a beat already running neither
        // plays again nor reposts.
        mIsPlayingMetronome = false;
        mHandler.removeCallbacks(mMetronomeBeat);
        // After Stop or a new signature the index is 0 and every circle returns to gray; a Pause
        // leaves the lit circle showing.
        if (mMetronomeLoopIndex == 0)
            setMetronomeData();
    }

    /**
     * A player per beat, released when it completes. Nothing plays while the sound is off.
     */
    private void playAccentBeep(String assetName) {
        // A muted beat creates no player, though the circle still lights.
        if (!mIsPlayingMetronomeSound)
            return;
        // A separate player per beat lets one beep overlap the next at fast tempos; each frees
        // itself when it completes.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        // Only the newest player is remembered, for onStop.
        mMediaPlayer = mediaPlayer;
        try {
            AssetFileDescriptor afd = getAssets().openFd(assetName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has taken it.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mediaPlayer.start();
        } catch (IllegalArgumentException | IOException | IllegalStateException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    /**
     * The main screen's tempo, time signature (e.g. "4/4") and one gray circle per beat.
     */
    private void setMetronomeData() {
        // Also rewrites both tempo labels, so after the dialog's Save the main and doc labels show
        // the new tempo.
        setBeatsRate(mBeatsRate);
        mBinding.txtTmSignature.setText(mSelectedTimeSignatureModel.getAccentCount() + "/"
                + mSelectedTimeSignatureModel.getAccentRepeatCount());
        // The layout's template circle stays as the first child; the others copy its layout
        // parameters and side padding.
        mBinding.llMetronomeAccentCircle.removeAllViews();
        mBinding.imvMetronomeAccentCircle.setImageResource(R.drawable.circle_gray);
        mBinding.llMetronomeAccentCircle.addView(mBinding.imvMetronomeAccentCircle);
        for (int i = 1; i < mSelectedTimeSignatureModel.getAccentCount(); i++) {
            ImageView circle = new ImageView(mActivity);
            circle.setLayoutParams(mBinding.imvMetronomeAccentCircle.getLayoutParams());
            circle.setImageResource(R.drawable.circle_gray);
            circle.setPadding(mBinding.imvMetronomeAccentCircle.getPaddingLeft(), 0,
                    mBinding.imvMetronomeAccentCircle.getPaddingRight(), 0);
            mBinding.llMetronomeAccentCircle.addView(circle);
        }
        // The old lit circle is no longer in the layout, so nothing is left to turn gray.
        mMetronomeLitCircle = null;
    }

    /**
     * Tempo and time signature dialog. Its tempo buttons change only its own label; Save commits
     * the tempo, the signature and its accents, Cancel keeps the committed ones.
     */
    private void showAlertMetronomeProperties() {
        // The dialog's accent taps change the committed model's array in place, so Cancel puts
        // back this copy.
        final int[] committedSpaceIndexes = mSelectedTimeSignatureModel.getSpaceIndexes().clone();
        new CustomAlertDialog(mActivity, R.layout.dialog_metronome_properties, true, null,
                getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                // A different signature restarts the bar and drops the old highlight; the same
                // signature keeps the loop index, which accent taps have already zeroed.
                if (mSelectedTimeSignatureModel != mAdapterTimeSignature.getSelectedTimeSignatureModel()) {
                    mMetronomeLoopIndex = 0;
                    mSelectedTimeSignatureModel.setSelected(false);
                }
                mSelectedTimeSignatureModel = mAdapterTimeSignature.getSelectedTimeSignatureModel();
                // The dialog's label holds the pending tempo, which its own buttons keep within
                // range.
                mBeatsRate = Integer.parseInt(((TextView) dialog.findViewById(R.id.txtBeatsRate)).getText().toString());
                setMetronomeData();
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                // The committed accents come back; other signatures edited in the dialog keep
                // their edits in their models until they are chosen again, which resets them to
                // all normal.
                mSelectedTimeSignatureModel.setSpaceIndexes(committedSpaceIndexes);
                // The committed signature is highlighted again the next time the dialog opens.
                if (mSelectedTimeSignatureModel != mAdapterTimeSignature.getSelectedTimeSignatureModel()) {
                    mAdapterTimeSignature.getSelectedTimeSignatureModel().setSelected(false);
                    mSelectedTimeSignatureModel.setSelected(true);
                }
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                initMetronomeProperties(mainView);
                addAccentCirclesOnDialog(mainView, mSelectedTimeSignatureModel);
            }
        }.show();
    }

    private void initMetronomeProperties(final View mainView) {
        final TextView txtBeatsRate = mainView.findViewById(R.id.txtBeatsRate);
        // The dialog starts from the committed tempo, and its buttons change only this label until
        // Save.
        txtBeatsRate.setText(String.valueOf(mBeatsRate));
        setUpDialogBeatsRateButton((LongPressView) mainView.findViewById(R.id.imvBeatsRateDec), txtBeatsRate, -1);
        setUpDialogBeatsRateButton((LongPressView) mainView.findViewById(R.id.imvBeatsRateInc), txtBeatsRate, 1);

        // A fresh adapter each time the dialog opens, with the committed signature as its pending
        // choice.
        mAdapterTimeSignature = new TimeSignatureAdapter(mDataTimeSignature, mSelectedTimeSignatureModel);
        RecyclerView recyclerTimeSignature = mainView.findViewById(R.id.recycler_time_signature);
        recyclerTimeSignature.setAdapter(mAdapterTimeSignature);
        recyclerTimeSignature.addOnItemTouchListener(new RecyclerItemClickListener(mActivity,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TimeSignatureModel timeSignatureModel = mDataTimeSignature.get(position);
                        // Tapping the already pending signature changes nothing, so its accents
                        // are kept.
                        if (mAdapterTimeSignature.getSelectedTimeSignatureModel() == timeSignatureModel)
                            return;
                        // Moves the highlight from the old pending signature to the tapped one.
                        mAdapterTimeSignature.getSelectedTimeSignatureModel().setSelected(false);
                        timeSignatureModel.setSelected(true);
                        // Another signature than the committed one starts with all beats normal.
                        if (timeSignatureModel != mSelectedTimeSignatureModel)
                            timeSignatureModel.setSpaceIndexes(new int[]{0, 0, 0, 0, 0, 0});
                        // The tapped signature becomes pending; Save commits it and Cancel drops
                        // it.
                        mAdapterTimeSignature.setSelectedTimeSignatureModel(timeSignatureModel);
                        mAdapterTimeSignature.notifyDataSetChanged();
                        // The accent row is rebuilt with one circle per beat of the newly pending
                        // signature.
                        addAccentCirclesOnDialog(mainView, timeSignatureModel);
                    }
                }));
    }

    private void setUpDialogBeatsRateButton(LongPressView button, final TextView txtBeatsRate, final int step) {
        final Runnable stepBeatsRate = new Runnable() {
            @Override
            public void run() {
                // Reads the current label value, so a held button steps from what it shows;
                // out-of-range results are dropped.
                int beatsRate = Integer.parseInt(txtBeatsRate.getText().toString()) + step;
                if (beatsRate >= Args.MIN_BPM && beatsRate <= Args.MAX_BPM)
                    txtBeatsRate.setText(String.valueOf(beatsRate));
            }
        };
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepBeatsRate.run();
            }
        });
        // Holds repeat on the activity's handler, so onDestroy also removes any repeat left
        // running.
        button.setLongPressListener(new RepeatOnHold(stepBeatsRate));
    }

    /**
     * One circle per beat of the signature, tagged "0", "1", ... and coloured by its state; the
     * first circle of the layout is the template of the others.
     */
    private void addAccentCirclesOnDialog(View mainView, TimeSignatureModel timeSignatureModel) {
        LinearLayout llMetronomeLargeDot = mainView.findViewById(R.id.llMetronomeLargeDot);
        ImageView firstCircle = mainView.findViewById(R.id.imvLargeFirst);
        llMetronomeLargeDot.removeAllViews();
        llMetronomeLargeDot.addView(firstCircle);
        // The tag is the beat index, read back by mAccentCircleClickListener.
        firstCircle.setTag("0");
        firstCircle.setImageResource(getAccentCircle(timeSignatureModel.getSpaceIndexes()[0]));
        firstCircle.setOnClickListener(mAccentCircleClickListener);
        for (int i = 1; i < timeSignatureModel.getAccentCount(); i++) {
            ImageView circle = new ImageView(mActivity);
            circle.setLayoutParams(firstCircle.getLayoutParams());
            circle.setPadding(firstCircle.getPaddingLeft(), 0, firstCircle.getPaddingRight(), 0);
            circle.setImageResource(getAccentCircle(timeSignatureModel.getSpaceIndexes()[i]));
            circle.setTag("" + i);
            circle.setOnClickListener(mAccentCircleClickListener);
            llMetronomeLargeDot.addView(circle);
        }
    }

    /**
     * Dialog colours: silent (2) is plain gray here but dark gray on the main screen, and any
     * value other than 1 or 2 shows yellow.
     */
    private int getAccentCircle(int state) {
        if (state == 1)
            return R.drawable.circle_red;
        if (state == 2)
            return R.drawable.circle_gray;
        return R.drawable.circle_yellow;
    }

    /**
     * A tap cycles the beat of the dialog's signature: normal (0) → accented (1) → silent (2) →
     * normal. The bar restarts from its first beat.
     */
    private final View.OnClickListener mAccentCircleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Zeroed even if Cancel follows, so the next play starts at the first beat of the bar.
            mMetronomeLoopIndex = 0;
            int index = Integer.parseInt((String) view.getTag());
            // The array of the dialog's pending signature, which for the committed signature is
            // the live one that Cancel restores from the copy.
            int[] spaceIndexes = mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes();
            spaceIndexes[index] = (spaceIndexes[index] + 1) % 3;
            ((ImageView) view).setImageResource(getAccentCircle(spaceIndexes[index]));
        }
    };

    /**
     * Start, Stop and Record stay disabled until an instrument, topic and subtopic are chosen.
     */
    private void resetButtons() {
        // Start and Record are disabled here; changeButtonsState enables them again once the
        // selection is complete.
        mBinding.btnStart.setEnabled(false);
        mBinding.btnStart.setSelected(false);
        mBinding.btnStart.setText(getStr(R.string.start));
        mBinding.btnStart.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
        mBinding.btnStop.setEnabled(false);
        mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
        mBinding.btnRecord.setEnabled(false);
        mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
    }

    /**
     * Enables Start (and Record for subscribers) once a real instrument, topic and subtopic are
     * chosen and nothing runs.
     */
    private void changeButtonsState() {
        // This method only enables buttons; it never disables them, so callers that need idle
        // buttons call resetButtons first.
        if (isPracticeSelected() && !mIsPlayingMetronome && !mIsStartRecording && !mIsPaused) {
            mBinding.btnStart.setEnabled(true);
            mBinding.btnStart.setTextColor(Color.WHITE);
            if (Args.IS_USER_SUBSCRIBED) {
                mBinding.btnRecord.setEnabled(true);
                mBinding.btnRecord.setTextColor(Color.WHITE);
            }
        }
    }

    private boolean isPracticeSelected() {
        // Instruments have no <Customize> entry, so any instrument counts; topics and subtopics
        // with id -1 do not.
        return mSelectedInstrumentModel != null
                && mSelectedTopicModel != null && mSelectedTopicModel.getId() != -1
                && mSelectedSubtopicModel != null && mSelectedSubtopicModel.getId() != -1;
    }

    /**
     * Checks in order; the first failure is shown. A session is saved only once the metronome and
     * the recording are stopped.
     */
    private boolean validation() {
        // The checks run in the order instrument, topic, subtopic, observation, running state.
        if (mSelectedInstrumentModel == null) {
            showToast("Please select Instrument");
            return false;
        } else if (mSelectedTopicModel == null || mSelectedTopicModel.getId() == -1) {
            showToast("Please select Topic");
            return false;
        } else if (mSelectedSubtopicModel == null || mSelectedSubtopicModel.getId() == -1) {
            showToast("Please select Subtopic");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etxtOutcomeObservations.getText().toString())) {
            showToast("Please enter Outcome/Observations");
            return false;
        } else if (mIsPlayingMetronome || mIsStartRecording) {
            // Reached while the metronome plays or a recording runs. A Pause sets
            // mIsPlayingMetronome false, so a paused session without a recording passes and saves
            // mElapsedMillis.
            showToast("Please stop running process.");
            return false;
        }
        return true;
    }

    /**
     * After a save the form starts over: tempo 120, 4/4, no time, recording, observation, tag or
     * reminder. A lesson keeps its instrument, topic and subtopic.
     */
    private void refreshScreen() {
        // A lesson's fixed instrument, topic and subtopic survive the reset.
        if (!mFromLesson) {
            mSelectedInstrumentModel = null;
            mBinding.spinnerInstrument.setText("");
            mSelectedTopicModel = null;
            mBinding.spinnerTopic.setText("");
            mSelectedSubtopicModel = null;
            mBinding.spinnerSubtopic.setText("");
        }
        mSelectedKeyModel = null;
        mBinding.spinnerKey.setText("");
        mBinding.etxtSongTitle.setText("");
        // Cleared even after a non-matching save, so the next session is not marked done by
        // mistake.
        mSelectedScheduledPractice = null;
        mFilePath = null;
        mIsPaused = false;
        mMetronomeLoopIndex = 0;
        // Set before setMetronomeData, which shows it on both labels.
        mBeatsRate = DEFAULT_BEATS_RATE;
        // The old signature loses its highlight before 4/4 becomes the committed one again.
        mSelectedTimeSignatureModel.setSelected(false);
        mSelectedTimeSignatureModel = mDataTimeSignature.get(3);
        setMetronomeData();
        // Disables everything first; changeButtonsState at the end enables Start again for a
        // lesson whose selection was kept.
        resetButtons();
        mElapsedMillis = 0;
        mBinding.chronometer.setBase(SystemClock.elapsedRealtime());
        mBinding.etxtOutcomeObservations.getText().clear();
        mReminderDate = null;
        mBinding.txtReminder.setText(null);
        mBinding.cbxTagGreen.setChecked(false);
        mBinding.cbxTagRed.setChecked(false);
        mOutcomeObservationTag = "";
        // For a normal start the selection is now empty, so Start and Record stay disabled.
        changeButtonsState();
    }

    /**
     * Leaving the screen pauses a running practice (metronome, timer and recording), as the Pause
     * button does.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Runs the Pause branch, so the timer and recording keep their state for Resume when the
        // user returns.
        if (mIsPlayingMetronome)
            buttonStartClicked();
        // Stops and frees the newest beep; older players have already completed or will release
        // themselves when they do.
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying())
                    mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag and every message on the shared handler ends pending beats and any
        // held-button repeat.
        mIsPlayingMetronome = false;
        mHandler.removeCallbacksAndMessages(null);
        // A recorder still open is released without stop.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        // Lets the presenter drop its hold on this view.
        mPresenter.onDestroy();
    }

    /**
     * The results follow the order of mPermissions; a refusal closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The screen closes as soon as one result is not granted; an empty result array closes
        // nothing.
        if (requestCode == REQUEST_RUNTIME_PERMISSIONS) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lists are reloaded for result code 1, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        // UserEditInstrumentActivity answers 1 when the instruments changed.
        if (resultCode == 1)
            mPresenter.getUserInstrumentAndTopicList(mUserDetailsModel.getId());
    }

    /**
     * The list is cached while online (Practice Response file) for the offline start, before the
     * "<Customize>" entries are added to it. A lesson keeps its own instrument, topic and
     * subtopic, so only the keys are offered then.
     */
    @Override
    public void onGetUserInstTopicListFinish(UserInstAndTopicRespModel userInstAndTopicRespModel) {
        mUserInstAndTopicRespModel = userInstAndTopicRespModel;
        // A null answer changes nothing, and the dropdowns keep what they had.
        if (userInstAndTopicRespModel == null)
            return;
        if (Utills.isOnline(mActivity, false))
            writePracticeResponse(userInstAndTopicRespModel);
        mDataKeys = userInstAndTopicRespModel.getKeyList();
        // Keys are offered even for a lesson start, whose other choices are fixed.
        setUpDropDnKeys(mDataKeys);
        // A lesson keeps the instrument, topic and subtopic that setUpFromLesson set.
        if (mFromLesson)
            return;
        if (userInstAndTopicRespModel.getUserInstrumentsList() != null) {
            mDataInstruments = userInstAndTopicRespModel.getUserInstrumentsList();
            setUpDropDnInstruments(mDataInstruments);
            // The topics are shown only when the instrument list exists too.
            mDataTopic = userInstAndTopicRespModel.getTopicList();
            setUpDropDnTopic(mDataTopic);
        }
    }

    private void writePracticeResponse(UserInstAndTopicRespModel userInstAndTopicRespModel) {
        // Opened in overwrite mode, so the file holds only the latest answer.
        try (FileWriter writer = new FileWriter(Utills.getAppFilesDir().getAbsolutePath() + Args.FILE_PRACTICE_RESPONSE, false)) {
            writer.write(new Gson().toJson(userInstAndTopicRespModel));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setUpDropDnInstruments(List<InstrumentModel> instruments) {
        if (instruments == null || instruments.size() == 0)
            return;
        // The dropdown shows at most four rows at a time.
        mBinding.spinnerInstrument.setItems(instruments);
        mBinding.spinnerInstrument.setVisibleItemNo(4);
        mBinding.spinnerInstrument.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes mDataInstruments, the same list given to the dropdown.
                InstrumentModel instrument = mDataInstruments.get(i);
                // Picking the instrument already chosen does nothing.
                if (mSelectedInstrumentModel != null && mSelectedInstrumentModel.getId() == instrument.getId())
                    return;
                mSelectedInstrumentModel = instrument;
                mBinding.spinnerInstrument.setText(mSelectedInstrumentModel.getName());
                changeButtonsState();
            }
        });
    }

    /**
     * Subscribers get the "<Customize>" entry first. Colour codes: 0 the user's own custom topic,
     * 1 another user's custom topic, -1 a built-in topic.
     */
    private void setUpDropDnTopic(List<TopicModel> topics) {
        if (topics == null)
            return;
        // Inserted once: repeated calls after adds, edits and deletes reuse this list and find the
        // entry already there.
        if (Args.IS_USER_SUBSCRIBED && !topics.contains(mLabelTopicModel))
            topics.add(0, mLabelTopicModel);
        List<String> strTopics = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // The colours list runs parallel to the names, one entry per topic in the same order.
        for (TopicModel topic : topics) {
            if (topic.isCustomize()) {
                if (topic.getUserId() == mUserDetailsModel.getId())
                    colors.add(0);
                else
                    colors.add(1);
            } else
                colors.add(-1);
            strTopics.add(topic.getTopicName());
        }
        mBinding.spinnerTopic.setContext(mActivity);
        mBinding.spinnerTopic.setColors(colors);
        mBinding.spinnerTopic.setItems(strTopics);
        mBinding.spinnerTopic.setVisibleItemNo(4);
        mBinding.spinnerTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes mDataTopic, which is the list the names were built from in
                // order.
                TopicModel topicModel = mDataTopic.get(i);
                // The subtopic is cleared on every pick, even when the same topic is picked again.
                mSelectedSubtopicModel = null;
                mBinding.spinnerSubtopic.setText("");
                // Picking the placeholder again reopens the add dialog.
                if (mSelectedTopicModel != null && mSelectedTopicModel.getId() == topicModel.getId()
                        && topicModel.getId() != -1)
                    return;
                applyTopicSelection(topicModel);
                changeButtonsState();
                // The <Customize> topic opens the add dialog; a real topic fills the subtopic
                // dropdown.
                if (mSelectedTopicModel.getId() == -1)
                    showAlertCustomTopic();
                else
                    setUpDropDnSubtopic(topicModel);
            }
        });
    }

    /**
     * The song title is only for the topic "Song", whose subtopics are the repertoire.
     */
    private void applyTopicSelection(TopicModel topicModel) {
        mSelectedTopicModel = topicModel;
        mBinding.spinnerTopic.setText(topicModel.getTopicName());
        // Matched ignoring case, so "song" and "SONG" also enable the title.
        boolean isSong = "Song".equalsIgnoreCase(topicModel.getTopicName());
        mBinding.etxtSongTitle.setEnabled(isSong);
        mBinding.txvSbTpcTitle.setText(isSong ? "Repertoire" : "Sub Topic");
    }

    /**
     * Custom topics of subscribers get the "<Customize>" subtopic first.
     */
    private void setUpDropDnSubtopic(final TopicModel topicModel) {
        if (topicModel.getSubTopicList() == null)
            return;
        // Only a subscriber's custom topics get the <Customize> subtopic; built-in topics offer
        // only their own subtopics.
        if (Args.IS_USER_SUBSCRIBED && topicModel.isCustomize()
                && !topicModel.getSubTopicList().contains(mLabelSubtopicModel))
            topicModel.getSubTopicList().add(0, mLabelSubtopicModel);
        mBinding.spinnerSubtopic.setItems(topicModel.getSubTopicList());
        mBinding.spinnerSubtopic.setVisibleItemNo(4);
        mBinding.spinnerSubtopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the topic's own subtopic list, which may begin with the
                // <Customize> entry.
                SubtopicModel subtopicModel = topicModel.getSubTopicList().get(i);
                if (mSelectedSubtopicModel != null && mSelectedSubtopicModel.getId() == subtopicModel.getId()
                        && subtopicModel.getId() != -1)
                    return;
                mSelectedSubtopicModel = subtopicModel;
                mBinding.spinnerSubtopic.setText(mSelectedSubtopicModel.getSubTopicName());
                changeButtonsState();
                // The <Customize> subtopic opens the add dialog for this topic.
                if (mSelectedSubtopicModel.getId() == -1)
                    showAlertCustomSubtopic(topicModel);
            }
        });
    }

    private void setUpDropDnKeys(final List<KeyModel> keys) {
        if (keys == null || keys.size() == 0)
            return;
        mBinding.spinnerKey.setItems(keys);
        mBinding.spinnerKey.setVisibleItemNo(4);
        mBinding.spinnerKey.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A key can be changed here but not cleared; refreshScreen and a scheduled pick
                // clear it.
                mSelectedKeyModel = keys.get(i);
                mBinding.spinnerKey.setText(mSelectedKeyModel.getKeyName());
            }
        });
    }

    private void showAlertCustomTopic() {
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.add_topic),
                getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                EditText etxt = dialog.findViewById(R.id.etxt_topic_name);
                // A name of only spaces is refused, but the accepted name is sent untrimmed.
                if (TextUtils.isEmpty(etxt.getText().toString().trim())) {
                    showToast("Please enter topic name");
                    return;
                }
                dialog.dismiss();
                CustomTopicRequestModel requestModel = new CustomTopicRequestModel();
                requestModel.setTopicName(etxt.getText().toString());
                requestModel.setUserId(mUserDetailsModel.getId());
                // The answer comes back in onTopicAdded.
                mPresenter.createNewCustomTopic(requestModel);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                // The <Customize> topic stays in mSelectedTopicModel with id -1, so Start stays
                // disabled.
                dialog.dismiss();
                // The placeholder stays selected, so saving is still refused.
                mBinding.spinnerTopic.setText("");
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
            }
        }.show();
    }

    private void showAlertCustomSubtopic(final TopicModel topicModel) {
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.add_sub_topic),
                getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                EditText etxt = dialog.findViewById(R.id.etxt_topic_name);
                if (TextUtils.isEmpty(etxt.getText().toString().trim())) {
                    showToast("Please enter sub topic name");
                    return;
                }
                dialog.dismiss();
                CustomSubtopicRequestModel requestModel = new CustomSubtopicRequestModel();
                requestModel.setSubTopicName(etxt.getText().toString());
                requestModel.setUserId(mUserDetailsModel.getId());
                requestModel.setParentId(topicModel.getId());
                // The answer comes back in onSubtopicAdded with this same topic.
                mPresenter.createNewCustomSubtopic(topicModel, requestModel);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                mBinding.spinnerSubtopic.setText("");
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                ((TextView) mainView.findViewById(R.id.txt_label)).setText(getStr(R.string.sub_topic_name));
            }
        }.show();
    }

    private void editCustomTopic(final TopicModel topicModel) {
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.edit_topic),
                getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                EditText etxt = dialog.findViewById(R.id.etxt_topic_name);
                if (TextUtils.isEmpty(etxt.getText().toString().trim())) {
                    showToast("Please enter topic name");
                    return;
                }
                dialog.dismiss();
                CustomTopicRequestModel requestModel = new CustomTopicRequestModel();
                // The id picks the topic to rename; the answer comes back in onTopicEdited.
                requestModel.setId(topicModel.getId());
                requestModel.setTopicName(etxt.getText().toString());
                requestModel.setUserId(mUserDetailsModel.getId());
                mPresenter.editCustomTopic(requestModel);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                ((EditText) mainView.findViewById(R.id.etxt_topic_name)).setText(topicModel.getTopicName());
            }
        }.show();
    }

    /**
     * Renames the selected subtopic of the topic.
     */
    private void editCustomSubTopic(final TopicModel topicModel) {
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.edit_sub_topic),
                getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                EditText etxt = dialog.findViewById(R.id.etxt_topic_name);
                if (TextUtils.isEmpty(etxt.getText().toString().trim())) {
                    showToast("Please enter sub topic name");
                    return;
                }
                dialog.dismiss();
                CustomSubtopicRequestModel requestModel = new CustomSubtopicRequestModel();
                requestModel.setSubTopicName(etxt.getText().toString());
                requestModel.setUserId(mUserDetailsModel.getId());
                requestModel.setParentId(topicModel.getId());
                // The subtopic id comes from the current selection, which the long press required
                // to be a real subtopic.
                requestModel.setId(mSelectedSubtopicModel.getId());
                mPresenter.editCustomSubTopic(requestModel);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                ((EditText) mainView.findViewById(R.id.etxt_topic_name)).setText(mSelectedSubtopicModel.getSubTopicName());
                ((TextView) mainView.findViewById(R.id.txt_label)).setText(getStr(R.string.sub_topic_name));
            }
        }.show();
    }

    /**
     * A new topic goes right after the "<Customize>" entry and becomes the selection; a failure
     * clears the topic.
     */
    @Override
    public void onTopicAdded(TopicModel topicModel) {
        if (topicModel != null) {
            mDataTopic.add(1, topicModel);
            // setUpDropDnTopic below rebuilds the names and colours from the list that now holds
            // the new topic.
            applyTopicSelection(topicModel);
            // For a subscriber, setUpDropDnSubtopic below gives the new topic its <Customize>
            // subtopic.
            setUpDropDnTopic(mDataTopic);
            setUpDropDnSubtopic(topicModel);
        } else {
            // A failed add leaves neither a topic nor a subtopic selected.
            mSelectedTopicModel = null;
            mBinding.spinnerTopic.setText("");
            mSelectedSubtopicModel = null;
            mBinding.spinnerSubtopic.setText("");
        }
    }

    @Override
    public void onSubtopicAdded(TopicModel topicModel, SubtopicModel subtopicModel) {
        if (subtopicModel != null) {
            mSelectedSubtopicModel = subtopicModel;
            mBinding.spinnerSubtopic.setText(subtopicModel.getSubTopicName());
            // Inserted after the <Customize> entry at index 0, so setUpDropDnSubtopic does not add
            // that entry again.
            topicModel.getSubTopicList().add(1, subtopicModel);
            setUpDropDnSubtopic(topicModel);
            // The new subtopic can complete the selection and enable Start.
            changeButtonsState();
        } else {
            mSelectedSubtopicModel = null;
            mBinding.spinnerSubtopic.setText("");
        }
    }

    @Override
    public void onTopicEdited(TopicModel topicModel) {
        if (topicModel == null)
            return;
        for (int i = 0; i < mDataTopic.size(); i++) {
            // Renamed in place, so the model object stays the same for the selection and the
            // lists.
            if (mDataTopic.get(i).getId() == topicModel.getId()) {
                mDataTopic.get(i).setTopicName(topicModel.getTopicName());
                setUpDropDnTopic(mDataTopic);
                applyTopicSelection(mDataTopic.get(i));
                return;
            }
        }
    }

    @Override
    public void onTopicDeleted(TopicModel topicModel) {
        if (topicModel == null)
            return;
        for (int i = 0; i < mDataTopic.size(); i++) {
            if (mDataTopic.get(i).getId() == topicModel.getId()) {
                // Only the first topic with that id is removed, and the topic selection is cleared
                // only on a match.
                mDataTopic.remove(i);
                setUpDropDnTopic(mDataTopic);
                mSelectedTopicModel = null;
                mBinding.spinnerTopic.setText("");
                break;
            }
        }
        // The subtopic is cleared whether or not a topic matched.
        mSelectedSubtopicModel = null;
        mBinding.spinnerSubtopic.setText("");
    }

    @Override
    public void onSubTopicEdited(SubtopicModel subtopicModel) {
        if (subtopicModel == null || mSelectedTopicModel == null)
            return;
        List<SubtopicModel> subtopics = mSelectedTopicModel.getSubTopicList();
        for (int i = 0; i < subtopics.size(); i++) {
            if (subtopics.get(i).getId() == subtopicModel.getId()) {
                // Renamed in place, then the dropdown is rebuilt from the changed list.
                subtopics.get(i).setSubTopicName(subtopicModel.getSubTopicName());
                setUpDropDnSubtopic(mSelectedTopicModel);
                mSelectedSubtopicModel = subtopics.get(i);
                mBinding.spinnerSubtopic.setText(mSelectedSubtopicModel.getSubTopicName());
                return;
            }
        }
    }

    @Override
    public void onSubTopicDeleted(SubtopicModel subtopicModel) {
        if (subtopicModel == null || mSelectedTopicModel == null)
            return;
        List<SubtopicModel> subtopics = mSelectedTopicModel.getSubTopicList();
        for (int i = 0; i < subtopics.size(); i++) {
            if (subtopics.get(i).getId() == subtopicModel.getId()) {
                // Only the first match is removed, and the selection is cleared, so Start stays as
                // it was until a new choice is made.
                subtopics.remove(i);
                setUpDropDnSubtopic(mSelectedTopicModel);
                mSelectedSubtopicModel = null;
                mBinding.spinnerSubtopic.setText("");
                return;
            }
        }
    }

    /**
     * A scheduled practice picked from today's list was practised and is marked done.
     */
    @Override
    public void onSaveTrackPracticeTimeFinish() {
        // mSelectedScheduledPractice is still set here only if onClickSave found that it matched
        // the saved session.
        if (mSelectedScheduledPractice != null)
            mPresenter.setScheduledPracticeCompleted((int) mSelectedScheduledPractice.getUserTopicSchedulerId(), Utills.getUTCOffset());
        // refreshScreen clears mSelectedScheduledPractice, so it must run after the completion
        // request above.
        refreshScreen();
    }

    @Override
    public void onNotifyTeachersListFetched(TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, List<UserDetailsModel> userDetailsModels) {
        // A null or empty list shows a message and nothing is saved.
        if (userDetailsModels != null && userDetailsModels.size() > 0)
            showAlertNotifyTeachers(trackPracticeTimeRequestModel, userDetailsModels);
        else
            showToast(getStr(R.string.no_teachers_to_notify));
    }

    /**
     * The teachers picked are sent as comma-separated ids, e.g. "12,40"; Done with nobody picked
     * keeps the dialog open.
     */
    private void showAlertNotifyTeachers(final TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, final List<UserDetailsModel> teachers) {
        new CustomAlertDialog(mActivity, R.layout.dialog_notify_teachers, true, getStr(R.string.select_teacher),
                getStr(R.string.done), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                // Collects the ids of the teachers whose flags were flipped on in this dialog.
                StringBuilder notifyUsersList = new StringBuilder();
                for (UserDetailsModel teacher : teachers) {
                    if (teacher.isSelected()) {
                        if (notifyUsersList.length() > 0)
                            notifyUsersList.append(",");
                        notifyUsersList.append(teacher.getId());
                    }
                }
                // The dialog stays open, with the picks kept, until at least one teacher is
                // chosen.
                if (notifyUsersList.length() == 0) {
                    showToast("Please select at least one teacher");
                    return;
                }
                dialog.dismiss();
                trackPracticeTimeRequestModel.setNotifyUsersList(notifyUsersList.toString());
                // The save follows the usual path: sent online, or queued offline with the notify
                // list inside the JSON.
                saveTrackPracticeTime(trackPracticeTimeRequestModel);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                // The adapter shows the same list whose flags the taps flip, so each rebind shows
                // the current pick.
                final NotifyTeachersListAdapter adapter = new NotifyTeachersListAdapter(teachers);
                RecyclerView recyclerNotifyTeacher = mainView.findViewById(R.id.recycler_notify_teacher);
                recyclerNotifyTeacher.setAdapter(adapter);
                recyclerNotifyTeacher.addOnItemTouchListener(new RecyclerItemClickListener(mActivity,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                UserDetailsModel teacher = teachers.get(position);
                                // Flips the selection flag, so a second tap removes the teacher
                                // again.
                                teacher.setSelected(!teacher.isSelected());
                                adapter.notifyDataSetChanged();
                            }
                        }));
            }
        }.show();
    }

    @Override
    public void onPracticeByTagListFetched(final List<PracticeJournalResponseModel> practiceRecordList) {
        // A null list is ignored silently; an empty one shows a message.
        if (practiceRecordList == null)
            return;
        if (practiceRecordList.size() == 0) {
            showToast("No record found");
            return;
        }
        new CustomAlertDialog(mActivity, R.layout.dialog_last_topics_practice_viewer, false, "", "",
                getStr(R.string.close), null, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                RecyclerView rcvPractice = mainView.findViewById(R.id.rcv_practice);
                rcvPractice.setLayoutManager(new LinearLayoutManager(mActivity));
                // A new bare Fragment is passed only because the adapter's constructor takes one.
                rcvPractice.setAdapter(new PracticeJournalListAdapter(practiceRecordList, new Fragment(), mActivity, false));
            }
        }.show();
    }

    private void fetchScheduledPractices() {
        mPresenter.getScheduledPractice(mUserDetailsModel.getId(), Utills.getUTCOffset());
    }

    @Override
    public void onScheduledPracticeFetched(ArrayList<ScheduledPractice> scheduledPractices) {
        // Cleared and refilled in place because the list dialog's adapter holds this same list
        // object.
        mScheduledPractices.clear();
        if (scheduledPractices != null)
            mScheduledPractices.addAll(scheduledPractices);
        // The count follows every fetch, including those after a schedule is set, deleted or
        // completed.
        mBinding.txvScheduledCount.setText(String.valueOf(mScheduledPractices.size()));
        if (mScheduledPracticesAdapter != null)
            mScheduledPracticesAdapter.notifyDataSetChanged();
        // A one-shot flag: the reminder opens the list only the first time it arrives non-empty.
        if (mShowScheduledPracticesOnFetch && !mScheduledPractices.isEmpty()) {
            mShowScheduledPracticesOnFetch = false;
            showAlertScheduledPractices();
        }
    }

    @Override
    public void onSchedulerSet() {
        // Each change to the schedule refetches today's list, so the count and any open list stay
        // current.
        fetchScheduledPractices();
    }

    @Override
    public void onScheduledPracticeDeleted() {
        fetchScheduledPractices();
    }

    @Override
    public void onScheduledPracticeCompleted() {
        fetchScheduledPractices();
    }

    /**
     * Today's scheduled practices: a tap practises one, a long press deletes it. The instrument
     * name shows only when the user has several instruments.
     */
    private void showAlertScheduledPractices() {
        // With the lists not loaded the count is 0.
        int instrumentsCount = mDataInstruments != null ? mDataInstruments.size() : 0;
        // A new adapter each time the dialog opens replaces the field, so later fetches notify the
        // newest one.
        mScheduledPracticesAdapter = new ScheduledPracticesAdapter(mScheduledPractices, instrumentsCount, this);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mScheduledPracticesAdapter);
        mScheduledPracticesDialog = new AlertDialog.Builder(mActivity)
                .setTitle("Today's scheduled practices")
                .setView(recyclerView)
                .setNegativeButton(getStr(R.string.close), null)
                .show();
    }

    /**
     * The scheduled practice becomes the selection (instrument, topic, subtopic, key and song
     * title); saving a session of it marks it done.
     */
    @Override
    public void onPracticeSelected(int pos) {
        // The position indexes the shared list that the adapter shows.
        ScheduledPractice practice = mScheduledPractices.get(pos);
        if (mScheduledPracticesDialog != null)
            mScheduledPracticesDialog.dismiss();

        // The models are taken from the loaded lists so the dropdown objects are reused; the last
        // match wins because the loops do not break.
        InstrumentModel instrument = null;
        if (mDataInstruments != null)
            for (InstrumentModel instrumentModel : mDataInstruments)
                if (instrumentModel.getId() == practice.getInstrumentId())
                    instrument = instrumentModel;
        // When the lists are not loaded, or the id is not in them, a minimal model is built from
        // the practice's own id and name.
        if (instrument == null) {
            instrument = new InstrumentModel();
            instrument.setId(practice.getInstrumentId());
            instrument.setName(practice.getInstrumentName());
        }
        TopicModel topic = null;
        if (mDataTopic != null)
            for (TopicModel topicModel : mDataTopic)
                if (topicModel.getId() == practice.getTopicId())
                    topic = topicModel;
        if (topic == null) {
            topic = new TopicModel();
            topic.setId(practice.getTopicId());
            topic.setTopicName(practice.getTopicName());
        }
        SubtopicModel subtopic = null;
        // The subtopic is looked up in the found topic's list; a topic built from the practice has
        // no list, so the subtopic is built too.
        if (topic.getSubTopicList() != null)
            for (SubtopicModel subtopicModel : topic.getSubTopicList())
                if (subtopicModel.getId() == practice.getSubTopicId())
                    subtopic = subtopicModel;
        if (subtopic == null) {
            subtopic = new SubtopicModel();
            subtopic.setId(practice.getSubTopicId());
            subtopic.setSubTopicName(practice.getSubTopicName());
        }
        // Cleared first, so a practice whose key is not in the list leaves no key selected.
        mSelectedKeyModel = null;
        if (mDataKeys != null)
            for (KeyModel keyModel : mDataKeys)
                if (keyModel.getId() == practice.getKeyId())
                    mSelectedKeyModel = keyModel;

        mSelectedInstrumentModel = instrument;
        mBinding.spinnerInstrument.setText(instrument.getName());
        // Also enables the song title for the topic Song before the title is filled in below.
        applyTopicSelection(topic);
        setUpDropDnSubtopic(topic);
        mSelectedSubtopicModel = subtopic;
        mBinding.spinnerSubtopic.setText(subtopic.getSubTopicName());
        mBinding.spinnerKey.setText(mSelectedKeyModel != null ? mSelectedKeyModel.getKeyName() : "");
        mBinding.etxtSongTitle.setText(practice.getSongTitle() != null ? practice.getSongTitle() : "");
        // Remembered so that a matching save marks this practice done.
        mSelectedScheduledPractice = practice;
        changeButtonsState();
    }

    @Override
    public void onLongClickListener(int pos) {
        final ScheduledPractice practice = mScheduledPractices.get(pos);
        new AlertDialog.Builder(mActivity)
                .setTitle(getStr(R.string.delete))
                .setMessage(getStr(R.string.delete_confirmation))
                .setPositiveButton(getStr(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The answer comes back in onScheduledPracticeDeleted, which refetches the
                        // list.
                        mPresenter.deleteScheduledPractice((int) practice.getUserTopicSchedulerId());
                    }
                })
                .setNegativeButton(getStr(R.string.no), null)
                .show();
    }

    /**
     * Week days to practise on, then the time of day, then the last day of the schedule.
     */
    private void showAlertScheduler() {
        // Sunday to Saturday, in the device's language.
        String[] weekDays = Arrays.copyOfRange(new DateFormatSymbols().getWeekdays(), Calendar.SUNDAY, Calendar.SATURDAY + 1);
        // Index 0 is Sunday, matching the order the request model is filled in.
        final boolean[] checkedDays = new boolean[weekDays.length];
        new AlertDialog.Builder(mActivity)
                .setTitle("Practice on")
                .setMultiChoiceItems(weekDays, checkedDays, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checkedDays[which] = isChecked;
                    }
                })
                .setPositiveButton(getStr(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The time picker opens only when at least one day is checked.
                        for (boolean checkedDay : checkedDays) {
                            if (checkedDay) {
                                showSchedulerTimePicker(checkedDays);
                                return;
                            }
                        }
                        showToast("Please select at least one day");
                    }
                })
                .setNegativeButton(getStr(R.string.cancel), null)
                .show();
    }

    private void showSchedulerTimePicker(final boolean[] days) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Minutes after midnight: 7:05 in the morning gives 7 * 60 + 5 = 425.
                showSchedulerEndDatePicker(days, hourOfDay * 60 + minute);
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    /**
     * The schedule of the selection: each chosen day (Sunday first) gets the time of day in
     * minutes after midnight, e.g. 18:30 is 1110.
     */
    private void showSchedulerEndDatePicker(final boolean[] days, final int minuteOfDay) {
        Calendar today = Calendar.getInstance();
        // A one-element array so that the listener can change it; a second onDateSet call sends
        // nothing.
        final boolean[] isDateSet = {false};
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (isDateSet[0])
                    return;
                isDateSet[0] = true;
                Calendar endDate = Calendar.getInstance();
                // Only the date part changes, and the server string is built as a date only.
                endDate.set(year, monthOfYear, dayOfMonth);
                SchedulerRequestModel model = new SchedulerRequestModel();
                model.setUserId(mUserDetailsModel.getId());
                model.setInstrumentId((int) mSelectedInstrumentModel.getId());
                model.setTopicId((int) mSelectedTopicModel.getId());
                model.setSubTopicId((int) mSelectedSubtopicModel.getId());
                model.setKeyId(mSelectedKeyModel != null ? (int) mSelectedKeyModel.getId() : 0);
                model.setSongTitle(mBinding.etxtSongTitle.getText().toString());
                model.setPracticeOnSunday(days[0]);
                // A day that is not chosen is sent with time 0 and its flag false.
                model.setPracticeTimeOnSunday(days[0] ? minuteOfDay : 0);
                model.setPracticeOnMonday(days[1]);
                model.setPracticeTimeOnMonday(days[1] ? minuteOfDay : 0);
                model.setPracticeOnTuesday(days[2]);
                model.setPracticeTimeOnTuesday(days[2] ? minuteOfDay : 0);
                model.setPracticeOnWednesday(days[3]);
                model.setPracticeTimeOnWednesday(days[3] ? minuteOfDay : 0);
                model.setPracticeOnThursday(days[4]);
                model.setPracticeTimeOnThursday(days[4] ? minuteOfDay : 0);
                model.setPracticeOnFriday(days[5]);
                model.setPracticeTimeOnFriday(days[5] ? minuteOfDay : 0);
                model.setPracticeOnSaturday(days[6]);
                model.setPracticeTimeOnSaturday(days[6] ? minuteOfDay : 0);
                // The end date is the last day the schedule applies.
                model.setEndDate(Utills.getDateStringServer(endDate.getTimeInMillis()));
                mPresenter.setScheduler(model);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The minimum date is 2 seconds before now, so today stays selectable and earlier days are
        // blocked.
        datePickerDialog.getDatePicker().setMinDate(today.getTimeInMillis() - 2000);
        datePickerDialog.setTitle("Until");
        datePickerDialog.show();
    }

    /**
     * The reminder: a date from today on, then a time. Only one time picker opens per date
     * dialog, even if onDateSet comes twice.
     */
    private void showDatePickerDialog() {
        // Reset for each new dialog, so every reminder can open its time picker once.
        mIsOnDateSetCalled = false;
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // onDateSet can arrive more than once for one dialog; only the first call opens
                // the time picker.
                if (!mIsOnDateSetCalled) {
                    mIsOnDateSetCalled = true;
                    showTimePickerDialog(year, monthOfYear, dayOfMonth);
                }
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Reminders cannot be set on a past day.
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 2000);
        datePickerDialog.show();
    }

    /**
     * The label reads e.g. "05-Mar-2021 06:30 PM".
     */
    private void showTimePickerDialog(final int year, final int monthOfYear, final int dayOfMonth) {
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The time and date go into mCalendar with the seconds zeroed, so the next
                // reminder dialog opens on this choice.
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DATE, dayOfMonth);
                mReminderDate = mCalendar.getTime();
                // The month name and AM/PM marker follow the device's default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                mBinding.txtReminder.setText(sdf.format(mReminderDate));
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), false).show();
    }
}

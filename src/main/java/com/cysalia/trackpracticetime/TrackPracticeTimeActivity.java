/*
 * Runs a practice-session screen. The user picks an instrument, topic and subtopic from lists
 * fetched through the presenter, runs a metronome and an elapsed-time counter, records microphone
 * audio to a file, and saves the session through the presenter, optionally after choosing teachers
 * to notify. Start and Pause toggle a background metronome thread, and the first start or a resume
 * also starts a counter thread. Both threads poll shared fields (isPlayingMetronome,
 * metronomeThread, handlerTimer) and end once those are cleared or replaced. The spinners fill
 * selectedInstrumentModel, selectedTopicModel and selectedSubtopicModel, and changeButtonsState
 * and validation both require all three to be set with an id other than -1. Saving needs a
 * recording at mFilePath, so Record must run before Save, and a finished save moves mFilePath to a
 * fresh name.
 */
package com.cysalia.trackpracticetime;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.custom.LongPressView;
import com.cysalia.databinding.TrackPracticeTimeActivityBinding;
import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ScheduledPractice;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TimeSignatureModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.TrackPracticeTimeRequestModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.practicejournal.PracticeJournalListingActivity;
import com.cysalia.select_instruments.UserEditInstrumentActivity;
import com.cysalia.trackpracticetime.awards.AwardsActivity;
import com.cysalia.util.Args;
import com.cysalia.util.RecyclerItemClickListener;
import com.cysalia.util.Utills;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * The type Track practice time activity.
 */
public class TrackPracticeTimeActivity extends BaseActivity implements ITrackPracticeTimeView {

    /**
     * Log tag, used when the recorder fails to prepare.
     */
    private static final String TAG = TrackPracticeTimeActivity.class.getSimpleName();

    private ITrackPracticeTimePresenter presenter;
    /**
     * Request code matched in onRequestPermissionsResult to read the grant results for the array
     * below.
     */
    private static final int REQUEST_RUNTIME_PERMISSIONS = 200;
    /**
     * Both grant flags must end up true in onRequestPermissionsResult, or the activity finishes.
     */
    private boolean permissionToRecordAccepted = false;
    private boolean permissionToWriteExternalStorageAccepted = false;
    /**
     * The order matters: onRequestPermissionsResult reads the audio grant from position 0 and the
     * storage grant from position 1.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so every instance of this activity shares one path. initialize and
     * onSaveTrackPracticeTimeFinish replace it with a new timestamped .3gp name. startRecording
     * writes there, validation checks that the file exists, and the presenter receives it on save.
     */
    private static String mFilePath;
    private TrackPracticeTimeActivityBinding binding;
    /**
     * Read by the metronome thread once per beat. stopMetronome clears it, and the thread then
     * exits after its current sleep.
     */
    private boolean isPlayingMetronome;
    /**
     * The running metronome thread exits as soon as this field no longer points to it, so a new
     * start retires any older thread.
     */
    private Thread metronomeThread;
    /**
     * Stays null until the presenter answers, and also when it answers with null.
     * onClickEditInstrument does nothing while it is null.
     */
    private UserInstAndTopicRespModel userInstAndTopicRespModel;
    private List<InstrumentModel> mDataInstruments;
    private List<TopicModel> mDataTopic;
    private UserDetailsModel userDetailsModel;
    private InstrumentModel selectedInstrumentModel;
    private TopicModel selectedTopicModel;
    private SubtopicModel selectedSubtopicModel;
    /**
     * Holds the five signatures added in initialize. The dialog adapter is given this same list,
     * so selection and accent edits made in the dialog change these model objects directly.
     */
    private List<TimeSignatureModel> mDataTimeSignature = new ArrayList<>(12);
    private TimeSignatureAdapter mAdapterTimeSignature;
    private TimeSignatureModel selectedTimeSignatureModel;
    /**
     * Tempo in beats per minute, kept within 20 to 300 by the plus and minus controls. The
     * metronome sleeps 60000 / beatsRate ms per beat, so 120 gives 500 ms. It is also sent as BPM
     * on save.
     */
    private int beatsRate = 120;
    /**
     * Holds only the latest beep player. Each beat creates a new one, and each player releases
     * itself when its sound completes.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Counts beats since the last Stop. Taken modulo the accent count, it picks the circle and
     * sound for each beat. Only Stop resets it to 0, so a resume after Pause continues at the same
     * beat of the bar.
     */
    private int metronomeLoopIndex;
    /**
     * When false, playAccentBeep returns at once while the circles keep flashing. Record clears
     * it, and the metronome checkbox sets it either way.
     */
    private boolean isPlayingMetronomeSound = true;
    /**
     * Set in startRecording. It is nulled again when prepare fails, in stopRecording and in
     * onStop.
     */
    private MediaRecorder mRecorder = null;
    private Button btnStart;
    private Button btnStop;
    private Button btnRecord;
    /**
     * True only while a recorder is running. It stops a second Record, makes Stop call
     * stopRecording, and keeps changeButtonsState from touching the buttons.
     */
    private boolean isStartRecording = false;
    /**
     * Acts as the counter thread's token. It is created on the UI thread in startMetronome or
     * startRecording and nulled by Pause, Stop and onDestroy. The counter thread runs only while
     * this field still equals the handler it captured.
     */
    private Handler handlerTimer;
    /**
     * Empty until a radio tag is checked, and sent as it stands in the save request.
     */
    private String outcomeObservationTag = "";
    /**
     * The main-screen circle lit for the last beat. It is turned back to gray before the next
     * circle is lit.
     */
    private ImageView metronomeRedCircle;
    /**
     * Shared by both reminder pickers. It seeds their initial date and time and keeps the last
     * chosen values, so a reopened picker starts from the previous choice.
     */
    private Calendar calender = Calendar.getInstance();
    /**
     * Stays null until a time is picked. Only then is a reminder date added to the save request.
     */
    private Date reminderDate;
    /**
     * Elapsed practice time in milliseconds. startCountDown() sets it to 1000 when a count starts
     * (not on a resume after Pause), and save sends it as seconds.
     */
    private long millisTimer;
    /**
     * Set by Pause: the next start of the counter resumes millisTimer instead of resetting it.
     */
    private boolean isCounterPaused;
    private boolean isSpaceBeatProcessed;
    /**
     * Placeholder entries with id -1 and the text "<Customize>". They are put first in the topic
     * and subtopic lists for subscribed users. Picking one opens a dialog to create a custom
     * entry, and id -1 counts as "nothing chosen" in validation and changeButtonsState.
     */
    private TopicModel labelTopicModel;
    private SubtopicModel labelSubtopicModel;
    /**
     * Makes onDateSet act only once per showDatePickerDialog call, so at most one time picker
     * opens for each date picker.
     */
    private boolean isOnDateSetCalled;

    /**
     * Order matters here. The binding must exist before initialize touches its views. The
     * "user_detail" extra must be present, because its id is read at once for the instrument and
     * topic fetch, and that result arrives in onGetUserInstTopicListFinish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_practice_time);
        binding.setOnClickListener(new ClickListener());

        presenter = new TrackPracticeTimePresenterImpl(this);
        initialize();
        userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        presenter.getUserInstrumentAndTopicList(userDetailsModel.getId());
        // Keeps the screen on while this window is shown, so a long session is not cut off by the
        // display timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initialize() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.track_practice_time);
        // Only subscribed users get the save-and-notify button enabled here; otherwise it stays as
        // the layout defines it.
        if (Args.IS_USER_SUBSCRIBED) {
            binding.saveNotifyButton.setEnabled(true);
        }

        btnStart = (Button) findViewById(R.id.btn_start);
        btnStop = (Button) findViewById(R.id.btn_stop);
        btnRecord = (Button) findViewById(R.id.btn_record);
        // Five signatures are offered. Each is later shown as accentCount "/" accentRepeatCount,
        // and its accent count sets how many circles and beats a bar has.
        mDataTimeSignature.add(new TimeSignatureModel(1, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(2, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(3, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(4, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(5, 4, false));
        // The fourth entry is the initial selection. It must be set before setMetronomeData, which
        // reads it to draw the circles.
        selectedTimeSignatureModel = mDataTimeSignature.get(3);

        setMetronomeData();

        binding.txtBeatsRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertMetronomeProperties();
            }
        });

        setUpLongPress();

        // The answer arrives later in onRequestPermissionsResult, which closes the screen unless
        // both permissions are granted.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_RUNTIME_PERMISSIONS);

        // The file name is the current time in milliseconds under the app files directory, so each
        // session gets its own .3gp file.
        mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";

        // The placeholder topic has an empty subtopic list, so setUpDropDnSubtopic has a list to
        // read if it is ever passed this topic.
        labelTopicModel = new TopicModel();
        labelTopicModel.setId(-1);
        labelTopicModel.setSubTopicList(new ArrayList<SubtopicModel>(0));
        labelTopicModel.setTopicName("<Customize>");

        labelSubtopicModel = new SubtopicModel();
        labelSubtopicModel.setParentId(-1);
        labelSubtopicModel.setSubTopicName("<Customize>");
        labelSubtopicModel.setId(-1);

    }

    /**
     * Wires the main-screen tempo controls. A tap moves the tempo by one. A held press repeats the
     * step every 200 ms until release. Both ways clamp to 20..300, so at 300 the plus control does
     * nothing.
     */
    private void setUpLongPress() {

        binding.imvBeatsRateDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tempo is re-read from the shown text before the step, so the field and the
                // display agree even if the dialog changed the text.
                beatsRate = Integer.parseInt(binding.txtBeatsRate.getText().toString());
                if (beatsRate > 20) {
                    beatsRate--;
                    binding.txtBeatsRate.setText("" + beatsRate);
                }
            }
        });
        binding.imvBeatsRateInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beatsRate = Integer.parseInt(binding.txtBeatsRate.getText().toString());
                if (beatsRate < 300) {
                    beatsRate++;
                    binding.txtBeatsRate.setText("" + beatsRate);
                }
            }
        });

        binding.imvBeatsRateDec.setLongPressListener(new LongPressView.LongPressListener() {
            // This Handler is built while setUpLongPress runs on the UI thread. The Timer's own
            // thread posts each step through it, so the TextView is changed on the main thread.
            final Handler handler = new Handler();
            Timer timer;
            TimerTask timerTask;

            @Override
            public void onActionDown() {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (beatsRate > 20) {
                                    beatsRate--;
                                    binding.txtBeatsRate.setText("" + beatsRate);
                                }
                            }
                        });
                    }
                };
                // The first step runs at once and then every 200 ms. Holding for one second steps
                // about six times, for example from 120 down to 114.
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                // Cancelling ends the Timer's thread. The null check covers an up event that
                // arrives without a matching down.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });
        // The same repeat scheme as the decrement control, stepping up and stopping at 300.
        binding.imvBeatsRateInc.setLongPressListener(new LongPressView.LongPressListener() {
            final Handler handler = new Handler();
            Timer timer;
            TimerTask timerTask;

            @Override
            public void onActionDown() {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (beatsRate < 300) {
                                    beatsRate++;
                                    binding.txtBeatsRate.setText("" + beatsRate);
                                }
                            }
                        });
                    }
                };
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });
    }


    /**
     * The action-bar home arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Class listener class for all Widgets
     */
    public class ClickListener {

        /**
         * One button toggles. When the metronome is stopped it starts it and relabels itself
         * Pause. When it is playing it pauses it and relabels itself Resume. Starting also enables
         * Stop.
         */
        public void onClickStart() {
            if (!isPlayingMetronome) {
                btnStart.setText(getStr(R.string.pause));
                btnStart.setSelected(true);
                btnStop.setEnabled(true);
                btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                // startMetronome starts the counter only when handlerTimer is null, which is the
                // case on a first start or after a Pause.
                startMetronome();

            } else {
                btnStart.setText(getStr(R.string.resume));
                // A pause keeps metronomeLoopIndex and millisTimer, so the next Start resumes both
                // the beat position and the elapsed time.
                onClickPause();
            }

        }

        /**
         * Ends the session run: it resets Start, disables Stop, re-enables Record, stops the
         * metronome, ends any recording and ends the counter.
         */
        public void onClickStop() {
            btnStop.setEnabled(false);
            btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            btnStart.setSelected(false);
            btnStart.setText(getStr(R.string.start));

            btnRecord.setEnabled(true);
            btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

            stopMetronome();
            // Zeroing the index after stopMetronome lets the exiting metronome thread see 0 and
            // redraw all circles gray. A Pause leaves the index, so no redraw happens.
            metronomeLoopIndex = 0;
            // stopRecording is called only when a recorder really started, because mRecorder is
            // null otherwise.
            if (isStartRecording) {
                stopRecording();
                isStartRecording = false;
            }
            // Nulling the handler ends the counter thread. Clearing the pause flag makes the next
            // count start again from one second instead of resuming.
            handlerTimer = null;
            isCounterPaused = false;

        }

        /**
         * Starts a recording only when none is running. It disables itself, enables Stop, and
         * mutes the metronome beeps; the checkbox can turn them back on.
         */
        public void onClickRecord() {
            if (!isStartRecording) {
                btnRecord.setEnabled(false);
                btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                btnStop.setEnabled(true);
                btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                startRecording();
                isPlayingMetronomeSound = false;
                // Stays false when prepare failed, because startRecording then leaves mRecorder
                // null.
                isStartRecording = mRecorder != null;
            }


        }

        /**
         * Nothing is sent unless validation passes. The request is then built from the current
         * selections, fields and elapsed time.
         */
        public void onClickSave(boolean notifyTeachers) {
            if (!validation()) {
                return;
            }
            final TrackPracticeTimeRequestModel trackPracticeTimeRequestModel = new TrackPracticeTimeRequestModel();
            trackPracticeTimeRequestModel.setUserId(userDetailsModel.getId());
            trackPracticeTimeRequestModel.setInstrumentId(selectedInstrumentModel.getId());
            trackPracticeTimeRequestModel.setTopicId(selectedTopicModel.getId());
            trackPracticeTimeRequestModel.setSubTopicId(selectedSubtopicModel.getId());
            trackPracticeTimeRequestModel.setSongTitle(binding.etxtSongTitle.getText().toString());
            trackPracticeTimeRequestModel.setBPM(beatsRate);
            // Sent in the form accentCount/accentRepeatCount, matching the text shown on the main
            // screen.
            trackPracticeTimeRequestModel.setTimeSignature(selectedTimeSignatureModel.getAccentCount() + "/" + selectedTimeSignatureModel.getAccentRepeatCount());
            // Elapsed time in whole seconds; for example, millisTimer 65000 gives 65.
            trackPracticeTimeRequestModel.setPracticeTime((int) millisTimer / 1000);
            trackPracticeTimeRequestModel.setOutcomeObservation(binding.etxtOutcomeObservations.getText().toString());
            // The practice date is the moment of saving, not the start of the session.
            trackPracticeTimeRequestModel.setPracticeDate(Utills.getDateTimeStringServer(System.currentTimeMillis()));
            trackPracticeTimeRequestModel.setTag(outcomeObservationTag);
            trackPracticeTimeRequestModel.setUtcOffset(Utills.getUTCOffset());
            if(reminderDate!=null) {
                trackPracticeTimeRequestModel.setReminderDate(Utills.getDateTimeStringServer(reminderDate.getTime()));
            }
            // With notify, the presenter first fetches the teachers for this instrument, and
            // onNotifyTeachersListFetched shows the picker, which saves afterwards. Without
            // notify, the session and its recording path are saved at once.
            if (notifyTeachers) {
                presenter.getNotifyTeachersList(trackPracticeTimeRequestModel, (int) selectedInstrumentModel.getId());
            } else {
                presenter.saveTrackPracticeTime(trackPracticeTimeRequestModel, mFilePath);
            }

        }

        /**
         * Opens the instrument editor with request code 1. onActivityResult reloads the lists when
         * the result code is 1.
         */
        public void onClickEditInstrument() {

            if (userInstAndTopicRespModel == null) {
                return;
            }
            Intent intent = new Intent(mActivity, UserEditInstrumentActivity.class);
            // The cast requires the response list to be an ArrayList of Parcelable items; any
            // other list type throws ClassCastException here.
            intent.putParcelableArrayListExtra("instruments_list", (ArrayList<? extends Parcelable>) userInstAndTopicRespModel.getUserInstrumentsList());
            intent.putExtra("user_detail", userDetailsModel);
            startActivityForResult(intent, 1);
        }

        public void onClickAwards() {
            Intent intent = new Intent(mActivity, AwardsActivity.class);
            intent.putExtra("user_detail", userDetailsModel);
            startActivity(intent);
        }

        public void onClickRecordsByTag(String tag) {
        }

        /**
         * Each tag radio writes its enum name into outcomeObservationTag only when checked, so the
         * last checked tag is the one sent.
         */
        public void onClickOutcomeObservationGreenTag(View view) {
            if (((RadioButton) view).isChecked()) {
                outcomeObservationTag = OutcomeObservationTag.Topic.toString();
            }
        }
        public void onClickOutcomeObservationRedTag(View view) {
            if (((RadioButton) view).isChecked()) {
                outcomeObservationTag = OutcomeObservationTag.General.toString();
            }
        }
        /**
         * Opens the date picker, which then opens the time picker. The reminder is stored only
         * after a time is set.
         */
        public void onClickReminder() {
            showDatePickerDialog();
        }

        /**
         * The mute flag is read by playAccentBeep on every beat, so a switch takes effect at the
         * next beat.
         */
        public void onClickMetronomeSwitch(View view) {
            if (((CheckBox) view).isChecked()) {
                isPlayingMetronomeSound = true;
            } else {
                isPlayingMetronomeSound = false;
            }

        }
    }

    /**
     * Show metronome customize ui
     */
    private void showAlertMetronomeProperties() {
        // The dialog edits tempo and signature on its own controls. Save copies the adapter's
        // selection and the dialog tempo into the fields and redraws the main circles. Cancel
        // restores only the selected flags. initView builds the controls and the accent circles
        // for the current signature.
        new CustomAlertDialog(mActivity, R.layout.dialog_metronome_properties,
                true, null, getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                        // When another signature is chosen, the previous one's accent pattern is
                        // reset to all normal beats. The six slots cover up to five accents.
                        if (selectedTimeSignatureModel != mAdapterTimeSignature.getSelectedTimeSignatureModel()) {
                            selectedTimeSignatureModel.setSelected(false);
                            selectedTimeSignatureModel.setSpaceIndexes(new int[]{0, 0, 0, 0, 0, 0});
                        }
                        selectedTimeSignatureModel = mAdapterTimeSignature.getSelectedTimeSignatureModel();
                        final TextView txtBeatsRate = dialog.findViewById(R.id.txtBeatsRate);
                        // The dialog's own controls kept this text within 20..300, so the parsed
                        // tempo stays in range.
                        beatsRate = Integer.parseInt(txtBeatsRate.getText().toString());
                        setMetronomeData();
                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                // Cancel moves the selected flag back to the previous signature. Accent taps made
                // in the dialog were already written into the models and stay.
                if (selectedTimeSignatureModel != mAdapterTimeSignature
                        .getSelectedTimeSignatureModel()) {
                    mAdapterTimeSignature.getSelectedTimeSignatureModel().setSelected(false);
                    selectedTimeSignatureModel.setSelected(true);
                }
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {

                initMetronomeProperties(mainView);
                addAccentCirclesOnDialog(mainView,selectedTimeSignatureModel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is the circle's index string, set in addAccentCirclesOnDialog.
                        // Each tap cycles the value 0→1→2→0, shown yellow, red, gray, and writes
                        // it straight into the selected model's spaceIndexes.
                        int index = Integer.parseInt((String) view.getTag());
                        if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] == 0) {
                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] = 1;
                            ((ImageView) view).setImageResource(R.drawable.circle_red);
                        } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] == 1) {
                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] = 2;
                            ((ImageView) view).setImageResource(R.drawable.circle_gray);
                        } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] == 2) {
                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] = 0;
                            ((ImageView) view).setImageResource(R.drawable.circle_yellow);
                        }
                    }
                });

            }
        }.show();
    }

    /**
     * Initialize tempo,time signature recyclerview,circles data
     *
     * @param mainView ui view
     */
    private void initMetronomeProperties(View mainView) {
        // The dialog's tempo controls work on the dialog text through a local variable. The
        // beatsRate field is left unchanged until Save.
        final TextView txtBeatsRate = mainView.findViewById(R.id.txtBeatsRate);
        txtBeatsRate.setText("" + beatsRate);

        mainView.findViewById(R.id.imvBeatsRateDec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int beatsRate = Integer.parseInt(txtBeatsRate.getText().toString());
                if (beatsRate > 20) {
                    beatsRate--;
                    txtBeatsRate.setText("" + beatsRate);
                }
            }
        });
        mainView.findViewById(R.id.imvBeatsRateInc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int beatsRate = Integer.parseInt(txtBeatsRate.getText().toString());
                if (beatsRate < 300) {
                    beatsRate++;
                    txtBeatsRate.setText("" + beatsRate);
                }
            }
        });

        ((LongPressView) mainView.findViewById(R.id.imvBeatsRateDec))
                .setLongPressListener(new LongPressView.LongPressListener() {
            // Built on the UI thread while the dialog initialises, so the Timer's posts update the
            // dialog text on the main thread.
            final Handler handler = new Handler();
            Timer timer;
            TimerTask timerTask;

            @Override
            public void onActionDown() {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int beatsRate = Integer
                                        .parseInt(txtBeatsRate.getText().toString());
                                if (beatsRate > 20) {
                                    beatsRate--;
                                    txtBeatsRate.setText("" + beatsRate);
                                }
                            }
                        });
                    }
                };
                // Same 200 ms repeat as the main-screen controls, clamped at 20.
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });
        ((LongPressView) mainView.findViewById(R.id.imvBeatsRateInc))
                .setLongPressListener(new LongPressView.LongPressListener() {
            final Handler handler = new Handler();
            Timer timer;
            TimerTask timerTask;

            @Override
            public void onActionDown() {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int beatsRate = Integer.parseInt(txtBeatsRate
                                        .getText().toString());
                                if (beatsRate < 300) {
                                    beatsRate++;
                                    txtBeatsRate.setText("" + beatsRate);
                                }
                            }
                        });
                    }
                };
                // Same 200 ms repeat, clamped at 300.
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });

        // The adapter gets the shared signature list and the current selection, which it tracks
        // separately until Save copies it back.
        mAdapterTimeSignature = new TimeSignatureAdapter(mDataTimeSignature,
                selectedTimeSignatureModel);
        RecyclerView recyclerTimeSignature = (RecyclerView) mainView
                .findViewById(R.id.recycler_time_signature);
        recyclerTimeSignature.setAdapter(mAdapterTimeSignature);
        ((RecyclerView) mainView.findViewById(R.id.recycler_time_signature))
                .addOnItemTouchListener(new RecyclerItemClickListener(mActivity,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping the signature that is already selected does nothing. Otherwise
                        // the selected flag moves, the list refreshes and the accent circles are
                        // rebuilt for the new signature.
                        if (mAdapterTimeSignature.getSelectedTimeSignatureModel() == mDataTimeSignature.get(position)) {
                            return;
                        }
                        mAdapterTimeSignature.getSelectedTimeSignatureModel().setSelected(false);
                        mDataTimeSignature.get(position).setSelected(true);
                        mAdapterTimeSignature.setSelectedTimeSignatureModel(mDataTimeSignature.get(position));
                        mAdapterTimeSignature.notifyDataSetChanged();

                        // The circle listener is built again for the new row. It uses the same
                        // 0→1→2→0 cycle on whichever model the adapter holds as selected.
                        addAccentCirclesOnDialog(mainView,mAdapterTimeSignature.getSelectedTimeSignatureModel(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int index = Integer.parseInt((String) view.getTag());

                                if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] == 0) {
                                    mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] = 1;
                                    ((ImageView) view).setImageResource(R.drawable.circle_red);
                                } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] == 1) {
                                    mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] = 2;
                                    ((ImageView) view).setImageResource(R.drawable.circle_gray);
                                } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] == 2) {
                                    mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[index] = 0;
                                    ((ImageView) view).setImageResource(R.drawable.circle_yellow);
                                }

                            }
                        });

                    }
                }));

    }

    /**
     * Displays accent circles based on time signature and set tags and click listeners
     */
    private void addAccentCirclesOnDialog(final View mainView,TimeSignatureModel timeSignatureModel, View.OnClickListener listener) {

        // Rebuilds the dialog's accent row. It keeps the layout's first circle and adds one more
        // per extra beat, copying the layout params and side padding. Colors come from
        // spaceIndexes: 0 yellow, 1 red, 2 gray. For an accent count of 3, it shows three circles
        // tagged "0", "1" and "2".
        LinearLayout llMetronomeLargeDot = mainView.findViewById(R.id.llMetronomeLargeDot);
        ImageView imvLargeFirst = mainView.findViewById(R.id.imvLargeFirst);
        // Removing all views first makes repeated calls replace the row instead of appending to
        // it. The first circle is then put back as its first child.
        llMetronomeLargeDot.removeAllViews();
        llMetronomeLargeDot.addView(imvLargeFirst);
        imvLargeFirst.setTag("0");

        if (timeSignatureModel.getSpaceIndexes()[0] == 0) {
            imvLargeFirst.setImageResource(R.drawable.circle_yellow);
        } else if (timeSignatureModel.getSpaceIndexes()[0] == 1) {
            imvLargeFirst.setImageResource(R.drawable.circle_red);
        } else if (timeSignatureModel.getSpaceIndexes()[0] == 2) {
            imvLargeFirst.setImageResource(R.drawable.circle_gray);
        }
        imvLargeFirst.setOnClickListener(listener);

        // The loop starts at 1 because circle 0 is the layout's own view. spaceIndexes must hold
        // at least accentCount entries.
        for (int i = 1; i < timeSignatureModel.getAccentCount(); i++) {

            ImageView imageView = new ImageView(mActivity);
            imageView.setLayoutParams(imvLargeFirst.getLayoutParams());
            imageView.setImageResource(R.drawable.circle_yellow);
            imageView.setPadding(imvLargeFirst.getPaddingLeft(), 0, imvLargeFirst.getPaddingRight(),
                    0);
            llMetronomeLargeDot.addView(imageView);
            if (timeSignatureModel.getSpaceIndexes()[i] == 0) {
                imageView.setImageResource(R.drawable.circle_yellow);
            } else if (timeSignatureModel.getSpaceIndexes()[i] == 1) {
                imageView.setImageResource(R.drawable.circle_red);
            } else if (timeSignatureModel.getSpaceIndexes()[i] == 2) {
                imageView.setImageResource(R.drawable.circle_gray);
            }
            imageView.setTag("" + i);
            imageView.setOnClickListener(listener);
        }

    }

    /**
     * Initial ui on screen
     */
    private void setMetronomeData() {
        // Shows the tempo and signature, then rebuilds the main circle row the same way as the
        // dialog row. All circles start gray until the metronome lights one.
        binding.txtBeatsRate.setText("" + beatsRate);
        binding.txtTmSignature.setText("" + selectedTimeSignatureModel.getAccentCount() + "/"
                + selectedTimeSignatureModel.getAccentRepeatCount());
        binding.llMetronomeAccentCircle.removeAllViews();
        binding.imvMetronomeAccentCircle.setImageResource(R.drawable.circle_gray);
        binding.llMetronomeAccentCircle.addView(binding.imvMetronomeAccentCircle);

        for (int i = 1; i < selectedTimeSignatureModel.getAccentCount(); i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setLayoutParams(binding.imvMetronomeAccentCircle.getLayoutParams());
            imageView.setImageResource(R.drawable.circle_gray);
            imageView.setPadding(binding.imvMetronomeAccentCircle.getPaddingLeft(), 0,
                    binding.imvMetronomeAccentCircle.getPaddingRight(), 0);
            binding.llMetronomeAccentCircle.addView(imageView);
        }
    }

    /**
     * method to start metronome
     */
    private void startMetronome() {
        // Sets the flag before the thread starts, so the loop condition is true on its first
        // check.
        isPlayingMetronome = true;

        metronomeThread = new Thread() {
            @Override
            public void run() {
                // The loop exits when the flag is cleared or a newer thread has replaced this one.
                // It checks only after each sleep, so stopping takes up to one beat interval.
                while (isPlayingMetronome && metronomeThread == this) {
                    // For example, an accent count of 4 at loop index 6 gives beat position 2.
                    int index = metronomeLoopIndex % selectedTimeSignatureModel.getAccentCount();
                    // A value of 2 plays no sound, but the circle below still lights dark gray for
                    // that beat.
                    if (selectedTimeSignatureModel.getSpaceIndexes()[index] == 0) {
                        playAccentBeep("beep_normal.mp3");
                    } else if (selectedTimeSignatureModel.getSpaceIndexes()[index] == 1) {
                        playAccentBeep("beep_accented.mp3");
                    }

                    changeMetronomeCircleColor(index,
                            selectedTimeSignatureModel.getSpaceIndexes()[index]);

                    metronomeLoopIndex++;
                    try {
                        // Integer milliseconds per beat: 120 gives 500 and 70 gives 857. beatsRate
                        // is read again each beat, so a tempo change applies at the next beat.
                        Thread.sleep(60 * 1000 / beatsRate);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Only a Stop resets the index to 0, so only then are the circles redrawn gray.
                // The redraw is posted to the UI thread because it changes views.
                if (metronomeLoopIndex == 0) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setMetronomeData();
                        }
                    });
                }

            }
        };
        metronomeThread.start();
        // A counter already running, for example one started by Record, is not started twice.
        if (handlerTimer == null) {
            handlerTimer = new Handler();
            startCountDown();
        }
    }

    /**
     * Posts to the UI thread. It turns the previously lit circle gray, then lights the child at
     * index by colorType: 0 yellow, 1 red, 2 dark gray. index must be below the row's child count,
     * so the row must have been built for the current signature.
     */
    private void changeMetronomeCircleColor(final int index, final int colorType) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (metronomeRedCircle != null) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_gray);
                }
                metronomeRedCircle = (ImageView) binding.llMetronomeAccentCircle.getChildAt(index);
                if (colorType == 0) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_yellow);
                } else if (colorType == 1) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_red);
                } else if (colorType == 2) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_dark_gray);
                }
            }
        });

    }

    /**
     * Only clears the flag. The metronome thread notices it after its current sleep and finishes
     * on its own.
     */
    private void stopMetronome() {
        isPlayingMetronome = false;
    }

    /**
     * Play sounds for accent on metronome beats
     *
     * @param soundName asset sound file name
     */
    private void playAccentBeep(String soundName) {
        // Runs on the metronome thread. Each beat creates and prepares a new player from the app
        // assets and releases it on completion. On any of the caught errors, the trace is printed
        // and that beat stays silent.
        if(!isPlayingMetronomeSound){
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor descriptor = getAssets().openFd(soundName);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.start();
        } catch (IllegalArgumentException | IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * On leaving the screen, it stops the metronome thread, releases the latest beep player and
     * releases any recorder.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopMetronome();
        if (mediaPlayer != null) {
            // The catch also covers a player that its completion listener has already released,
            // where isPlaying throws IllegalStateException.
            try {

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Clearing the flag keeps a later Stop from calling stopRecording on the now-null
        // recorder.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            isStartRecording = false;
        }
    }

    /**
     * Pause the counter.Stop metronome
     */
    private void onClickPause() {
        // Nulling the handler ends the counter thread. The paused flag makes the next counter
        // start resume millisTimer. metronomeLoopIndex is kept, so the metronome resumes mid-bar.
        handlerTimer = null;
        isCounterPaused = true;
        stopMetronome();

    }

    /**
     * Dialog to select the teachers to notify
     *
     * @param trackPracticeTimeRequestModel Save track practice data model
     * @param teacherList                   teacher list
     */
    private void showAlertNotifyTeachers(final TrackPracticeTimeRequestModel trackPracticeTimeRequestModel,
                                         final List<UserDetailsModel> teacherList) {
        // Lists the teachers, and a tap toggles each one. Done joins the ids of the selected
        // teachers with commas, so teachers 4 and 9 give "4,9", then saves the session. If none
        // are selected, a toast shows and the dialog stays open. Cancel closes the dialog without
        // saving.
        new CustomAlertDialog(mActivity, R.layout.dialog_notify_teachers, true, getStr(R.string.select_teacher),
                getStr(R.string.done), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                for (int i = 0; i < teacherList.size(); i++) {
                    UserDetailsModel teacherModel = teacherList.get(i);
                    if (teacherModel.isSelected()) {
                        if (TextUtils.isEmpty(trackPracticeTimeRequestModel.getNotifyUsersList())) {
                            trackPracticeTimeRequestModel.setNotifyUsersList("" + teacherModel.getId());
                        } else {
                            trackPracticeTimeRequestModel.setNotifyUsersList(trackPracticeTimeRequestModel.getNotifyUsersList() + "," + teacherModel.getId());
                        }
                    }
                }
                if (TextUtils.isEmpty(trackPracticeTimeRequestModel.getNotifyUsersList())) {
                    showToast("Please select at least one teacher");
                    return;
                }
                dialog.dismiss();
                presenter.saveTrackPracticeTime(trackPracticeTimeRequestModel, mFilePath);
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                // A tap flips that teacher's selected flag in the shared list and refreshes the
                // adapter, so Done reads the flags from the same objects.
                final NotifyTeachersListAdapter notifyTeachersListAdapter = new NotifyTeachersListAdapter(teacherList);
                ((RecyclerView) mainView.findViewById(R.id.recycler_notify_teacher)).setAdapter(notifyTeachersListAdapter);
                ((RecyclerView) mainView.findViewById(R.id.recycler_notify_teacher))
                        .addOnItemTouchListener(new RecyclerItemClickListener(mActivity,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                UserDetailsModel userDetailsModel = teacherList.get(position);
                                userDetailsModel.setSelected(!userDetailsModel.isSelected());
                                notifyTeachersListAdapter.notifyDataSetChanged();
                            }
                        }));
            }
        }.show();

    }

    /**
     * A null or empty teacher list shows no dialog, and the session is then not saved.
     */
    @Override
    public void onNotifyTeachersListFetched(TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, List<UserDetailsModel> teacherList) {
        if (teacherList != null && teacherList.size() > 0) {
            showAlertNotifyTeachers(trackPracticeTimeRequestModel, teacherList);
        }
    }

    /**
     * A null list does nothing and an empty list shows a toast. Otherwise the entries are passed
     * to the journal listing screen.
     */
    @Override
    public void onPracticeByTagListFetched(List<PracticeJournalResponseModel> practiceJournalList) {
        if (practiceJournalList != null) {
            if (practiceJournalList.size() > 0) {
                Intent intent = new Intent(mActivity, PracticeJournalListingActivity.class);
                intent.putParcelableArrayListExtra("practice_journal_list", (ArrayList<? extends Parcelable>) practiceJournalList);
                startActivity(intent);
            } else {
                showToast("No record found");
            }

        }
    }

    /**
     * Validation is used to check if the all field are filled or not.
     */
    private boolean validation() {
        // Checks run in order and the first failure shows its toast. A selection whose id is -1
        // counts as missing.
        if (selectedInstrumentModel == null) {
            showToast("Please select Instrument");
            return false;
        } else if (selectedTopicModel == null || selectedTopicModel.getId() == -1) {
            showToast("Please select Topic");
            return false;
        } else if (selectedSubtopicModel == null || selectedSubtopicModel.getId() == -1) {
            showToast("Please select Subtopic");
            return false;
        } else if (TextUtils.isEmpty(binding.etxtOutcomeObservations.getText().toString())) {
            showToast("Please enter Outcome/Observations");
            return false;
        } else if (!(new File(mFilePath).exists())) {
            showToast("Please record your practice");
            return false;
        }

        return true;
    }

    /**
     * Start recording practice
     */
    private void startRecording() {
        // Source, format, output file and encoder are set in this order because MediaRecorder
        // needs the output format set before the encoder and before prepare.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // A failed prepare is logged, and the recorder is released without being started.
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            return;
        }
        mRecorder.start();
        // Recording alone also starts the counter when it is not already running.
        if (handlerTimer == null) {
            handlerTimer = new Handler();
            startCountDown();
        }
    }

    /**
     * Stop Recording practice
     */
    private void stopRecording() {
        // Called only while isStartRecording is true, so mRecorder is non-null here.
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the handler ends any running counter thread at its next check.
        handlerTimer = null;
        presenter.onDestroy();
    }

    /**
     * Results are read by their position in the permissions array. When fewer results come back,
     * for example from an interrupted request, the flags keep their earlier values.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_RUNTIME_PERMISSIONS:
                if (grantResults.length < this.permissions.length) break;
                permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                permissionToWriteExternalStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                break;
        }
        // The screen closes unless both recording and storage permission are granted.
        if (!permissionToRecordAccepted) finish();
        if (!permissionToWriteExternalStorageAccepted) finish();
    }

    @Override
    public void onGetUserInstTopicListFinish(UserInstAndTopicRespModel userInstAndTopicRespModel) {
        // Stored even when null, which keeps onClickEditInstrument from opening the editor.
        this.userInstAndTopicRespModel = userInstAndTopicRespModel;
        if (userInstAndTopicRespModel == null) {
            return;
        }
        // Topics are set up only when the instrument list is present.
        if (userInstAndTopicRespModel.getUserInstrumentsList() != null) {
            mDataInstruments = userInstAndTopicRespModel.getUserInstrumentsList();
            setUpDropDnInstruments(mDataInstruments);
            mDataTopic = userInstAndTopicRespModel.getTopicList();
            setUpDropDnTopic(mDataTopic);
        }
    }

    @Override
    public void onSaveTrackPracticeTimeFinish() {
        // The saved recording is not sent again: the next session records into a new file.
        mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";
    }

    /**
     * A new topic is inserted at index 1, right after the first entry, which is the "<Customize>"
     * label for subscribed users. The new topic is selected and its subtopics are loaded. A null
     * result clears the spinner text.
     */
    @Override
    public void onTopicAdded(TopicModel createNewTopic) {
        if (createNewTopic != null) {
            mDataTopic.add(1, createNewTopic);
            binding.spinnerTopic.setText(createNewTopic.getTopicName());
            selectedTopicModel = createNewTopic;
            setUpDropDnTopic(mDataTopic);
            setUpDropDnSubtopic(createNewTopic);
        } else {
            binding.spinnerTopic.setText("");
        }
    }

    /**
     * These presenter callbacks leave this screen unchanged.
     */
    @Override
    public void onSubTopicEdited(SubtopicModel selectedSubtopicModel) {

    }

    @Override
    public void onSubTopicDeleted(SubtopicModel selectedSubtopicModel) {

    }

    @Override
    public void onTopicEdited(TopicModel selectedTopicModel) {

    }

    @Override
    public void onTopicDeleted(TopicModel selectedTopicModel) {

    }


    @Override
    public void onScheduledPracticeFetched(ArrayList<ScheduledPractice> trackPracticeTimeModelList) {

    }

    @Override
    public void onScheduledPracticeCompleted() {

    }

    @Override
    public void onScheduledPracticeDeleted() {

    }

    @Override
    public void onSchedulerSet() {

    }

    /**
     * A new subtopic goes into its parent topic's list at index 1, after the first entry, and is
     * selected. A null result clears the subtopic text.
     */
    @Override
    public void onSubtopicAdded(TopicModel topicModel, SubtopicModel createNewSubtopic) {
        if (createNewSubtopic != null) {
            binding.spinnerSubtopic.setText(createNewSubtopic.getSubTopicName());
            selectedSubtopicModel = createNewSubtopic;
            topicModel.getSubTopicList().add(1, createNewSubtopic);
            setUpDropDnSubtopic(topicModel);
        } else {
            binding.spinnerSubtopic.setText("");

        }
    }

    /**
     * Setup drop dn. instruments
     *
     * @param mDataInstruments instruments list
     */
    private void setUpDropDnInstruments(List<InstrumentModel> mDataInstruments) {
        // With no instruments, the spinner keeps whatever items it had.
        if (mDataInstruments == null || mDataInstruments.size() == 0) {
            return;
        }

        binding.spinnerInstrument.setItems(mDataInstruments);
        binding.spinnerInstrument.setVisibleItemNo(4);
        binding.spinnerInstrument.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item is read from the field list. The shown caller passes that same list in.
                InstrumentModel instrumentModel = TrackPracticeTimeActivity.this.mDataInstruments.get(position);
                // Picking the instrument already selected changes nothing.
                if (selectedInstrumentModel != null
                        && selectedInstrumentModel.getId() == instrumentModel.getId()) {
                    return;
                }
                selectedInstrumentModel = instrumentModel;
                binding.spinnerInstrument.setText(selectedInstrumentModel.getName());
                changeButtonsState();

            }
        });
    }

    /**
     * Setup drop dn. topic
     *
     * @param mDataTopic topic list
     */
    private void setUpDropDnTopic(List<TopicModel> mDataTopic) {
        // For subscribed users, the label topic goes first. The contains check keeps it from being
        // added again on repeated setups.
        if (mDataTopic == null) {
            return;
        }
        if(Args.IS_USER_SUBSCRIBED) {
            if (!mDataTopic.contains(labelTopicModel)) {
                mDataTopic.add(0, labelTopicModel);
            }
        }

        binding.spinnerTopic.setItems(mDataTopic);
        binding.spinnerTopic.setVisibleItemNo(4);
        binding.spinnerTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                TopicModel topicModel = TrackPracticeTimeActivity.this.mDataTopic.get(position);
                // Re-picking the same real topic is ignored, but the -1 label always goes on, so
                // it reopens the custom-topic dialog.
                if (selectedTopicModel != null && selectedTopicModel.getId() == topicModel.getId()
                        && topicModel.getId() != -1) {
                    return;
                }
                selectedTopicModel = topicModel;
                binding.spinnerTopic.setText(selectedTopicModel.getTopicName());
                changeButtonsState();
                // The song title field is editable only for a topic named "Song", compared without
                // case.
                if(selectedTopicModel.getTopicName().equalsIgnoreCase("Song")){
                    binding.etxtSongTitle.setEnabled(true);
                }else{
                    binding.etxtSongTitle.setEnabled(false);
                }
                // The label opens the custom-topic dialog instead of loading subtopics, so the
                // subtopic spinner keeps its previous items.
                if (selectedTopicModel.getId() == -1) {
                    showAlertCustomTopic();
                } else {
                    setUpDropDnSubtopic(topicModel);
                }
            }
        });
    }

    /**
     * Setup drop dn. subtopic
     *
     * @param topicModel parent topic
     */
    private void setUpDropDnSubtopic(final TopicModel topicModel) {
        // A topic without a subtopic list leaves the subtopic spinner as it was.
        if (topicModel.getSubTopicList() == null) {
            return;
        }

        // The subtopic label is added only for subscribed users and only for topics marked
        // customizable. The contains check prevents duplicates.
        if (Args.IS_USER_SUBSCRIBED && topicModel.isCustomize()) {
            if (!topicModel.getSubTopicList().contains(labelSubtopicModel)) {
                topicModel.getSubTopicList().add(0, labelSubtopicModel);
            }
        }

        binding.spinnerSubtopic.setItems(topicModel.getSubTopicList());
        binding.spinnerSubtopic.setVisibleItemNo(4);
        binding.spinnerSubtopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item is read from the list of the topic this spinner was set up with, which
                // is the list this spinner shows.
                SubtopicModel subtopicModel = topicModel.getSubTopicList().get(position);
                if (selectedSubtopicModel != null
                        && selectedSubtopicModel.getId() == subtopicModel.getId()
                        && subtopicModel.getId() != -1) {
                    return;
                }
                selectedSubtopicModel = subtopicModel;
                binding.spinnerSubtopic.setText(selectedSubtopicModel.getSubTopicName());
                changeButtonsState();
                // Picking the -1 label opens the dialog that creates a subtopic under this topic.
                if (selectedSubtopicModel.getId() == -1) {
                    showAlertCustomSubtopic(topicModel);
                }

            }
        });
    }

    /**
     * Enable btn based on selected ui properties
     */
    private void changeButtonsState() {
        // Start is enabled only when an instrument, a real topic and a real subtopic are all
        // chosen. Record is also enabled for subscribed users.
        if(selectedInstrumentModel==null){
            return;
        }
        if(selectedTopicModel==null||selectedTopicModel.getId()==-1){
            return;
        }
        if(selectedSubtopicModel==null||selectedSubtopicModel.getId()==-1){
            return;
        }
        // While the metronome or a recording runs, the buttons are left alone, since Start is then
        // acting as Pause.
        if (isPlayingMetronome || isStartRecording) {
            return;
        }
        btnStart.setEnabled(true);
        if(Args.IS_USER_SUBSCRIBED) {
            btnRecord.setEnabled(true);
            btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }

        btnStart.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    }

    /**
     * Dialog to add custom topic
     */
    private void showAlertCustomTopic() {
        // Asks for a new topic name. A blank name shows a toast and keeps the dialog open.
        // Otherwise the presenter creates the topic and onTopicAdded selects it.
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false,
                getStr(R.string.add_topic), getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        EditText etxtTopicName = dialog.findViewById(R.id.etxt_topic_name);
                        // The emptiness check uses the trimmed text, but the text is sent
                        // untrimmed.
                        if (TextUtils.isEmpty(etxtTopicName.getText().toString().trim())) {
                            showToast("Please enter topic name");
                            return;
                        }
                        dialog.dismiss();
                        CustomTopicRequestModel customTopicRequestModel = new CustomTopicRequestModel();
                        customTopicRequestModel.setTopicName(etxtTopicName.getText().toString());
                        customTopicRequestModel.setUserId(userDetailsModel.getId());
                        presenter.createNewCustomTopic(customTopicRequestModel);

                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                // Cancel clears the shown text, but selectedTopicModel stays the -1 label, so
                // validation still fails until a real topic is picked.
                binding.spinnerTopic.setText("");
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
            }
        }.show();
    }

    /**
     * Dialog to add Custom subtopic
     *
     * @param topicModel parent topic
     */
    private void showAlertCustomSubtopic(final TopicModel topicModel) {
        // Reuses the topic dialog layout with a subtopic heading. The new subtopic is created
        // under the given parent topic, and onSubtopicAdded selects it.
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false,
                getStr(R.string.add_sub_topic), getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        EditText etxtTopicName = dialog.findViewById(R.id.etxt_topic_name);
                        if (TextUtils.isEmpty(etxtTopicName.getText().toString().trim())) {
                            showToast("Please enter sub topic name");
                            return;
                        }
                        dialog.dismiss();
                        CustomSubtopicRequestModel subtopicModel = new CustomSubtopicRequestModel();
                        subtopicModel.setSubTopicName(etxtTopicName.getText().toString());
                        subtopicModel.setUserId(userDetailsModel.getId());
                        subtopicModel.setParentId(topicModel.getId());
                        presenter.createNewCustomSubtopic(topicModel, subtopicModel);

                    }
                }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                // As with topics, the selection stays the -1 label after Cancel, so Save is
                // refused until a real subtopic is chosen.
                binding.spinnerSubtopic.setText("");
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                TextView txtHeading = mainView.findViewById(R.id.txt_label);
                txtHeading.setText(getStr(R.string.sub_topic_name));

            }
        }.show();
    }

    /**
     * Method to start counter
     */
    private void startCountDown() {
        // Counts up once per second until handlerTimer becomes null or is replaced.
        final boolean isResume = isCounterPaused;
        // The pause flag is used up here, so only the first start after a Pause resumes; later
        // starts reset.
        isCounterPaused = false;
        // The captured handler is compared with the field each second. Pause, Stop and onDestroy
        // null the field and a later start installs a new handler, so an older thread exits at its
        // next check.
        final Handler handler = handlerTimer;
        new Thread() {
            public void run() {
                // The display starts at 00:00:01; a resume goes on from the paused time.
                if (!isResume)
                    millisTimer = 1000;
                while (handler != null && handlerTimer == handler) {
                    // Splits the elapsed time into hours, minutes and seconds. For example,
                    // 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05".
                    final long hrs = TimeUnit.MILLISECONDS.toHours(millisTimer);
                    final long min = TimeUnit.MILLISECONDS.toMinutes(millisTimer
                            - TimeUnit.HOURS.toMillis(hrs));
                    final long sec = TimeUnit.MILLISECONDS.toSeconds(millisTimer
                            - TimeUnit.HOURS.toMillis(hrs) - TimeUnit.MINUTES.toMillis(min));
                    // The handler was created on the UI thread, so the text update runs on the
                    // main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            binding.txtTimer.setText(String.format("%1$02d", hrs) + ":"
                                    + String.format("%1$02d", min) + ":"
                                    + String.format("%1$02d", sec));

                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The second is added after the sleep, so each displayed value stays up for
                    // about one second.
                    millisTimer += 1000;
                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads instruments and topics whenever the result code is 1, whatever the request code
        // was.
        if (resultCode == 1) {
            presenter.getUserInstrumentAndTopicList(userDetailsModel.getId());
        }
    }

    private void showDatePickerDialog() {
        // Reset on each call so the new date picker may open one time picker.
        isOnDateSetCalled=false;
        DatePickerDialog mDialogDate = new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        if(!isOnDateSetCalled) {
                            isOnDateSetCalled=true;
                            showTimePickerDialog(year, monthOfYear, dayOfMonth);
                        }

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DATE));
        // The minimum date is two seconds before now, so today stays selectable while earlier days
        // are blocked.
        mDialogDate.getDatePicker()
                .setMinDate(Calendar.getInstance().getTimeInMillis() - 2000);
        mDialogDate.show();
    }

    /**
     * Starts from the hour and minute held in calender, in 12-hour mode. The chosen date and time
     * are written back into calender.
     */
    private void showTimePickerDialog(final int year, final int monthOfYear, final int dayOfMonth) {


        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calender.set(Calendar.MINUTE, minute);
                // Seconds are zeroed so the reminder falls on a whole minute.
                calender.set(Calendar.SECOND, 0);

                calender.set(Calendar.YEAR, year);
                calender.set(Calendar.MONTH, monthOfYear);
                calender.set(Calendar.DATE, dayOfMonth);
                // Calendar.getTime returns a new Date, so later changes to calender do not alter
                // the stored reminder.
                reminderDate = calender.getTime();
                // Shown as day, short month name and year, then 12-hour time with an AM/PM marker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                binding.txtReminder.setText(simpleDateFormat.format(calender.getTime()));
            }
        }, calender.get(Calendar.HOUR_OF_DAY), calender.get(Calendar.MINUTE),false).show();
    }
}

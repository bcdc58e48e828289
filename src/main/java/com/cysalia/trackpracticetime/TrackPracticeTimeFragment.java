/*
 * Runs a practice-session screen where the user picks an instrument, topic and subtopic, runs a
 * metronome with an elapsed-time counter, can record audio through the hosting TestActivity, and
 * saves the session through the presenter with observations, a tag and an optional reminder.
 * Drop-down data comes either from the presenter via onGetUserInstTopicListFinish, or from the
 * arguments when the screen is restored after minimizing; in that case tempo, elapsed time and
 * button captions are read back from TestActivity. The metronome and the counter tick on
 * java.util.Timer threads and hand UI updates to the main thread through runOnUiThread or a
 * Handler. Presenter callbacks for adding, editing and deleting custom topics and subtopics change
 * the in-memory lists and rebuild the drop-downs.
 */
package com.cysalia.trackpracticetime;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.custom.LongPressView;
import com.cysalia.databinding.FragmentTrackPracticeTimeBinding;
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
import com.cysalia.practicejournal.PracticeJournalListAdapter;
import com.cysalia.select_instruments.UserEditInstrumentActivity;
import com.cysalia.student.fragment.mylesson.PracticeOnDocFragment;
import com.cysalia.trackpracticetime.awards.AwardsActivity;
import com.cysalia.util.Args;
import com.cysalia.util.RecyclerItemClickListener;
import com.cysalia.util.Utills;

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
 * View side of the practice-time screen: ITrackPracticeTimeView receives presenter results, and
 * TestActivity.BackPressCallback turns a back press into the same minimize action as the minimize
 * button.
 */
public class TrackPracticeTimeFragment extends BaseFragment implements ITrackPracticeTimeView, TestActivity.BackPressCallback {
    private static final String TAG = TrackPracticeTimeActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions in initialize and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_RUNTIME_PERMISSIONS = 200;
    /**
     * Circle lit for the most recent beat; the next beat resets it to gray before lighting its own
     * circle, so at most one circle is colored at a time.
     */
    private ImageView metronomeRedCircle;
    private List<InstrumentModel> mDataInstruments;
    private List<TopicModel> mDataTopic;
    private FragmentTrackPracticeTimeBinding binding;
    private ITrackPracticeTimePresenter presenter;
    private TopicModel selectedTopicModel;
    private SubtopicModel selectedSubtopicModel;
    /**
     * Placeholder topic with id -1, inserted at position 0 of the topic list; picking it opens the
     * add-topic dialog. Validation and changeButtonsState both reject id -1, so it can never be
     * saved.
     */
    private TopicModel labelTopicModel;
    /**
     * Placeholder subtopic with id -1 and parent -1, inserted at position 0 of a custom topic's
     * subtopic list; picking it opens the add-subtopic dialog.
     */
    private SubtopicModel labelSubtopicModel;
    private UserDetailsModel userDetailsModel;
    private UserInstAndTopicRespModel userInstAndTopicRespModel;
    private InstrumentModel selectedInstrumentModel;
    /**
     * True from startMetronome until stopMetronome; while set, the tempo controls ignore input,
     * Save is refused and the record-by-tag lookups return early.
     */
    private boolean isPlayingMetronome;
    private TimerTask timerTaskMetronome;
    private Timer timerMetronome;
    /**
     * Filled in initialize with five signatures, 1/4 to 5/4; 12 is only the initial capacity of
     * the ArrayList.
     */
    private List<TimeSignatureModel> mDataTimeSignature = new ArrayList<>(12);
    private TimeSignatureModel selectedTimeSignatureModel;
    private TimeSignatureAdapter mAdapterTimeSignature;
    /**
     * Counts beats played since the last reset. Modulo the beat count of the signature it gives
     * the circle to light, so a pause keeps the position within the bar and a stop or a signature
     * change resets it to 0.
     */
    private int metronomeLoopIndex;
    /**
     * Tempo in beats per minute. The plus and minus controls keep it between 20 and 300, and
     * startMetronome derives the tick period from it.
     */
    private int beatsRate = 120;
    private boolean isSpaceBeatProcessed;
    /**
     * When false, playAccentBeep returns at once and beats are only shown. Recording clears it and
     * the Stop button sets it back to true.
     */
    private boolean isPlayingMetronomeSound = true;
    private MediaPlayer mediaPlayer;
    private MediaRecorder mRecorder = null;
    private boolean isStartRecording = false;
    private static String mFilePath;
    private Button btnStart, btnStop, btnRecord;
    private boolean permissionToRecordAccepted = false;
    private boolean permissionToWriteExternalStorageAccepted = false;
    /**
     * Order matters: onRequestPermissionsResult reads index 0 as the audio result and index 1 as
     * the storage result.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Either empty or the string form of an OutcomeObservationTag value, set by the green and red
     * tag checkboxes and sent with the save request.
     */
    private String outcomeObservationTag = "";
    /**
     * Handler bound to the thread that built the fragment; the counter's background ticks post
     * their text updates through it.
     */
    private Handler handlerTimer = new Handler();
    private Timer timerCountDown;
    private TimerTask timerTaskCountDown;
    /**
     * Elapsed practice time in milliseconds. Each counter tick adds 1000, pausing leaves it as is,
     * and the save sends it divided by 1000 as seconds.
     */
    private long millisTimer;
    /**
     * Holds the last reminder date and time chosen; both pickers open on its current fields.
     */
    private Calendar calender = Calendar.getInstance();
    /**
     * Null until the time picker sets a reminder; the save only sends a reminder date when this is
     * non-null.
     */
    private Date reminderDate;
    /**
     * True when the screen is rebuilt after minimizing; topics then come from the arguments and no
     * placeholder topic is inserted.
     */
    private boolean IS_FROM_MINIMIZED = false;
    /**
     * Makes sure the time picker opens only once per date dialog, even if onDateSet is delivered
     * more than once.
     */
    private boolean isOnDateSetCalled;

    /**
     * Factory for a fresh screen. It only stores the user; "from_minimized" is absent and read as
     * false, so the instrument and topic lists are fetched from the presenter.
     */
    public static TrackPracticeTimeFragment newInstance(UserDetailsModel userDetailsModel) {
        TrackPracticeTimeFragment fragment = new TrackPracticeTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetailsModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory used to restore a minimized session. setUpFromMinimized treats the first topic in
     * topicList as the selected topic and its first subtopic as the selected subtopic, so the list
     * must be non-empty and ordered that way.
     */
    public static TrackPracticeTimeFragment newInstance(UserDetailsModel userDetailsModel, InstrumentModel instrumentModel, ArrayList<Parcelable> topicList,
                                                        boolean isMetronomeRunning, boolean isRecordingRunning, boolean isPlayingMetronomeSound) {
        TrackPracticeTimeFragment fragment = new TrackPracticeTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetailsModel);
        args.putParcelable("instrument_model", instrumentModel);
        args.putParcelableArrayList("topic_subtopic_list", topicList);
        args.putBoolean("is_playing_metronome", isMetronomeRunning);
        args.putBoolean("is_playing_metronome_sound", isPlayingMetronomeSound);
        args.putBoolean("is_recording", isRecordingRunning);
        args.putBoolean("from_minimized", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be built through one of
        // the newInstance factories. presenter and userDetailsModel are set before initialize
        // because initialize reads the user type and may call the presenter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_practice_time, container, false);
        IS_FROM_MINIMIZED = getArguments().getBoolean("from_minimized", false);
        presenter = new TrackPracticeTimePresenterImpl(this);
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
        binding.setOnClickListener(new ClickListener());
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initialize(View rootView) {
        super.initialize(rootView);
        // The save-and-notify button is enabled only for subscribed users; for user type "T" it is
        // hidden outright on the next check.
        if (Args.IS_USER_SUBSCRIBED)
            binding.saveNotifyButton.setEnabled(true);
        btnStart = rootView.findViewById(R.id.btn_start);
        btnStop = rootView.findViewById(R.id.btn_stop);
        btnRecord = rootView.findViewById(R.id.btn_record);
        if (userDetailsModel.getUserType().equals("T"))
            binding.saveNotifyButton.setVisibility(View.GONE);
        //metronome
        mDataTimeSignature.add(new TimeSignatureModel(1, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(2, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(3, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(4, 4, false));
        mDataTimeSignature.add(new TimeSignatureModel(5, 4, false));
        selectedTimeSignatureModel = mDataTimeSignature.get(3);
        setMetronomeData();
        binding.txtBeatsRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The properties dialog changes tempo and signature, so it is ignored while the
                // metronome plays, like the plus and minus buttons.
                if (isPlayingMetronome)
                    return;
                showAlertMetronomeProperties();
            }
        });
        setUpLongPress();
        // Runs every time the view is built; if either permission is denied,
        // onRequestPermissionsResult finishes the activity.
        requestPermissions(permissions, REQUEST_RUNTIME_PERMISSIONS);
        // The file name is the current time in milliseconds, so each build of the screen gets a
        // different name.
        mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";
        labelTopicModel = new TopicModel();
        labelTopicModel.setId(-1);
        labelTopicModel.setSubTopicList(new ArrayList<>(0));
        labelTopicModel.setTopicName("<Customize>");
        labelSubtopicModel = new SubtopicModel();
        labelSubtopicModel.setParentId(-1);
        labelSubtopicModel.setSubTopicName("<Customize>");
        labelSubtopicModel.setId(-1);
        // A restored session fills everything from the bundle and TestActivity at once; otherwise
        // the drop-downs stay empty until onGetUserInstTopicListFinish delivers the lists.
        if (IS_FROM_MINIMIZED) {
            binding.imvMinimize.setVisibility(View.VISIBLE);
            setUpFromMinimized(getArguments());
        } else {
            presenter.getUserInstrumentAndTopicList(userDetailsModel.getId());
        }
        binding.spinnerTopic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A topic can be edited or deleted only when it is custom and owned by the current
                // user. Nothing happens while no topic is selected.
                if (selectedTopicModel != null && selectedTopicModel.isCustomize() && selectedTopicModel.getUserId() == userDetailsModel.getId()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getStr(R.string.select_an_option));
                    builder.setItems(getResources().getStringArray(R.array.options), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Index 0 of R.array.options is edit; any other index deletes the
                            // selected custom topic by id. The result comes back through
                            // onTopicEdited or onTopicDeleted.
                            if (which == 0) {
                                editCustomTopic(selectedTopicModel);
                            } else { //delete
                                CustomTopicRequestModel customTopicRequestModel = new CustomTopicRequestModel();
                                customTopicRequestModel.setId(selectedTopicModel.getId());
                                presenter.deleteCustomTopic(customTopicRequestModel);
                            }
                        }
                    }).show();
                }
                return true;
            }
        });
        binding.spinnerSubtopic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Unlike the topic menu, this needs only a custom topic and some subtopic text
                // shown, with no owner check; delete uses the id of selectedSubtopicModel.
                if (selectedTopicModel != null && selectedTopicModel.isCustomize() && !TextUtils.isEmpty(binding.spinnerSubtopic.getText().toString())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getStr(R.string.select_an_option));
                    builder.setItems(getResources().getStringArray(R.array.options), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                // Edit opens the subtopic dialog filled from
                                // selectedSubtopicModel, with the topic passed in as parent.
                                editCustomSubTopic(selectedTopicModel);
                            } else { //delete
                                CustomTopicRequestModel customTopicRequestModel = new CustomTopicRequestModel();
                                customTopicRequestModel.setId(selectedSubtopicModel.getId());
                                presenter.deleteCustomSubTopic(customTopicRequestModel);
                            }
                        }
                    }).show();
                }
                return true;
            }
        });
    }

    /**
     * Restores the selections from the bundle first and the running state from TestActivity
     * second. setUpDropDnTopic runs before the selection is set because in minimized mode it also
     * assigns mDataTopic, which the topic listener indexes.
     */
    private void setUpFromMinimized(Bundle bundle) {
        List<TopicModel> topicModels = bundle.getParcelableArrayList("topic_subtopic_list");
        setUpDropDnTopic(topicModels);
        selectedInstrumentModel = bundle.getParcelable("instrument_model");
        binding.spinnerInstrument.setText(selectedInstrumentModel.getName());
        selectedTopicModel = topicModels.get(0);
        selectedSubtopicModel = topicModels.get(0).getSubTopicList().get(0);
        binding.spinnerTopic.setText(selectedTopicModel.getTopicName());
        binding.spinnerSubtopic.setText(selectedSubtopicModel.getSubTopicName());
        // Enables Start, and Record for subscribed users, because all three selections are now set
        // while nothing runs yet.
        changeButtonsState();

        if (bundle.getBoolean("is_playing_metronome")) {
            // Tempo and elapsed milliseconds are taken from TestActivity. isPlayingMetronome is
            // still false here, so buttonStartClicked takes its start branch and restarts both the
            // metronome and the counter.
            beatsRate = ((TestActivity) getActivity()).getCurrentBeatRate();
            binding.txtBeatsRate.setText(beatsRate + "");
            buttonStartClicked(((TestActivity) getActivity()).getCurrentMilliSecTimer());
        } else {
            // Metronome not running: a caption of Pause only restores the caption and enables
            // Stop; a caption of Resume also restores tempo, elapsed time and timer text without
            // starting the counter.
            if (((TestActivity) getActivity()).getStart_button_text().equals(getStr(R.string.pause))) {
                binding.btnStart.setText(((TestActivity) getActivity()).getStart_button_text());
                btnStop.setEnabled(true);

            } else if (((TestActivity) getActivity()).getStart_button_text().equals(getStr(R.string.resume))) {
                binding.btnStart.setText(((TestActivity) getActivity()).getStart_button_text());
                btnStop.setEnabled(true);

                beatsRate = ((TestActivity) getActivity()).getCurrentBeatRate();
                binding.txtBeatsRate.setText(beatsRate + "");
                millisTimer = ((TestActivity) getActivity()).getCurrentMilliSecTimer();
                binding.txtTimer.setText(((TestActivity) getActivity()).getTimer_text());
            }
            // While not recording, the Record button gets the orange enabled look.
            if (!isStartRecording)
                refreshButtonUI(btnRecord, ContextCompat.getColor(getActivity(),
                        R.color.orange));
        }

        // The recording keeps going in the activity, so only the controls and the recording flag
        // are restored. Sound stays muted. When the metronome was not running, buttonStartClicked
        // did not run above, so the elapsed-time display is started here.
        if (bundle.getBoolean("is_recording")) {
            // The flag is set before startCountDown so later Stop and Start presses go through the
            // recording paths.
            isStartRecording = true;
            btnRecord.setEnabled(false);
            btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            btnStop.setEnabled(true);
            refreshButtonUI(btnStop, Color.RED);
            isPlayingMetronomeSound = false;
            if (!bundle.getBoolean("is_playing_metronome"))
                startCountDown(((TestActivity) getActivity()).getCurrentMilliSecTimer());
        }
    }

    /**
     * Wires the main screen's tempo buttons. A tap changes the tempo by one; holding repeats the
     * change every 200 ms until release, inside 20 to 300. Holding plus from 120 for one second
     * gives ticks at 0, 200, 400, 600, 800 and 1000 ms, so about 126. All handlers do nothing
     * while the metronome plays.
     */
    private void setUpLongPress() {
        binding.imvBeatsRateDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingMetronome)
                    return;
                // Tap handlers check the displayed number and hold handlers check beatsRate; the
                // two stay equal because every change writes both.
                if (Integer.parseInt(binding.txtBeatsRate.getText().toString()) > 20) {
                    beatsRate--;
                    binding.txtBeatsRate.setText(beatsRate + "");
                }
            }
        });

        binding.imvBeatsRateInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingMetronome)
                    return;
                if (Integer.parseInt(binding.txtBeatsRate.getText().toString()) < 300) {
                    beatsRate++;
                    binding.txtBeatsRate.setText(beatsRate + "");
                }
            }
        });


        binding.imvBeatsRateDec.setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            Handler handler = new Handler();

            @Override
            public void onActionDown() {
                if (isPlayingMetronome)
                    return;
                // A new Timer is made for each press; the TimerTask runs on the Timer thread, so
                // the change is posted to the handler to touch the view on the main thread.
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (beatsRate > 20) {
                                    beatsRate--;
                                    binding.txtBeatsRate.setText(beatsRate + "");
                                }
                            }
                        });
                    }
                };
                // Zero delay makes the first step happen at once, just like a tap, before the 200
                // ms repeats start.
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                if (isPlayingMetronome)
                    return;
                // timer is null when no press has started one, for example when the press began
                // while the metronome was playing.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });
        binding.imvBeatsRateInc.setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            Handler handler = new Handler();

            @Override
            public void onActionDown() {
                if (isPlayingMetronome)
                    return;
                // Same repeat scheme as the decrease button, stepping up and stopping at 300.
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (beatsRate < 300) {
                                    beatsRate++;
                                    binding.txtBeatsRate.setText(beatsRate + "");
                                }
                            }
                        });

                    }
                };
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                if (isPlayingMetronome)
                    return;
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow goes through the activity's back handling, just like the system
        // back key.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showAlertMetronomeProperties() {
        // The dialog edits beatsRate directly and keeps a tentative signature in
        // mAdapterTimeSignature. Save commits that signature and redraws the main circles; Cancel
        // restores the tempo and the previous selection flags.
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity, R.layout.dialog_metronome_properties, true, null, getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {

                dialog.dismiss();
                // Reference comparison: true only when a different TimeSignatureModel object was
                // tapped in the dialog.
                if (selectedTimeSignatureModel != mAdapterTimeSignature.getSelectedTimeSignatureModel()) {
                    //Reset metronome
                    metronomeLoopIndex = 0;
                    selectedTimeSignatureModel.setSelected(false);
                    //Reset spaces indexes if time signature selection has changed
                    mAdapterTimeSignature.getSelectedTimeSignatureModel().setSpaceIndexes(new int[]{0, 0, 0, 0, 0, 0});
                }
                selectedTimeSignatureModel = mAdapterTimeSignature.getSelectedTimeSignatureModel();
                // beatsRate was already changed live by the dialog buttons; reading the dialog
                // text confirms the value that was shown.
                beatsRate = Integer.parseInt(((TextView) dialog.findViewById(R.id.txtBeatsRate)).getText().toString());
                setMetronomeData();
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog dialog) {
                dialog.dismiss();
                // The tempo goes back to the value still shown on the main screen.
                beatsRate = Integer.parseInt(binding.txtBeatsRate.getText().toString());
                // Puts the selected flag back on the committed signature, so the list shows it the
                // next time the dialog opens.
                if (selectedTimeSignatureModel != mAdapterTimeSignature.getSelectedTimeSignatureModel()) {
                    mAdapterTimeSignature.getSelectedTimeSignatureModel().setSelected(false);
                    selectedTimeSignatureModel.setSelected(true);
                }
            }
        }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                initMetronomeProperties(mainView);
                addAccentCirclesOnDialog(mainView, selectedTimeSignatureModel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        metronomeLoopIndex = 0;
                        int val = Integer.parseInt((String) view.getTag());
                        if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] == 0) {
                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] = 1;
                            ((ImageView) view).setImageResource(R.drawable.circle_red);
                        } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] == 1) {
                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] = 2;
                            ((ImageView) view).setImageResource(R.drawable.circle_gray);
                        } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] == 2) {
                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] = 0;
                            ((ImageView) view).setImageResource(R.drawable.circle_yellow);
                        }
                    }
                });
            }
        };
        dialog.show();
    }

    /**
     * Sets up the dialog's own tempo controls, which work like the main ones but write the
     * dialog's text view, plus the signature list. Because beatsRate changes live, the Cancel
     * callback has to restore it from the main screen.
     */
    private void initMetronomeProperties(View mainView) {
        final TextView txtBeatsRate = mainView.findViewById(R.id.txtBeatsRate);
        txtBeatsRate.setText(beatsRate + "");
        mainView.findViewById(R.id.imvBeatsRateDec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt(txtBeatsRate.getText().toString()) > 20) {
                    beatsRate--;
                    txtBeatsRate.setText(beatsRate + "");
                }
            }
        });
        mainView.findViewById(R.id.imvBeatsRateInc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt(txtBeatsRate.getText().toString()) < 300) {
                    beatsRate++;
                    txtBeatsRate.setText(beatsRate + "");
                }
            }
        });

        ((LongPressView) mainView.findViewById(R.id.imvBeatsRateDec)).setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            Handler handler = new Handler();

            @Override
            public void onActionDown() {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The hold timer checks the dialog text rather than beatsRate;
                                // each step writes both, so the 20 and 300 limits hold either way.
                                if (Integer.parseInt(txtBeatsRate.getText().toString()) > 20) {
                                    beatsRate--;
                                    txtBeatsRate.setText(beatsRate + "");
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
        ((LongPressView) mainView.findViewById(R.id.imvBeatsRateInc)).setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            Handler handler = new Handler();

            @Override
            public void onActionDown() {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (Integer.parseInt(txtBeatsRate.getText().toString()) < 300) {
                                    beatsRate++;
                                    txtBeatsRate.setText(beatsRate + "");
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
        // A new adapter is made each time the dialog opens, starting from the committed signature;
        // only Save copies its selection back into selectedTimeSignatureModel.
        mAdapterTimeSignature = new TimeSignatureAdapter(mDataTimeSignature, selectedTimeSignatureModel);
        ((RecyclerView) mainView.findViewById(R.id.recycler_time_signature)).setAdapter(mAdapterTimeSignature);
        ((RecyclerView) mainView.findViewById(R.id.recycler_time_signature)).addOnItemTouchListener(new
                RecyclerItemClickListener(mActivity, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping the signature already selected changes nothing. Otherwise the
                        // selected flags move, the list is redrawn and the accent circles are
                        // rebuilt for the new beat count with the same cycling listener.
                        if (mAdapterTimeSignature.getSelectedTimeSignatureModel() == mDataTimeSignature.get(position)) {
                            return;
                        }
                        mAdapterTimeSignature.getSelectedTimeSignatureModel().setSelected(false);
                        mDataTimeSignature.get(position).setSelected(true);
                        mAdapterTimeSignature.setSelectedTimeSignatureModel(mDataTimeSignature.get(position));
                        mAdapterTimeSignature.notifyDataSetChanged();
                        addAccentCirclesOnDialog(mainView, mAdapterTimeSignature.getSelectedTimeSignatureModel(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        metronomeLoopIndex = 0;
                                        int val = Integer.parseInt((String) view.getTag());
                                        if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] == 0) {
                                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] = 1;
                                            ((ImageView) view).setImageResource(R.drawable.circle_red);
                                        } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] == 1) {
                                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] = 2;
                                            ((ImageView) view).setImageResource(R.drawable.circle_gray);
                                        } else if (mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] == 2) {
                                            mAdapterTimeSignature.getSelectedTimeSignatureModel().getSpaceIndexes()[val] = 0;
                                            ((ImageView) view).setImageResource(R.drawable.circle_yellow);
                                        }
                                    }
                                });
                    }
                }));
    }

    private void addAccentCirclesOnDialog(View mainView, final TimeSignatureModel selectedTimeSignatureModel, View.OnClickListener listener) {
        // Rebuilds one circle per beat from the signature's pattern. The layout's first circle is
        // detached and added back so it stays at index 0; the others copy its layout and
        // horizontal padding. Tags are the beat index as a string, which the listener parses back;
        // a 3/4 signature gives tags "0", "1" and "2".
        LinearLayout llMetronomeLargeDot = mainView.findViewById(R.id.llMetronomeLargeDot);
        ImageView firstCircle = mainView.findViewById(R.id.imvLargeFirst);
        llMetronomeLargeDot.removeAllViews();
        llMetronomeLargeDot.addView(firstCircle);
        firstCircle.setTag("0");
        // Pattern values outside 0 to 2 leave the image unchanged from the layout's default.
        if (selectedTimeSignatureModel.getSpaceIndexes()[0] == 0) {
            firstCircle.setImageResource(R.drawable.circle_yellow);
        } else if (selectedTimeSignatureModel.getSpaceIndexes()[0] == 1) {
            firstCircle.setImageResource(R.drawable.circle_red);
        } else if (selectedTimeSignatureModel.getSpaceIndexes()[0] == 2) {
            firstCircle.setImageResource(R.drawable.circle_gray);
        }
        firstCircle.setOnClickListener(listener);
        for (int i = 1; i < selectedTimeSignatureModel.getAccentCount(); i++) {
            ImageView circle = new ImageView(mActivity);
            circle.setLayoutParams(firstCircle.getLayoutParams());
            circle.setImageResource(R.drawable.circle_yellow);
            circle.setPadding(firstCircle.getPaddingLeft(), 0, firstCircle.getPaddingRight(), 0);
            llMetronomeLargeDot.addView(circle);
            if (selectedTimeSignatureModel.getSpaceIndexes()[i] == 0) {
                circle.setImageResource(R.drawable.circle_yellow);
            } else if (selectedTimeSignatureModel.getSpaceIndexes()[i] == 1) {
                circle.setImageResource(R.drawable.circle_red);
            } else if (selectedTimeSignatureModel.getSpaceIndexes()[i] == 2) {
                circle.setImageResource(R.drawable.circle_gray);
            }
            circle.setTag("" + i);
            circle.setOnClickListener(listener);
        }
    }


    /**
     * Shows the committed tempo and signature and draws one gray circle per beat. Re-adding the
     * layout's first circle after removeAllViews keeps child index equal to beat index, which
     * changeMetronomeCircleColor depends on.
     */
    private void setMetronomeData() {
        binding.txtBeatsRate.setText(beatsRate + "");
        binding.txtTmSignature.setText(selectedTimeSignatureModel.getAccentCount() + "/" + selectedTimeSignatureModel.getAccentRepeatCount());
        binding.llMetronomeAccentCircle.removeAllViews();
        binding.imvMetronomeAccentCircle.setImageResource(R.drawable.circle_gray);
        binding.llMetronomeAccentCircle.addView(binding.imvMetronomeAccentCircle);
        for (int i = 1; i < selectedTimeSignatureModel.getAccentCount(); i++) {
            ImageView circle = new ImageView(mActivity);
            circle.setLayoutParams(binding.imvMetronomeAccentCircle.getLayoutParams());
            circle.setImageResource(R.drawable.circle_gray);
            circle.setPadding(binding.imvMetronomeAccentCircle.getPaddingLeft(), 0,
                    binding.imvMetronomeAccentCircle.getPaddingRight(), 0);
            binding.llMetronomeAccentCircle.addView(circle);
        }
    }

    /**
     * Tick period is 60000 / beatsRate ms in integer math: 120 BPM gives 500 ms, 300 gives 200 ms,
     * 20 gives 3000 ms and 70 gives 857 ms. The period is fixed when scheduled, so a tempo change
     * applies only to the next start; the elapsed counter starts alongside from currentMilli.
     */
    private void startMetronome(long currentMilli) {
        isPlayingMetronome = true;
        timerMetronome = new Timer();
        timerTaskMetronome = new TimerTask() {
            @Override
            public void run() {
                // stopMetronome clears the flag before cancelling, so a tick already running at
                // that moment plays nothing.
                if (!isPlayingMetronome)
                    return;
                // With 3/4 and metronomeLoopIndex 7, the index is 7 % 3 = 1, the second beat of
                // the bar.
                int currentIndex = metronomeLoopIndex % selectedTimeSignatureModel.getAccentCount();
                if (selectedTimeSignatureModel.getSpaceIndexes()[currentIndex] == 0)
                    playAccentBeep("beep_normal.mp3");
                else if (selectedTimeSignatureModel.getSpaceIndexes()[currentIndex] == 1)
                    playAccentBeep("beep_accented.mp3");
                // Circles are lit even for silent beats (value 2) and when sound is switched off,
                // so the beat stays visible.
                changeMetronomeCircleColor(currentIndex, selectedTimeSignatureModel.getSpaceIndexes()[currentIndex]);
                metronomeLoopIndex++;
            }
        };
        long delay = 0;
        timerMetronome.schedule(timerTaskMetronome, delay, 60000 / beatsRate);
        startCountDown(currentMilli);
    }

    /**
     * Runs on the UI thread because it is called from the metronome Timer thread. The previous
     * beat's circle turns gray and the current one turns yellow, red or dark gray by its pattern
     * value.
     */
    private void changeMetronomeCircleColor(int currentIndex, int index) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (metronomeRedCircle != null) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_gray);
                }
                metronomeRedCircle = (ImageView) binding.llMetronomeAccentCircle.getChildAt(currentIndex);
                if (index == 0) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_yellow);
                } else if (index == 1) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_red);
                } else if (index == 2) {
                    metronomeRedCircle.setImageResource(R.drawable.circle_dark_gray);
                }
            }
        });
    }


    /**
     * Cancels the timer but keeps metronomeLoopIndex, so Resume continues mid-bar. Only when the
     * index is already 0, after Stop or a signature change, are the circles redrawn all gray.
     */
    private void stopMetronome() {
        isPlayingMetronome = false;
        if (timerMetronome != null) {
            timerMetronome.cancel();
        }
        if (metronomeLoopIndex == 0) {
            setMetronomeData();
        }
    }

    /**
     * Creates a new MediaPlayer for each beat from an asset, which releases itself when playback
     * completes; the field holds only the latest one for onStop. Any load or prepare failure is
     * printed and that beat stays silent.
     */
    private void playAccentBeep(String assetName) {
        if (!isPlayingMetronomeSound)
            return;
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd;
        try {
            afd = getActivity().getAssets().openFd(assetName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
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
        }
    }

    /**
     * Leaving the screen stops the metronome ticks and the elapsed counter and frees the latest
     * beep player and the local recorder. Recording handled by TestActivity is not stopped here.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopMetronome();
        stopCountDownTimer();
        if (mediaPlayer != null) {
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
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            isStartRecording = false;
        }
    }

    private void onClickPause() {
        stopMetronome();
    }

    /**
     * Uses isPlayingMetronome as a toggle between start/resume and pause. If recording, the
     * caption is read before it changes: Pause pauses the activity's recording and Resume resumes
     * it.
     */
    private void buttonStartClicked(long currentMilli) {
        if (isStartRecording) {
            if (btnStart.getText().toString().equals(getStr(R.string.pause)))
                ((TestActivity) getActivity()).pauseRecording();
            else if (btnStart.getText().toString().equals(getStr(R.string.resume)))
                ((TestActivity) getActivity()).resumeRecording();
        }
        if (!isPlayingMetronome) {
            //onResume
            btnStart.setSelected(true);
            btnStop.setEnabled(true);
            btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            refreshButtonUI(btnStart, Color.GREEN);
            refreshButtonUI(btnStop, Color.RED);
            if (!isStartRecording)
                refreshButtonUI(btnRecord, ContextCompat.getColor(getActivity(), R.color.orange));
            // Caption "Start" means a fresh run counting from currentMilli; otherwise it is a
            // resume that continues from the kept millisTimer.
            if (btnStart.getText().toString().equalsIgnoreCase("Start"))
                startMetronome(currentMilli);
            else
                startMetronome(millisTimer);
            // The caption is set after startMetronome, so the checks above always see the previous
            // state.
            btnStart.setText(getStr(R.string.pause));
        } else {
            //onPause
            btnStart.setText(getStr(R.string.resume));
            onClickPause();
            stopCountDownTimer();
        }
    }

    /**
     * Applies the color to the text, and builds tint lists that show it while the button is
     * enabled; when disabled, the background turns dark gray and the icon white.
     */
    private void refreshButtonUI(Button button, int color) {
        button.setTextColor(color);
        button.setBackgroundTintList(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
        }, new int[]{
                color,
                ContextCompat.getColor(getActivity(), R.color.gray_dark),
        }));
        button.setCompoundDrawableTintList(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
        }, new int[]{
                color,
                ContextCompat.getColor(getActivity(), R.color.white),
        }));

    }

    @Override
    public void onBackPressed(int i) {
        binding.getOnClickListener().onClickMinimize();
    }

    /**
     * Lists the teachers for selection. Done joins the selected ids with commas, so ids 5 and 9
     * give "5,9", and only then saves with the activity's recording path. With none selected, a
     * toast shows and the dialog stays open.
     */
    private void showAlertNotifyTeachers(TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, List<UserDetailsModel> userDetailsModels) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(mActivity, R.layout.dialog_notify_teachers, true,
                getStr(R.string.select_teacher), getStr(R.string.done), getStr(R.string.cancel),
                new CallbackAlertDialog() { //on Ok click
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        // Selection is kept on the UserDetailsModel objects themselves, toggled by
                        // taps in the list below.
                        for (int i = 0; i < userDetailsModels.size(); i++) {
                            UserDetailsModel uDetails = userDetailsModels.get(i);
                            if (uDetails.isSelected()) {
                                if (TextUtils.isEmpty(trackPracticeTimeRequestModel.getNotifyUsersList()))
                                    trackPracticeTimeRequestModel.setNotifyUsersList(uDetails.getId() + "");
                                else
                                    trackPracticeTimeRequestModel.setNotifyUsersList(
                                            trackPracticeTimeRequestModel.getNotifyUsersList() + "," + uDetails.getId());
                            }
                        }
                        if (TextUtils.isEmpty(trackPracticeTimeRequestModel.getNotifyUsersList())) {
                            showToast("Please select at least one teacher");
                            return;
                        }
                        dialog.dismiss();
                        presenter.saveTrackPracticeTime(trackPracticeTimeRequestModel,
                                ((TestActivity) getActivity()).mFilePath);
                    }
                },
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                final NotifyTeachersListAdapter adapter = new NotifyTeachersListAdapter(userDetailsModels);
                ((RecyclerView) mainView.findViewById(R.id.recycler_notify_teacher)).setAdapter(adapter);
                ((RecyclerView) mainView.findViewById(R.id.recycler_notify_teacher)).addOnItemTouchListener(
                        new RecyclerItemClickListener(mActivity, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                UserDetailsModel uDetails = userDetailsModels.get(position);
                                uDetails.setSelected(!uDetails.isSelected());
                                adapter.notifyDataSetChanged();
                            }
                        }));
            }
        };
        customAlertDialog.show();
    }


    /**
     * Handler object given to the layout through data binding; its methods are the targets of the
     * layout's buttons and checkboxes.
     */
    public class ClickListener {
        public void onClickAwards() {
            Intent intent = new Intent(mActivity, AwardsActivity.class);
            intent.putExtra("user_detail", userDetailsModel);
            startActivity(intent);
        }

        /**
         * Writes the elapsed time, tempo, Start caption and timer text into TestActivity, where
         * setUpFromMinimized reads them back, then swaps in PracticeOnDocFragment. Instrument and
         * topic list are forwarded from this fragment's arguments, along with the running flags.
         */
        public void onClickMinimize() {
            ((TestActivity) getActivity()).setCurrentMilliSecTimer(millisTimer);
            ((TestActivity) getActivity()).setCurrentBeatRate(beatsRate);
            ((TestActivity) getActivity()).setStart_button_text(binding.btnStart.getText().toString());
            ((TestActivity) getActivity()).setTimer_text(binding.txtTimer.getText().toString());

            getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    PracticeOnDocFragment.newInstance(userDetailsModel, ((InstrumentModel) getArguments().getParcelable("instrument_model")),
                            getArguments().getParcelableArrayList("topic_subtopic_list"), "", true,
                            isPlayingMetronome, isStartRecording)).commit();
        }

        public void onClickStart() {
            // Passing 1000 marks a fresh start: startCountDown shows 00:00:00 and its first tick,
            // one second later, shows 00:00:01.
            buttonStartClicked(1000);
        }

        public void onClickStop() {
            // Resets the controls to the idle look. metronomeLoopIndex is cleared before
            // stopMetronome so the circles are redrawn gray; millisTimer is kept, so a later save
            // sends the time reached at Stop.
            btnStop.setEnabled(false);
            btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            btnStart.setSelected(false);
            btnStart.setText(getStr(R.string.start));
            btnRecord.setEnabled(true);
            refreshButtonUI(btnStart, Color.WHITE);
            refreshButtonUI(btnRecord, Color.WHITE);
            metronomeLoopIndex = 0;
            stopMetronome();
            // Stop is the only control here that ends a recording; it then allows beep sound
            // again.
            if (isStartRecording) {
                stopRecording();
                isPlayingMetronomeSound = true;
                isStartRecording = false;
            }
            stopCountDownTimer();
        }

        public void onClickRecord() {
            // Starts recording only once; Record stays disabled until Stop. startRecording
            // restarts the counter at 1000 ms, so a recording always starts the timer from
            // 00:00:00; the metronome is started too if it was not running.
            if (!isStartRecording) {
                btnRecord.setEnabled(false);
                btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                btnStop.setEnabled(true);
                refreshButtonUI(btnStop, Color.RED);
                startRecording(1000);
                isPlayingMetronomeSound = false;
                isStartRecording = true;
                if (!isPlayingMetronome)
                    buttonStartClicked(1000);
            }
        }

        /**
         * Validation runs first, so every selection is non-null and nothing is running by the time
         * the request is built.
         */
        public void onClickSave(boolean isNotify) {
            if (!validation())
                return;
            TrackPracticeTimeRequestModel trackPracticeTimeRequestModel = new TrackPracticeTimeRequestModel();
            trackPracticeTimeRequestModel.setUserId(userDetailsModel.getId());
            trackPracticeTimeRequestModel.setInstrumentId(selectedInstrumentModel.getId());
            trackPracticeTimeRequestModel.setTopicId(selectedTopicModel.getId());

            trackPracticeTimeRequestModel.setSubTopicId(selectedSubtopicModel.getId());
            trackPracticeTimeRequestModel.setSongTitle(binding.etxtSongTitle.getText().toString());
            trackPracticeTimeRequestModel.setBPM(beatsRate);
            trackPracticeTimeRequestModel.setTimeSignature(selectedTimeSignatureModel.getAccentCount() + "/"
                    + selectedTimeSignatureModel.getAccentRepeatCount());
            // The cast applies before the division: 125500 ms gives 125 seconds.
            trackPracticeTimeRequestModel.setPracticeTime((int) millisTimer / 1000);
            trackPracticeTimeRequestModel.setOutcomeObservation(binding.etxtOutcomeObservations.getText().toString());
            trackPracticeTimeRequestModel.setPracticeDate(Utills.getDateTimeStringServer(System.currentTimeMillis()));
            trackPracticeTimeRequestModel.setTag(outcomeObservationTag);
            trackPracticeTimeRequestModel.setUtcOffset(Utills.getUTCOffset());
            // The stage id is added only when the activity was opened with "from_lesson"; a
            // missing id defaults to 0.
            if (getActivity().getIntent().getBooleanExtra("from_lesson", false)) {
                trackPracticeTimeRequestModel.
                        setStudentStageId(getActivity().getIntent().getIntExtra("student_stage_id", 0));
            }
            if (reminderDate != null) {
                trackPracticeTimeRequestModel.setReminderDate(Utills.getDateTimeStringServer(
                        reminderDate.getTime()));
            }
            // Notify first fetches the teachers for the instrument; the save happens later, from
            // the teacher dialog's Done button. Otherwise the session is saved directly with the
            // activity's current recording path.
            if (isNotify)
                presenter.getNotifyTeachersList(trackPracticeTimeRequestModel, (int) selectedInstrumentModel.getId());
            else
                presenter.saveTrackPracticeTime(trackPracticeTimeRequestModel,
                        ((TestActivity) getActivity()).mFilePath);
        }

        /**
         * The green and red tags exclude each other: checking one unchecks the other, and the tag
         * follows only the checkbox that was clicked.
         */
        public void onClickOutcomeObservationGreenTag(View cbxSender) {
            binding.cbxTagRed.setChecked(false);
            if (((CheckBox) cbxSender).isChecked())
                outcomeObservationTag = OutcomeObservationTag.Topic.toString();
            else
                outcomeObservationTag = "";
        }

        public void onClickOutcomeObservationRedTag(View cbxSender) {
            binding.cbxTagGreen.setChecked(false);
            if (((CheckBox) cbxSender).isChecked())
                outcomeObservationTag = OutcomeObservationTag.General.toString();
            else
                outcomeObservationTag = "";
        }

        /**
         * Looks up past practice for the current instrument, topic and subtopic: TopicLast asks
         * for the last practice on the topic, and any other tag filters by that tag with the
         * device's UTC offset. Results come back in onPracticeByTagListFetched.
         */
        public void onClickRecordsByTag(String tag) {
            if (isPlayingMetronome) return;
            if (selectedSubtopicModel == null || selectedTopicModel == null || selectedInstrumentModel == null) {
                showToast(getStr(R.string.select_topic_subtopic_instrument));
                return;
            }
            if (tag.equals(OutcomeObservationTag.TopicLast.toString()))
                presenter.getLastPracticeByTopic(userDetailsModel.getId(), (int) selectedInstrumentModel.getId(),
                        selectedTopicModel.getId(), (int) selectedSubtopicModel.getId(), 0, "");
            else
                presenter.getPracticeByTag(userDetailsModel.getId(), tag, Utills.getUTCOffset() + "", (int) selectedInstrumentModel.getId(),
                        selectedTopicModel.getId(), (int) selectedSubtopicModel.getId(), 0, "");
        }

        public void onClickReminder() {
            showDatePickerDialog();
        }

        /**
         * Switches only the beep sound; the beats keep being shown while it is off.
         */
        public void onClickMetronomeSwitch(View switchButton) {
            if (((CheckBox) switchButton).isChecked())
                isPlayingMetronomeSound = true;
            else
                isPlayingMetronomeSound = false;
        }

        public void onClickEditInstrument() {
            // Does nothing until the instrument and topic response has arrived, since the editor
            // gets the user's current instrument list.
            if (userInstAndTopicRespModel == null) return;
            Intent intent = new Intent(mActivity, UserEditInstrumentActivity.class);
            intent.putParcelableArrayListExtra("instruments_list",
                    (ArrayList<? extends Parcelable>) userInstAndTopicRespModel.getUserInstrumentsList());
            intent.putExtra("user_detail", userDetailsModel);
            // Request code 1; onActivityResult reloads the lists when the editor returns result
            // code 1.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onNotifyTeachersListFetched(TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, List<UserDetailsModel> userDetailsModels) {
        // A null or empty teacher list only shows a toast, so nothing is saved.
        if (userDetailsModels != null && userDetailsModels.size() > 0) //Notify teachers alert
            showAlertNotifyTeachers(trackPracticeTimeRequestModel, userDetailsModels);
        else
            showToast(getStr(R.string.no_teachers_to_notify));
    }

    @Override
    public void onPracticeByTagListFetched(List<PracticeJournalResponseModel> practiceRecordList) {
        // A null list does nothing and an empty one shows a toast; otherwise the records are
        // listed in a dialog with only a Close button.
        if (practiceRecordList != null) {
            if (practiceRecordList.size() > 0)
                new CustomAlertDialog(getActivity(), R.layout.dialog_last_topics_practice_viewer, false, "", "", getStr(R.string.close), null, new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }) {
                    @Override
                    protected void initView(View mainView, AlertDialog dialog) {
                        ((RecyclerView) mainView.findViewById(R.id.rcv_practice)).setLayoutManager(new
                                LinearLayoutManager(getActivity()));
                        ((RecyclerView) mainView.findViewById(R.id.rcv_practice)).setAdapter(new
                                PracticeJournalListAdapter(practiceRecordList, new Fragment(),
                                getActivity(), false));
                    }
                }.show();
            else
                showToast("No record found");
        }
    }


    @Override
    public void onTopicDeleted(TopicModel topicModel) {
        if (topicModel != null) {
            for (int i = 0; i < mDataTopic.size(); i++) {
                if (mDataTopic.get(i).getId() == topicModel.getId()) {
                    mDataTopic.remove(i);
                    setUpDropDnTopic(mDataTopic);
                    selectedTopicModel = null;
                    binding.spinnerTopic.setText("");
                    break;
                }
            }
            selectedSubtopicModel = null;
            binding.spinnerSubtopic.setText("");
        }
    }

    @Override
    public void onSubTopicDeleted(SubtopicModel subtopicModel) {
        if (subtopicModel != null) {
            for (int i = 0; i < selectedTopicModel.getSubTopicList().size(); i++) {
                if (selectedTopicModel.getSubTopicList().get(i).getId() == subtopicModel.getId()) {
                    selectedTopicModel.getSubTopicList().remove(i);
                    setUpDropDnSubtopic(selectedTopicModel);
                    selectedSubtopicModel = null;
                    binding.spinnerSubtopic.setText("");
                }
            }
        }
    }

    @Override
    public void onTopicEdited(TopicModel topicModel) {
        if (topicModel != null) {
            for (int i = 0; i < mDataTopic.size(); i++) {
                if (mDataTopic.get(i).getId() == topicModel.getId()) {
                    mDataTopic.get(i).setTopicName(topicModel.getTopicName());
                    setUpDropDnTopic(mDataTopic);
                    selectedTopicModel = mDataTopic.get(i);
                    binding.spinnerTopic.setText(selectedTopicModel.getTopicName());
                    return;
                }
            }
        }
    }

    @Override
    public void onSubTopicEdited(SubtopicModel subtopicModel) {
        if (subtopicModel != null) {
            for (int i = 0; i < selectedTopicModel.getSubTopicList().size(); i++) {
                if (selectedTopicModel.getSubTopicList().get(i).getId() == subtopicModel.getId()) {
                    selectedTopicModel.getSubTopicList().get(i).setSubTopicName(subtopicModel.getSubTopicName());
                    setUpDropDnSubtopic(selectedTopicModel);
                    selectedSubtopicModel = selectedTopicModel.getSubTopicList().get(i);
                    binding.spinnerSubtopic.setText(selectedSubtopicModel.getSubTopicName());
                    return;
                }
            }
        }
    }

    @Override
    public void onScheduledPracticeDeleted() {

    }

    @Override
    public void onScheduledPracticeCompleted() {

    }

    @Override
    public void onSchedulerSet() {

    }

    @Override
    public void onScheduledPracticeFetched(ArrayList<ScheduledPractice> scheduledPracticeList) {

    }

    /**
     * Checks run in order and only the first failure shows a toast. The placeholder id -1 counts
     * as not selected, the observations text must be non-empty, and metronome and recording must
     * both be stopped.
     */
    private boolean validation() {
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
        } else if (isPlayingMetronome || isStartRecording) {
            showToast("Please stop running process.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Recording itself lives in TestActivity; this screen only restarts its counter from
     * currentMilli.
     */
    private void startRecording(long currentMilli) {
        ((TestActivity) getActivity()).startRecording();
        startCountDown(currentMilli);
    }

    private void stopRecording() {
        ((TestActivity) getActivity()).stopRecording();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME_PERMISSIONS) {
            permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            permissionToWriteExternalStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
        }
        if (!permissionToRecordAccepted) getActivity().finish();
        if (!permissionToWriteExternalStorageAccepted) getActivity().finish();
    }

    @Override
    public void onSaveTrackPracticeTimeFinish() {
        refreshScreen();
    }

    /**
     * Called after a successful save. It clears the selections and entered text, sets tempo back
     * to 120 and the signature to 4/4, and disables Start, Stop and Record until
     * changeButtonsState sees a full new selection.
     */
    private void refreshScreen() {//once saved
        selectedInstrumentModel = null;
        binding.spinnerInstrument.setText("");
        selectedTopicModel = null;
        binding.spinnerTopic.setText("");
        selectedSubtopicModel = null;
        binding.spinnerSubtopic.setText("");
        binding.etxtSongTitle.setText("");
        beatsRate = 120;
        binding.txtBeatsRate.setText("" + beatsRate);
        btnStart.setEnabled(false);
        btnStart.setText(getStr(R.string.start));
        refreshButtonUI(btnStart, ContextCompat.getColor(getContext(), R.color.gray));
        btnStop.setEnabled(false);
        refreshButtonUI(btnStop, ContextCompat.getColor(getContext(), R.color.gray));
        btnRecord.setEnabled(false);
        refreshButtonUI(btnRecord, ContextCompat.getColor(getContext(), R.color.gray));
        // Zeroing the elapsed time means the next session's saved time starts from nothing.
        millisTimer = 0;
        // The saved recording is not sent again: the next session records into a new file.
        ((TestActivity) getActivity()).mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";
        binding.txtTimer.setText(null);
        binding.etxtOutcomeObservations.getText().clear();
        reminderDate = null;
        binding.txtReminder.setText(null);
        selectedTimeSignatureModel = mDataTimeSignature.get(3);
        setMetronomeData();
        binding.txtTmSignature.setText("4/4");
        binding.cbxTagGreen.setChecked(false);
        binding.cbxTagRed.setChecked(false);
        outcomeObservationTag = "";
    }

    /**
     * Also runs after the instrument editor returns. The response is stored even when null, and
     * the drop-downs are filled only when it has an instrument list.
     */
    @Override
    public void onGetUserInstTopicListFinish(UserInstAndTopicRespModel userInstAndTopicRespModel) {
        this.userInstAndTopicRespModel = userInstAndTopicRespModel;
        if (userInstAndTopicRespModel == null)
            return;
        if (userInstAndTopicRespModel.getUserInstrumentsList() != null) {
            mDataInstruments = userInstAndTopicRespModel.getUserInstrumentsList();
            setUpDropDnInstruments(mDataInstruments);
            mDataTopic = userInstAndTopicRespModel.getTopicList();
            setUpDropDnTopic(mDataTopic);
        }
    }

    /**
     * Adds the new topic at index 1, just after the placeholder at 0, selects it and shows its
     * subtopics. A null result clears the spinner text, which still shows the placeholder label.
     */
    @Override
    public void onTopicAdded(TopicModel topicModel) {
        if (topicModel != null) {
            mDataTopic.add(1, topicModel); //on top
            binding.spinnerTopic.setText(topicModel.getTopicName());
            selectedTopicModel = topicModel;
            setUpDropDnTopic(mDataTopic);
            setUpDropDnSubtopic(topicModel);
        } else
            binding.spinnerTopic.setText("");
    }

    /**
     * Index 1 places the new subtopic just after the subtopic placeholder at 0, then selects it.
     */
    @Override
    public void onSubtopicAdded(TopicModel topicModel, SubtopicModel subtopicModel) {
        if (subtopicModel != null) {
            binding.spinnerSubtopic.setText(subtopicModel.getSubTopicName());
            selectedSubtopicModel = subtopicModel;
            topicModel.getSubTopicList().add(1, subtopicModel); //on top
            setUpDropDnSubtopic(topicModel);
        } else
            binding.spinnerSubtopic.setText("");
    }

    /**
     * An empty or null list leaves the instrument drop-down as it was. Picking the instrument
     * already selected is ignored.
     */
    private void setUpDropDnInstruments(List<InstrumentModel> instruments) {
        if (instruments == null || instruments.size() == 0)
            return;
        binding.spinnerInstrument.setItems(instruments);
        binding.spinnerInstrument.setVisibleItemNo(4);
        binding.spinnerInstrument.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes mDataInstruments, so the list given to setItems must
                // be that same list.
                InstrumentModel instrument = mDataInstruments.get(i);
                if (selectedInstrumentModel != null && selectedInstrumentModel.getId() == instrument.getId())
                    return;
                selectedInstrumentModel = instrument;
                binding.spinnerInstrument.setText(selectedInstrumentModel.getName());
                changeButtonsState();
            }
        });

    }

    private void setUpDropDnTopic(List<TopicModel> topics) {
        // Builds the topic drop-down. On a fresh screen, subscribed users get the placeholder at
        // index 0 unless the list already contains it; a restored screen adopts the list as
        // mDataTopic. Each name gets a parallel color code: 0 for the user's own custom topics, 1
        // for other users' custom topics, -1 for built-in ones.
        List<String> strTopics = new ArrayList<>();
        if (topics == null)
            return;
        if (!IS_FROM_MINIMIZED) {
            if (Args.IS_USER_SUBSCRIBED && !topics.contains(labelTopicModel))
                topics.add(0, labelTopicModel);
        } else {
            mDataTopic = topics;
        }
        List<Integer> colors = new ArrayList<>();
        for (TopicModel topic : topics) {
            if (topic.isCustomize()) {
                if (topic.getUserId() == userDetailsModel.getId())
                    colors.add(0);
                else
                    colors.add(1);
            } else
                colors.add(-1);
            strTopics.add(topic.getTopicName());
        }
        binding.spinnerTopic.setContext(getActivity());
        binding.spinnerTopic.setColors(colors);
        binding.spinnerTopic.setItems(strTopics);
        binding.spinnerTopic.setVisibleItemNo(4);
        binding.spinnerTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes mDataTopic, so it must be the list just shown; the
                // placeholder added at index 0 keeps the two aligned.
                TopicModel topicModel = mDataTopic.get(i);
                // The subtopic is cleared on every pick, even when the same topic is picked again.
                selectedSubtopicModel = null;
                binding.spinnerSubtopic.setText("");
                // Picking the same real topic again does nothing more; the placeholder, id -1,
                // always reopens the add dialog.
                if (selectedTopicModel != null && selectedTopicModel.getId() == topicModel.getId() &&
                        topicModel.getId() != -1)
                    return;
                selectedTopicModel = topicModel;
                binding.spinnerTopic.setText(selectedTopicModel.getTopicName());
                changeButtonsState();
                // The song title field is enabled only for a topic named "Song", compared without
                // regard to case.
                if (selectedTopicModel.getTopicName().equalsIgnoreCase("Song"))
                    binding.etxtSongTitle.setEnabled(true);
                else
                    binding.etxtSongTitle.setEnabled(false);
                if (selectedTopicModel.getId() == -1)
                    showAlertCustomTopic();
                else
                    setUpDropDnSubtopic(topicModel);
            }
        });

    }

    private void setUpDropDnSubtopic(TopicModel topicModel) {
        // Builds the subtopic drop-down. The subtopic placeholder is added only for subscribed
        // users on custom topics, so built-in topics offer no way to add subtopics.
        if (topicModel.getSubTopicList() == null)
            return;
        if (Args.IS_USER_SUBSCRIBED && topicModel.isCustomize() &&
                !topicModel.getSubTopicList().contains(labelSubtopicModel)) {
            topicModel.getSubTopicList().add(0, labelSubtopicModel);
        }
        binding.spinnerSubtopic.setItems(topicModel.getSubTopicList());
        binding.spinnerSubtopic.setVisibleItemNo(4);
        binding.spinnerSubtopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the selected topic's list, which is the list just shown as
                // long as the topic has not changed.
                SubtopicModel subtopicModel = selectedTopicModel.getSubTopicList().get(i);
                if (selectedSubtopicModel != null && selectedSubtopicModel.getId() == subtopicModel.getId()
                        && subtopicModel.getId() != -1)
                    return;
                selectedSubtopicModel = subtopicModel;
                binding.spinnerSubtopic.setText(selectedSubtopicModel.getSubTopicName());
                changeButtonsState();
                if (selectedSubtopicModel.getId() == -1)
                    showAlertCustomSubtopic(topicModel);
            }
        });

    }

    /**
     * Enables Start, and Record for subscribed users, only when all three selections are real (not
     * -1) and nothing is running. It never disables anything; Stop and refreshScreen do that.
     */
    private void changeButtonsState() {
        if (selectedInstrumentModel != null && selectedTopicModel != null && selectedTopicModel.getId() != -1 &&
                selectedSubtopicModel != null && selectedSubtopicModel.getId() != -1) {
            if (!isPlayingMetronome && !isStartRecording) {
                btnStart.setEnabled(true);
                if (Args.IS_USER_SUBSCRIBED) {
                    btnRecord.setEnabled(true);
                    btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }
                btnStart.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            }
        }
    }

    // Lets the user add a custom topic
    private void showAlertCustomTopic() {
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.add_topic),
                getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() { //save btn action
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        EditText etxt = dialog.findViewById(R.id.etxt_topic_name);
                        // A blank or whitespace-only name keeps the dialog open; the name is sent
                        // as typed, untrimmed, and the result arrives in onTopicAdded.
                        if (TextUtils.isEmpty(etxt.getText().toString().trim())) {
                            showToast("Please enter topic name");
                            return;
                        }
                        dialog.dismiss();
                        CustomTopicRequestModel requestModel = new CustomTopicRequestModel();
                        requestModel.setTopicName(etxt.getText().toString());
                        requestModel.setUserId(userDetailsModel.getId());
                        presenter.createNewCustomTopic(requestModel);
                    }
                },
                new CallbackAlertDialog() { //cancel button action
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                        // Cancel clears the spinner text so the placeholder label is no longer
                        // shown, though selectedTopicModel still points at the placeholder.
                        binding.spinnerTopic.setText("");
                    }
                }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
            }
        };
        dialog.show();

    }

    /**
     * Edits the selected subtopic: the request carries the new name, the user, the parent topic id
     * and the subtopic id, and the result arrives in onSubTopicEdited.
     */
    private void editCustomSubTopic(TopicModel topicModel) {
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.edit_sub_topic),
                getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() { //save btn action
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
                        requestModel.setUserId(userDetailsModel.getId());
                        requestModel.setParentId(topicModel.getId());
                        requestModel.setId(selectedSubtopicModel.getId());
                        presenter.editCustomSubTopic(requestModel);
                    }
                },
                new CallbackAlertDialog() { //cancel button Action; just close the dialog
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                EditText etxt = mainView.findViewById(R.id.etxt_topic_name);
                etxt.setText(selectedSubtopicModel.getSubTopicName());
                ((TextView) mainView.findViewById(R.id.txt_label)).setText(getStr(R.string.sub_topic_name));
            }
        };
        dialog.show();

    }

    /**
     * The edit request carries only the topic id and new name; the result arrives in
     * onTopicEdited.
     */
    private void editCustomTopic(TopicModel topicModel) {
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.edit_topic),
                getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() { //save btn action
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        EditText etxt = dialog.findViewById(R.id.etxt_topic_name);
                        if (TextUtils.isEmpty(etxt.getText().toString().trim())) {
                            showToast("Please enter topic name");
                            return;
                        }
                        dialog.dismiss();
                        CustomTopicRequestModel requestModel = new CustomTopicRequestModel();
                        requestModel.setId(topicModel.getId());
                        requestModel.setTopicName(etxt.getText().toString());
                        presenter.editCustomTopic(requestModel);
                    }
                },
                new CallbackAlertDialog() { //cancel button Action; just close the dialog
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                EditText etxt = mainView.findViewById(R.id.etxt_topic_name);
                etxt.setText(topicModel.getTopicName());
            }
        };
        dialog.show();
    }

    // Lets the user add a custom subtopic to the given topic
    private void showAlertCustomSubtopic(TopicModel topicModel) {
        // The parent topic is passed to the presenter with the request, so onSubtopicAdded can
        // insert the new subtopic into that topic's list.
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity, R.layout.dialog_custom_topic, false, getStr(R.string.add_sub_topic),
                getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() { //save btn action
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
                        requestModel.setUserId(userDetailsModel.getId());
                        requestModel.setParentId(topicModel.getId());
                        presenter.createNewCustomSubtopic(topicModel, requestModel);
                    }
                },
                new CallbackAlertDialog() { //cancel button action
                    @Override
                    public void onClickAlertBtn(AlertDialog dialog) {
                        dialog.dismiss();
                        binding.spinnerSubtopic.setText("");
                    }
                }) {
            @Override
            protected void initView(View mainView, AlertDialog dialog) {
                ((TextView) mainView.findViewById(R.id.txt_label)).setText(getStr(R.string.sub_topic_name));
            }
        };
        dialog.show();

    }

    /**
     * The check is on timerCountDown, and both the task and the timer are cancelled. startCountDown
     * always assigns the two together, so a non-null timer implies a non-null task.
     */
    private void stopCountDownTimer() {
        if (timerCountDown != null) {
            timerTaskCountDown.cancel();
            timerCountDown.cancel();
        }

    }

    /**
     * Replaces any running counter. A start value of 1000 ms or less shows 00:00:00 and ticks
     * first after one second; a larger value ticks at once, so a resume shows the kept time
     * straight away.
     */
    private void startCountDown(long currentMilli) {
        stopCountDownTimer();
        if (currentMilli <= 1000)
            binding.txtTimer.setText("00:00:00");
        millisTimer = currentMilli;
        timerCountDown = new Timer();
        timerTaskCountDown = new TimerTask() {
            @Override
            public void run() {
                // Splits the current value before adding a second: 3725000 ms gives 1 h, then
                // 125000 ms leaves 2 min, then 5000 ms leaves 5 s, shown as 01:02:05.
                final long hrs = TimeUnit.MILLISECONDS.toHours(millisTimer);
                final long min = TimeUnit.MILLISECONDS.toMinutes(millisTimer - TimeUnit.HOURS.toMillis(hrs));
                final long sec = TimeUnit.MILLISECONDS.toSeconds(millisTimer - TimeUnit.HOURS.toMillis(hrs) - TimeUnit.MINUTES.toMillis(min));
                // The shown text is the value before this increment, so the display always lags
                // millisTimer by one second.
                millisTimer += 1000;
                if (handlerTimer != null)
                    handlerTimer.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.txtTimer.setText(String.format("%1$02d", hrs) + ":"
                                    + String.format("%1$02d", min) + ":"
                                    + String.format("%1$02d", sec));
                        }
                    });
            }
        };
        if (currentMilli <= 1000)
            timerCountDown.schedule(timerTaskCountDown, 1000, 1000);
        else
            timerCountDown.schedule(timerTaskCountDown, 0, 1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to the result code, not the request code; 1 makes the presenter reload
        // instruments and topics.
        if (resultCode == 1)
            presenter.getUserInstrumentAndTopicList(userDetailsModel.getId());
    }

    /**
     * Opens on the date held in calender, with dates before two seconds ago disabled, so today
     * stays selectable. A chosen date leads straight into the time picker.
     */
    private void showDatePickerDialog() {
        isOnDateSetCalled = false;
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (!isOnDateSetCalled) {
                            isOnDateSetCalled = true;
                            showTimePickerDialog(year, monthOfYear, dayOfMonth);
                        }

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 2000);
        datePickerDialog.show();
    }

    /**
     * The 12-hour picker opens on calender's time. Confirming writes date and time into calender
     * with seconds at zero, sets reminderDate and shows it as day, short month, year and 12-hour
     * time with AM/PM.
     */
    private void showTimePickerDialog(final int year, final int monthOfYear, final int dayOfMonth) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calender.set(Calendar.MINUTE, minute);
                calender.set(Calendar.SECOND, 0);
                calender.set(Calendar.YEAR, year);
                calender.set(Calendar.MONTH, monthOfYear);
                calender.set(Calendar.DATE, dayOfMonth);
                reminderDate = calender.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                binding.txtReminder.setText(sdf.format(calender.getTime()));
            }
        }, calender.get(Calendar.HOUR_OF_DAY), calender.get(Calendar.MINUTE), false);//12 hour time

        timePickerDialog.show();
    }

}

/*
 * Shows a lesson document in a WebView next to a metronome, an elapsed-time clock and record
 * controls. The view is set up at 120 bpm in 4/4, the tempo buttons are wired, and PDF links are
 * loaded through an online viewer. Start toggles the beat timer and the clock together. Record
 * asks the host activity to record and restarts the clock, and Stop cancels everything. The flags
 * isPlayingMetronome, isStartRecording and isPlayingMetronomeSound, plus millisTimer, are shared
 * between the UI thread and the Timer threads. The host must be TestActivity, which holds
 * recording and the state saved across the maximized view.
 */
package com.cysalia.student.fragment.mylesson;

import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.custom.LongPressView;
import com.cysalia.databinding.FragmentPracticeOnDocBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.TimeSignatureModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.trackpracticetime.TestActivity;
import com.cysalia.trackpracticetime.TimeSignatureAdapter;
import com.cysalia.trackpracticetime.TrackPracticeTimeFragment;
import com.cysalia.util.Utills;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class PracticeOnDocFragment extends BaseFragment {
    private static final String TAG = ActivityPracticeOnDoc.class.getSimpleName();
    private final String PDF_LOADER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
    private FragmentPracticeOnDocBinding mBinding;
    private TimeSignatureAdapter mAdapterTimeSignature;
    private List<TimeSignatureModel> mDataTimeSignature = new ArrayList<>(12);
    /**
     * One task/Timer pair drives the beats and the other drives the clock; each Timer runs its
     * tasks on its own background thread.
     */
    private TimerTask timerTask, timerTaskCountDown;
    private Timer timer, timerCountDown;
    /**
     * Beats played since Start; taken modulo the accent count to pick the slot in the accent
     * pattern, and reset to 0 by Stop.
     */
    private int metronomeLoopIndex;
    private TimeSignatureModel selectedTimeSignatureModel;
    /**
     * Beats per minute, kept by the tempo buttons within 20..300; the beat period is 60000 /
     * beatsRate ms, so 120 gives 500 ms.
     */
    private int beatsRate = 120;
    private MediaPlayer mediaPlayer;
    private boolean isPlayingMetronome;
    /**
     * Cleared while recording, so beats keep being counted but make no sound.
     */
    private boolean isPlayingMetronomeSound = true;
    private ImageView metronomeRedCircle;

    ///////////////MEDIA RECORDER//////////////
    private static String mFilePath;
    private MediaRecorder mRecorder = null;
    private boolean isStartRecording = false;

    //Requesting permission
    private static final int REQUEST_RUNTIME_PERMISSIONS = 200;
    private boolean permissionToRecordAccepted = false;
    private boolean permissionToWriteExternalStorageAccepted = false;
    /**
     * The order matters: the permission result is read by position, index 0 for record audio and
     * index 1 for storage.
     */
    private String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Elapsed time shown in txtTimer; the clock task adds 1000 to it on its Timer thread each
     * tick, and Pause keeps it for Resume.
     */
    private long millisTimer;
    /**
     * Created with no looper argument, so it posts to the thread that builds the fragment; the
     * clock text updates go through it.
     */
    private Handler handlerTimer = new Handler();
    private boolean ACTION_MAXIMIZE = false;


    /**
     * Packs the arguments under keys that initialize, setUpFromMaximized and onClickMaximize later
     * read back.
     */
    public static PracticeOnDocFragment newInstance(UserDetailsModel userDetailsModel, InstrumentModel instrumentModel,
                                                    ArrayList<Parcelable> list, String fileUrl, boolean fromMaximized,
                                                    boolean isPlayingMetronome,
                                                    boolean isRecording) {
        PracticeOnDocFragment fragment = new PracticeOnDocFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetailsModel);
        args.putParcelable("instrument_model", instrumentModel);
        args.putParcelableArrayList("topic_subtopic_list", list);
        args.putBoolean("is_playing_metronome", isPlayingMetronome);
        args.putBoolean("is_recording", isRecording);
        args.putString("file_url", fileUrl);
        args.putBoolean("from_maximize", fromMaximized);
        fragment.setArguments(args);
        return fragment;
    }

    public PracticeOnDocFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_on_doc, container, false);
        initialize(mBinding.getRoot());
        mBinding.setOnClickListener(new ClickListener());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        String url = getArguments().getString("file_url");
        loadFile(url);

        // The default time signature; its accent count and space indexes drive the beat pattern in
        // startMetronome.
        selectedTimeSignatureModel = new TimeSignatureModel(4, 4, false);
        setMetronomeData();
        setUpLongPress();
        changeButtonsState();

        // This runs after the tempo and button setup, so the restored values overwrite those
        // defaults.
        if (getArguments().getBoolean("from_maximize"))
            setUpFromMaximized(getArguments());

        // Asked on every view creation; onRequestPermissionsResult finishes the host activity if
        // either permission is refused.
        requestPermissions(permissions, REQUEST_RUNTIME_PERMISSIONS);


        // Builds the app files directory, a slash, the current epoch millis and ".3gp" into a
        // per-creation file name.
        mFilePath = Utills.getAppFilesDir().getAbsolutePath();
        mFilePath += "/";
        mFilePath += System.currentTimeMillis() + ".3gp";
    }

    /**
     * Restores the state that onClickMaximize stored on TestActivity. If the metronome was
     * running, it restores the tempo and restarts with the saved time. If the button read Pause,
     * only the button states are restored. If it read Resume, the tempo, time and clock text come
     * back without starting any timer.
     */
    private void setUpFromMaximized(Bundle getArguments) {
        if (getArguments.getBoolean("is_playing_metronome")) {
            beatsRate = ((TestActivity) getActivity()).getCurrentBeatRate();
            mBinding.txtBeatsRate.setText(beatsRate + "");

            //Resume Metronome
            buttonStartClicked(((TestActivity) getActivity()).getCurrentMilliSecTimer());
        } else if (((TestActivity) getActivity()).getStart_button_text().equals(getStr(R.string.pause))) {
            mBinding.btnStart.setText(((TestActivity) getActivity()).getStart_button_text());
            mBinding.btnStop.setEnabled(true);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        } else if (((TestActivity) getActivity()).getStart_button_text().equals(getStr(R.string.resume))) {
            mBinding.btnStart.setText(((TestActivity) getActivity()).getStart_button_text());
            mBinding.btnStop.setEnabled(true);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            beatsRate = ((TestActivity) getActivity()).getCurrentBeatRate();
            mBinding.txtBeatsRate.setText(beatsRate + "");
            millisTimer = ((TestActivity) getActivity()).getCurrentMilliSecTimer();
            mBinding.txtTimer.setText(((TestActivity) getActivity()).getTimer_text());
        }

        // Recording itself lives in TestActivity, so only the UI and flags are restored here, and
        // the beeps stay muted.
        if (getArguments.getBoolean("is_recording")) {
            mBinding.btnRecord.setEnabled(false);
            mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            mBinding.btnStop.setEnabled(true);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            isPlayingMetronomeSound = false;
            isStartRecording = true;

            // When the metronome was running, startMetronome already started the clock; starting
            // it again would only cancel and restart it.
            if (!getArguments.getBoolean("is_playing_metronome"))
                startCountDown(((TestActivity) getActivity()).getCurrentMilliSecTimer());
        }
    }

    private void setMetronomeData() {
        mBinding.txtBeatsRate.setText(beatsRate + "");
    }

    /**
     * Only enables the buttons when idle; it never disables them.
     */
    private void changeButtonsState() {
        if (!isPlayingMetronome && !isStartRecording) {
            mBinding.btnStart.setEnabled(true);
            mBinding.btnRecord.setEnabled(true);
            mBinding.btnStart.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
    }

    /**
     * Taps step the tempo by one and holds repeat the step; both are ignored while the metronome
     * plays, because the beat period is fixed when it is scheduled.
     */
    private void setUpLongPress() {
        mBinding.imvBeatsRateDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingMetronome)
                    return;

                // Reads the shown text rather than the field; they stay equal because every change
                // rewrites the text. At 21 a tap gives 20, and further taps do nothing.
                if (Integer.parseInt(mBinding.txtBeatsRate.getText().toString()) > 20) {
                    beatsRate--;
                    mBinding.txtBeatsRate.setText(beatsRate + "");
                }
            }
        });

        mBinding.imvBeatsRateInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingMetronome)
                    return;

                if (Integer.parseInt(mBinding.txtBeatsRate.getText().toString()) < 300) {
                    beatsRate++;
                    mBinding.txtBeatsRate.setText(beatsRate + "");
                }
            }
        });

        // While held, a new Timer fires at once and then every 200 ms; each step is posted to the
        // UI thread, so holding for one second changes the tempo by about six.
        mBinding.imvBeatsRateDec.setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            Handler handler = new Handler();

            @Override
            public void onActionDown() {
                if (isPlayingMetronome)
                    return;

                timer = new Timer();
                timerTask = new TimerTask() {
                    public void run() {
                        handler.post(new Runnable() {
                            public void run() {
                                if (beatsRate > 20) {
                                    beatsRate--;
                                    mBinding.txtBeatsRate.setText(beatsRate + "");
                                }
                            }
                        });
                    }
                };

                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                // Cancels the timer on release; each press makes a fresh Timer, so a cancelled one
                // is never reused.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }
        });

        mBinding.imvBeatsRateInc.setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            Handler handler = new Handler();

            @Override
            public void onActionDown() {
                if (isPlayingMetronome)
                    return;

                timer = new Timer();
                timerTask = new TimerTask() {
                    public void run() {
                        handler.post(new Runnable() {
                            public void run() {
                                if (beatsRate < 300) {
                                    beatsRate++;
                                    mBinding.txtBeatsRate.setText(beatsRate + "");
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
     * grantResults is indexed by position to match the permissions array. The finish checks sit
     * outside the request-code test, so they run on every callback with whatever the flags last
     * held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_RUNTIME_PERMISSIONS) {
            permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            permissionToWriteExternalStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

        }
        if (!permissionToRecordAccepted) getActivity().finish();
        if (!permissionToWriteExternalStorageAccepted) getActivity().finish();
    }

    /**
     * Bound through data binding; the layout's buttons call these methods.
     */
    public class ClickListener {

        public void onClickStart() {
            // Passing 1000 marks a fresh start: startCountDown then shows 00:00:00, and the first
            // tick, a second later, shows 00:00:01.
            buttonStartClicked(1000);
        }

        /**
         * Resets the buttons and stops the beats and the clock. It stops recording and unmutes
         * only if recording was on. millisTimer is left as is, but the next Start passes 1000
         * because the button text goes back to Start.
         */
        public void onClickStop() {
            mBinding.btnStop.setEnabled(false);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            mBinding.btnStart.setSelected(false);

            mBinding.btnStart.setText(getStr(R.string.start));
            mBinding.btnRecord.setEnabled(true);

            refreshButtonUI(mBinding.btnStart, Color.WHITE);
            refreshButtonUI(mBinding.btnRecord, Color.WHITE);

            stopMetronome();
            metronomeLoopIndex = 0;

            if (isStartRecording) {
                stopRecording();
                isStartRecording = false;
                isPlayingMetronomeSound = true;
            }
            stopCountDownTimer();
        }

        /**
         * Runs only once per recording session. The clock is restarted at 1000, so the display
         * resets to 00:00:00 even if the metronome was already counting.
         */
        public void onClickRecord() {
            if (!isStartRecording) {
                mBinding.btnRecord.setEnabled(false);
                mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                mBinding.btnStop.setEnabled(true);
                refreshButtonUI(mBinding.btnStop, Color.RED);
                startRecording(1000);
                // The metronome keeps its beat count while recording but plays no sound.
                isPlayingMetronomeSound = false;
                isStartRecording = true;
            }
        }

        /**
         * Saves the time, tempo, button text and clock text on the host activity, then replaces
         * this fragment with the back stack kept. onStop then cancels the timers here, while
         * recording continues in the activity.
         */
        public void onClickMaximize() {
            ACTION_MAXIMIZE = true;
            ((TestActivity) getActivity()).setCurrentMilliSecTimer(millisTimer);
            ((TestActivity) getActivity()).setCurrentBeatRate(beatsRate);
            ((TestActivity) getActivity()).setStart_button_text(mBinding.btnStart.getText().toString());
            ((TestActivity) getActivity()).setTimer_text(mBinding.txtTimer.getText().toString());
            TrackPracticeTimeFragment trackPracticeTimeFragment = TrackPracticeTimeFragment.newInstance(
                    (UserDetailsModel) getArguments().getSerializable("user_detail"),
                    getArguments().getParcelable("instrument_model"),
                    getArguments().getParcelableArrayList("topic_subtopic_list"),
                    isPlayingMetronome, isStartRecording, isPlayingMetronomeSound);
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, trackPracticeTimeFragment)
                    .addToBackStack(TrackPracticeTimeFragment.class.getName())
                    .commit();
        }

    }

    /**
     * The background takes the given color when enabled and gray_dark when disabled; the compound
     * drawable takes the color or white.
     */
    private void refreshButtonUI(Button view, int color) {
        view.setTextColor(color);

        view.setBackgroundTintList(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled},
                },
                new int[]{
                        color,
                        ContextCompat.getColor(getActivity(), R.color.gray_dark)
                }
        ));

        view.setCompoundDrawableTintList(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled},
                },
                new int[]{
                        color,
                        ContextCompat.getColor(getActivity(), R.color.white)
                }
        ));
    }

    /**
     * The first beat plays at once, then one beat every 60000 / beatsRate ms in integer millis:
     * 300 bpm gives 200 ms and 20 bpm gives 3000 ms. The beat task runs on the Timer thread, and
     * the clock starts alongside it.
     */
    private void startMetronome(final long millisTimer) {
        isPlayingMetronome = true;

        timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {

                if (isPlayingMetronome) {
                    // With an accent count of 4, beats map to slots 0,1,2,3,0,… A slot value of 0
                    // plays the normal beep, 1 plays the accented beep, and any other value is
                    // silent.
                    int index = metronomeLoopIndex % selectedTimeSignatureModel.getAccentCount();

                    if (selectedTimeSignatureModel.getSpaceIndexes()[index] == 0) {
                        playAccentBeep("beep_normal.mp3");

                    } else if (selectedTimeSignatureModel.getSpaceIndexes()[index] == 1) {
                        playAccentBeep("beep_accented.mp3");

                    }

                    metronomeLoopIndex++;
                }
            }
        };

        timer.schedule(timerTask, 0, 60000 / beatsRate);

        startCountDown(millisTimer);
    }


    /**
     * Only timerCountDown is checked because startCountDown always sets the task and the timer
     * together.
     */
    private void stopCountDownTimer() {
        if (timerCountDown != null) {
            timerTaskCountDown.cancel();
            timerCountDown.cancel();
        }
    }


    /**
     * Counts up from millis, shown as hh:mm:ss, and cancels any earlier clock first.
     */
    private void startCountDown(final long millis) {
        stopCountDownTimer();

        if (millis <= 1000) mBinding.txtTimer.setText("00:00:00");

        millisTimer = millis;
        timerCountDown = new Timer();


        timerTaskCountDown = new TimerTask() {
            @Override
            public void run() {
                // The parts are taken before the increment. For example, 3,725,000 ms gives 1 h,
                // then 2 min from the remaining 125,000, then 5 s, shown as 01:02:05.
                long hrs = TimeUnit.MILLISECONDS.toHours(millisTimer);
                long min = TimeUnit.MILLISECONDS.toMinutes(millisTimer - TimeUnit.HOURS.toMillis(hrs));
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisTimer - TimeUnit.HOURS.toMillis(hrs) - TimeUnit.MINUTES.toMillis(min));

                millisTimer = millisTimer + 1000;

                // The text is set through handlerTimer because views may only be touched from the
                // UI thread, not from this Timer thread.
                if (handlerTimer != null)
                    handlerTimer.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.txtTimer.setText(
                                    String.format("%1$02d", hrs) + ":"
                                            + String.format("%1$02d", min) + ":"
                                            + String.format("%1$02d", sec)
                            );
                        }
                    });
            }
        };

        // A fresh start waits a second before its first tick; a resume ticks at once so that the
        // saved time appears immediately.
        if (millis <= 1000) {
            timerCountDown.schedule(timerTaskCountDown, 1000, 1000);
        } else timerCountDown.schedule(timerTaskCountDown, 0, 1000);


    }

    /**
     * Creates a new player for every beat from an asset file descriptor, and releases each one
     * when it finishes. The field keeps only the latest player, for onStop. On a load or prepare
     * error the beat is skipped and the exception is logged.
     */
    private void playAccentBeep(String mFileName) {
        if (!isPlayingMetronomeSound) return;

        mediaPlayer = new MediaPlayer();

        try {
            AssetFileDescriptor descriptor = getActivity().getAssets().openFd(mFileName);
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
        } catch (IllegalArgumentException | IOException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Cancels the beat timer. The tempo text is rewritten only when no beat has been counted yet,
     * because onClickStop resets the index after this call.
     */
    private void stopMetronome() {
        isPlayingMetronome = false;
        if (timer != null)
            timer.cancel();

        if (metronomeLoopIndex == 0) setMetronomeData();
    }

    /**
     * Leaving the screen cancels both timers and frees the last beep player and any recorder; the
     * exceptions thrown by the player are only logged.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopMetronome();
        stopCountDownTimer();

        //Release audio player
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();

                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Release audio recorder
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            isStartRecording = false;
        }
    }

    /**
     * Recording is started by the host activity; this fragment only restarts the clock.
     */
    private void startRecording(long millisTimer) {
        ((TestActivity) getActivity()).startRecording();

        startCountDown(millisTimer);
    }

    private void stopRecording() {
        ((TestActivity) getActivity()).stopRecording();
    }


    private void onClickPause() {
        stopMetronome();
    }

    /**
     * Toggles between start and pause. When starting, the button text Start (in any case) means a
     * fresh run from the given millis; any other text resumes from the saved millisTimer. Pausing
     * sets the text to Resume and stops the beats and the clock, but keeps millisTimer.
     */
    private void buttonStartClicked(long millisTimer) {
        if (!isPlayingMetronome) {
            mBinding.btnStart.setSelected(true);

            mBinding.btnStop.setEnabled(true);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

            refreshButtonUI(mBinding.btnStart, Color.GREEN);
            refreshButtonUI(mBinding.btnStop, Color.RED);
            // The record button turns orange only when no recording is in progress.
            if (!isStartRecording)//only change the button record on Timer start
                refreshButtonUI(mBinding.btnRecord, ContextCompat.getColor(getActivity(), R.color.orange));
            if (mBinding.btnStart.getText().toString().equalsIgnoreCase("Start"))
                startMetronome(millisTimer);
            else startMetronome(this.millisTimer);
            mBinding.btnStart.setText(getStr(R.string.pause));
        } else {
            mBinding.btnStart.setText(getStr(R.string.resume));
            onClickPause();

            stopCountDownTimer();
        }
    }

    /**
     * The second user-agent call replaces the first. JavaScript is enabled, and third-party
     * cookies are accepted on API 21 and up.
     */
    private void loadFile(String url) {
        mBinding.webView.getSettings().setUserAgentString("IntegerMobileApp");
        mBinding.webView.getSettings().setUserAgentString("Mozilla/6.0 (Windows NT 6.2; WOW64; rv:16.0.1) Gecko/20121011 Firefox/16.0.1");
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
        }

        String doc = "";
        // Any URL containing ".pdf" anywhere, including before a query string, is percent-encoded
        // and appended to the viewer prefix as its url parameter; all other URLs load directly.
        if (url.contains(".pdf"))
            doc = PDF_LOADER + Uri.encode(url);
        else doc = url;

        mBinding.webView.loadUrl(doc);

        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // The chrome client leaves JavaScript alerts to the default WebChromeClient handling.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

    }


}

/*
 * Shows a lesson document in a WebView alongside a metronome, a microphone recorder and an
 * elapsed-time counter for practice. Button presses reach ClickListener through data binding.
 * Start and pause toggle a background beat thread, record starts a MediaRecorder, and stop ends
 * both and resets the counter. The beat thread and the counter thread read shared fields:
 * isPlayingMetronome and metronomeThread decide when the beat loop ends, beatsRate sets its
 * interval, and handlerTimer decides when the counter ends. Whichever of metronome or recording
 * starts first creates handlerTimer and the other reuses it, so only one counter runs.
 */
package com.cysalia.student.fragment.mylesson;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.custom.LongPressView;
import com.cysalia.databinding.ActivityPracticeOnDocBinding;
import com.cysalia.model.TimeSignatureModel;
import com.cysalia.trackpracticetime.TimeSignatureAdapter;
import com.cysalia.util.Utills;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ActivityPracticeOnDoc extends BaseActivity {

    private static final String TAG = ActivityPracticeOnDoc.class.getSimpleName();
    /**
     * Prefix of an online document viewer; the encoded file URL is appended as its url parameter.
     */
    private final String PDF_LOADER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    private boolean isPlayingMetronome;
    /**
     * Identity of the current beat thread; a thread keeps looping only while this still points to
     * it, so starting a new one retires any older one.
     */
    private volatile Thread metronomeThread;
    /**
     * Counts beats since the last stop; pause keeps it so resume continues the bar where it left
     * off, and stop resets it to zero.
     */
    private int metronomeLoopIndex;
    private TimeSignatureModel selectedTimeSignatureModel;
    private List<TimeSignatureModel> mDataTimeSignature = new ArrayList<TimeSignatureModel>(12);
    /**
     * Beats per minute; the decrement paths stop at 1, so the beat interval 60000 / beatsRate
     * never divides by zero through these buttons.
     */
    private int beatsRate = 120;
    private MediaPlayer mediaPlayer;
    /**
     * When false, playAccentBeep returns at once; onClickRecord sets it false so beats stay silent
     * while recording.
     */
    private boolean isPlayingMetronomeSound = true;
    private TimeSignatureAdapter mAdapterTimeSignature;
    /**
     * Non-null while the elapsed counter runs; the counter thread compares it with the handler it
     * started with and stops once this is cleared or replaced. It is created on the main thread,
     * so its posts update views there.
     */
    private volatile Handler handlerTimer;
    /**
     * Elapsed milliseconds shown by the counter; it grows by 1000 after each displayed tick.
     */
    private long millisTimer;
    private boolean isSpaceBeatProcessed;

    private MediaRecorder mRecorder = null;
    private boolean isStartRecording = false;
    /**
     * Static, so it is shared by every instance of this activity; initialize sets a new
     * timestamp-named .3gp path in the app files directory, and every recording made afterwards
     * goes to that path.
     */
    private static String mFilePath;
    private static final int REQUEST_RUNTIME_PERMISSIONS = 200;

    private boolean permissionToRecordAccepted = false;
    private boolean permissionToWriteExternalStorageAccepted = false;
    /**
     * Requested together in initialize; onRequestPermissionsResult reads the results in this
     * order, record audio first.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ImageView metronomeRedCircle;

    private ActivityPracticeOnDocBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ActivityPracticeOnDoc.this, R.layout.activity_practice_on_doc);
        mBinding.setOnClickListener(new ClickListener());
        initialize();
    }

    @Override
    public void initialize() {
        // The document URL comes from the file_url intent extra.
        loadFile(getIntent().getStringExtra("file_url"));
        // The beat thread takes its bar pattern, accent count and space indexes, from this model
        // on every beat.
        selectedTimeSignatureModel = new TimeSignatureModel(4, 4, false);
        setMetronomeData();
        setUpLongPress();
        changeButtonsState();
        // The answer arrives later in onRequestPermissionsResult under
        // REQUEST_RUNTIME_PERMISSIONS.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_RUNTIME_PERMISSIONS);
        mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";
    }

    private void setMetronomeData() {
        mBinding.txtBeatsRate.setText("" + beatsRate);

    }

    /**
     * Enables start and record with white text only when neither the metronome nor a recording
     * runs; otherwise the buttons are left as they are.
     */
    private void changeButtonsState() {
        if (!isPlayingMetronome && !isStartRecording) {
            mBinding.btnStart.setEnabled(true);
            mBinding.btnRecord.setEnabled(true);

            mBinding.btnStart.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
    }

    private void setUpLongPress() {

        mBinding.imvBeatsRateDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the value back from the text view rather than from beatsRate, then writes
                // both; the guard keeps the rate at 1 or more, so at 1 a click does nothing.
                int bR = Integer.parseInt(mBinding.txtBeatsRate.getText().toString());
                if (bR > 1) {
                    bR--;
                    beatsRate = bR;
                    mBinding.txtBeatsRate.setText("" + bR);
                }
            }
        });

        mBinding.imvBeatsRateInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int bR = Integer.parseInt(mBinding.txtBeatsRate.getText().toString());
                // No upper limit is applied to the rate.
                bR++;
                beatsRate = bR;
                mBinding.txtBeatsRate.setText("" + bR);
            }
        });

        // Holding a button keeps changing the rate every 200 ms until released
        mBinding.imvBeatsRateDec.setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            // Created while setUpLongPress runs on the main thread, so its posts run there; Timer
            // tasks run on a background thread and must not touch views directly.
            android.os.Handler handler = new android.os.Handler();


            @Override
            public void onActionDown() {

                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (beatsRate > 1) {
                                    beatsRate--;
                                    mBinding.txtBeatsRate.setText("" + beatsRate);
                                }
                            }
                        });
                    }
                };

                // Delay 0 applies the first step at once on press, then one step every 200 ms:
                // after about 800 ms five steps have run and 120 has become 115.
                timer.schedule(timerTask, 0, 200);
            }

            @Override
            public void onActionUp() {
                // Null only if up arrives without a preceding down; cancel stops further runs and
                // purge drops the cancelled task.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }

            }


        });

        mBinding.imvBeatsRateInc.setLongPressListener(new LongPressView.LongPressListener() {
            Timer timer;
            TimerTask timerTask;
            android.os.Handler handler = new android.os.Handler();


            @Override
            public void onActionDown() {

                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                beatsRate++;

                                mBinding.txtBeatsRate.setText("" + beatsRate);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case REQUEST_RUNTIME_PERMISSIONS:
                if (grantResults.length < 2) return;
                permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                permissionToWriteExternalStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                break;
        }
        // Except after an interrupted request, the activity closes unless both permissions are
        // granted. The flags start false, so this also happens for any other request code.
        if (!permissionToRecordAccepted) finish();
        if (!permissionToWriteExternalStorageAccepted) finish();

    }

    /**
     * Bound to the layout as its click handler, so the layout's button bindings call these public
     * methods.
     */
    public class ClickListener {

        public void onClickStart() {
            // One button toggles: the first press starts and relabels it Pause, the next pauses
            // and relabels it Resume, and a further press starts again.
            if (!isPlayingMetronome) {

                mBinding.btnStart.setText(getStr(R.string.pause));
                mBinding.btnStart.setSelected(true);
                mBinding.btnStop.setEnabled(true);
                mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

                startMetronome();
            } else {
                mBinding.btnStart.setText(getStr(R.string.resume));
                onClickPause();
            }

        }

        public void onClickStop() {
            mBinding.btnStop.setEnabled(false);
            mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
            mBinding.btnStart.setSelected(false);
            mBinding.btnStart.setText(getStr(R.string.start));
            mBinding.btnRecord.setEnabled(true);
            mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

            stopMetronome();
            // Reset after stopMetronome so the beat thread, when it leaves its loop, can see zero
            // and refresh the rate text; a later start begins on the first slot of the bar.
            metronomeLoopIndex = 0;
            if (isStartRecording) {
                stopRecording();
                isStartRecording = false;
            }
            // Clearing handlerTimer ends the counter thread; with millisTimer at 1000, the next
            // start shows 00:00:01 on its first tick.
            handlerTimer = null;
            millisTimer = 1000;
        }

        public void onClickRecord() {
            if (!isStartRecording) {
                mBinding.btnRecord.setEnabled(false);
                mBinding.btnRecord.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
                mBinding.btnStop.setEnabled(true);
                mBinding.btnStop.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                // startRecording leaves mRecorder null when prepare fails; the early return then
                // leaves both flags unchanged.
                startRecording();
                if (mRecorder == null) {
                    return;
                }
                // Beats are muted while recording, but the beat thread keeps counting time.
                isPlayingMetronomeSound = false;
                isStartRecording = true;
            }

        }

    }

    private void startMetronome() {

        isPlayingMetronome = true;
        metronomeThread = new Thread() {
            @Override
            public void run() {
                // Ends when paused or stopped, or when a newer thread has replaced this one in
                // metronomeThread; the identity check keeps a thread still sleeping from an
                // earlier pause from running beside the new one after a quick resume.
                while (isPlayingMetronome && metronomeThread == this) {
                    // Picks the slot in the bar: with an accent count of 4, beat 6 gives slot 2. A
                    // slot value of 0 plays the normal beep, 1 the accented one, and any other
                    // value leaves that beat silent.
                    final int meterIndex = metronomeLoopIndex % selectedTimeSignatureModel.getAccentCount();
                    if (selectedTimeSignatureModel.getSpaceIndexes()[meterIndex] == 0) {
                        playAccentBeep("beep_normal.mp3");
                    } else if (selectedTimeSignatureModel.getSpaceIndexes()[meterIndex] == 1)
                        playAccentBeep("beep_accented.mp3");
                    metronomeLoopIndex++;
                    try {
                        // The rate is read each beat, so a change applies on the next interval:
                        // 120 gives 500 ms, 60 gives 1000 ms. An interrupt is only logged and the
                        // loop goes on.
                        sleep(60000 / beatsRate);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                // Only true once stop has reset the index; the rate text is restored on the UI
                // thread because views can't be touched from this thread.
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

        // A counter is only created if none runs, for example one already started by recording, so
        // elapsed time is never counted twice.
        if (handlerTimer == null) {

            handlerTimer = new Handler();
            startCountDown();
        }
    }

    private void startCountDown() {

        // The captured handler is this thread's identity: pause, stop and onDestroy clear
        // handlerTimer and a later start creates a new Handler, so an old thread stops at its next
        // check.
        final Handler handler = handlerTimer;
        new Thread() {
            @Override
            public void run() {

                // Runs until handlerTimer is cleared or replaced
                while (handlerTimer == handler) {
                    // Splits the elapsed milliseconds: 3,725,000 ms gives 1 hour, 2 minutes and 5
                    // seconds, shown as 01:02:05.
                    final long hrs = TimeUnit.MILLISECONDS.toHours(millisTimer);
                    final long min = TimeUnit.MILLISECONDS.toMinutes(millisTimer - TimeUnit.HOURS.toMillis(hrs));
                    final long sec = TimeUnit.MILLISECONDS.toSeconds(millisTimer - TimeUnit.HOURS.toMillis(hrs) - TimeUnit.MINUTES.toMillis(min));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.txtTimer.setText(String.format("%1$02d", hrs) + ":" + String.format("%1$02d", min) + ":" + String.format("%1$02d", sec));
                        }
                    });
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Added after the sleep and before the loop check, so a pause still adds the
                    // second that was under way.
                    millisTimer = millisTimer + 1000;
                }
            }
        }.start();
    }

    private void playAccentBeep(String audioFileName) {

        if (!isPlayingMetronomeSound) {
            return;
        }
        // A new player per beat, each releasing itself on completion; the field keeps only the
        // latest one, for onStop to release.
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getAssets().openFd(audioFileName);

            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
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

    private void stopMetronome() {
        // Only clears the flag; the beat thread notices after its current sleep, so up to one
        // interval can pass before it ends.
        isPlayingMetronome = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // handlerTimer is left set, so the counter keeps running until pause, stop or onDestroy
        // clears it.
        stopMetronome();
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
        // The recorder is released without stop, and isStartRecording is cleared so a later stop
        // press won't call stopRecording on a null recorder.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            isStartRecording = false;
        }
    }

    /**
     * Clearing handlerTimer ends the counter thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handlerTimer = null;
    }

    /**
     * MediaRecorder needs the source, then the output format, before the encoder and prepare,
     * which is the order used here.
     */
    private void startRecording() {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            return;
        }

        mRecorder.start();
        // Shares the counter with the metronome and starts it only if none runs.
        if (handlerTimer == null) {

            handlerTimer = new Handler();
            startCountDown();
        }
    }

    private void stopRecording() {
        // Called only while isStartRecording is true, which onClickRecord sets only after the
        // recorder has started.
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
    }

    private void onClickPause() {

        // Stops the counter but keeps millisTimer, so resuming continues from the same elapsed
        // time.
        handlerTimer = null;
        stopMetronome();
    }

    private void loadFile(String fileUrl) {
        mBinding.webView.getSettings().setUserAgentString("IntegerMobileApp");
        mBinding.webView.getSettings().setUserAgentString("Mozilla/6.0 (Windows NT 6.2; WOW64; rv:16.0.1)"
                + " Gecko/20121011 Firefox/16.0.1");
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
        }
        // PDFs are shown through the embedded web viewer
        mBinding.webView.loadUrl(fileUrl.contains(".pdf") ? PDF_LOADER + Uri.encode(fileUrl) : fileUrl);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

    }

}

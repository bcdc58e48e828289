/*
 * Hosts the practice screen: the intent extra "from_lesson" chooses between a
 * PracticeOnDocFragment built from the lesson extras and a TrackPracticeTimeFragment built from
 * the user details. The activity also owns one MediaRecorder that records microphone audio to a
 * .3gp file, and it keeps timer, beat-rate and button-text values in fields with getters and
 * setters. Back presses are handed to the TrackPracticeTimeFragment while it is shown and the back
 * stack holds more than one entry; otherwise the activity finishes.
 */
package com.cysalia.trackpracticetime;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityTestBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.student.fragment.mylesson.PracticeOnDocFragment;
import com.cysalia.util.Utills;

import java.io.IOException;

public class TestActivity extends BaseActivity {
    private static final String TAG = TestActivity.class.getSimpleName();
    public String mFilePath = null;
    private ActivityTestBinding mBinding;
    private MediaRecorder mRecorder = null;
    private long currentMilliSecTimer;
    private int currentBeatRate;
    private String start_button_text;
    private String timer_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        // The path is built once per activity, as the app files directory plus "/" plus the
        // current millisecond time plus ".3gp", so each recording in this activity writes to the
        // same file.
        mFilePath = Utills.getAppFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".3gp";
        // When the extra is missing, getBooleanExtra returns false and the tracking fragment is
        // shown.
        if (getIntent().getBooleanExtra("from_lesson", false)) {
            addFragment(mBinding.fragmentContainer.getId(),
                    PracticeOnDocFragment.newInstance((UserDetailsModel) getIntent().getSerializableExtra("user_detail"),
                            (InstrumentModel) getIntent().getParcelableExtra("instrument_model"),
                            getIntent().getParcelableArrayListExtra("topic_subtopic_list"),
                            getIntent().getStringExtra("file_url"), false, false, false), true);
        } else {
            addFragment(mBinding.fragmentContainer.getId(),
                    TrackPracticeTimeFragment.newInstance((UserDetailsModel) getIntent().getSerializableExtra("user_detail")), true);
        }
        // Runs after the fragment is added; it needs the support action bar for the Up arrow.
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.track_practice_time);
        // Keeps the screen on while this activity is visible, so it does not sleep during a
        // practice session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow takes the same path as the back button, and the call still falls
            // through to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With one entry or none, the activity finishes. With more than one entry and a different
        // fragment on top, the activity also finishes without popping it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (getSupportFragmentManager().findFragmentById(mBinding.fragmentContainer.getId()) instanceof TrackPracticeTimeFragment) {
                ((TrackPracticeTimeFragment) getSupportFragmentManager().findFragmentById(mBinding.fragmentContainer.getId()))
                        .onBackPressed(getSupportFragmentManager().getBackStackEntryCount());
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public void startRecording() {
        // MediaRecorder needs the source set before the format, and the format before the output
        // file and encoder; prepare must succeed before start.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            // On failure the recorder is released and cleared, so a later stopRecording does
            // nothing.
            Log.e(TAG, "prepare() failed", e);
            mRecorder.release();
            mRecorder = null;
            return;
        }
        mRecorder.start();
    }

    public void stopRecording() {
        // Guards against a stop with no recording started, or one whose prepare failed.
        if (mRecorder == null) {
            return;
        }
        mRecorder.stop();
        mRecorder.release();
        // Cleared after release so a second stop returns early instead of using a released
        // recorder.
        mRecorder = null;
    }

    public void pauseRecording() {

    }

    public void resumeRecording() {

    }

    public long getCurrentMilliSecTimer() {
        return currentMilliSecTimer;
    }

    public void setCurrentMilliSecTimer(long currentMilliSecTimer) {
        this.currentMilliSecTimer = currentMilliSecTimer;
    }

    public int getCurrentBeatRate() {
        return currentBeatRate;
    }

    public void setCurrentBeatRate(int currentBeatRate) {
        this.currentBeatRate = currentBeatRate;
    }

    public String getStart_button_text() {
        return start_button_text;
    }

    public void setStart_button_text(String start_button_text) {
        this.start_button_text = start_button_text;
    }

    public String getTimer_text() {
        return timer_text;
    }

    public void setTimer_text(String timer_text) {
        this.timer_text = timer_text;
    }

    /**
     * Takes the back-stack entry count, the same value onBackPressed passes to the tracking
     * fragment.
     */
    interface BackPressCallback {
        void onBackPressed(int backStackCount);
    }
}

/*
 * Runs the launch sequence: it plays a sound from the app's assets and slides two views in
 * opposite directions. It logs a base64 SHA hash of each signing certificate, then steps through a
 * frame animation on a CountDownTimer. When the timer finishes, the inner SplashPresenterImpl asks
 * the server for the current version code. A strictly newer server version shows a blocking
 * upgrade dialog that opens the store listing. Otherwise, and also when offline, on a network
 * failure or on an empty body, it opens LoginActivity and finishes. If the launch intent's data is
 * a forgot-password link carrying a token, login also receives the password-reset extras. onStop
 * releases the sound player and onDestroy cancels the timer.
 */
package com.cysalia;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.cysalia.databinding.SplashActivityBinding;
import com.cysalia.login.LoginActivity;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.util.Utills;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Frames shown by the timer in array order, one per tick; it holds 48 entries.
     */
    int[] images_array = {R.drawable.a_550, R.drawable.a_540, R.drawable.a_530, R.drawable.a_520, R.drawable.a_510, R.drawable.a_500,
            R.drawable.a_490, R.drawable.a_480, R.drawable.a_470, R.drawable.a_460, R.drawable.a_450,
            R.drawable.a_440, R.drawable.a_430, R.drawable.a_420, R.drawable.a_410, R.drawable.a_400,
            R.drawable.a_390, R.drawable.a_380, R.drawable.a_370, R.drawable.a_360, R.drawable.a_350,
            R.drawable.a_340, R.drawable.a_330, R.drawable.a_320, R.drawable.a_310, R.drawable.a_300,
            R.drawable.a_290, R.drawable.a_280, R.drawable.a_270, R.drawable.a_260,
            R.drawable.a_250, R.drawable.a_240, R.drawable.a_230, R.drawable.a_220, R.drawable.a_210,
            R.drawable.a_200, R.drawable.a_190,
            R.drawable.a_180, R.drawable.a_170, R.drawable.a_160, R.drawable.a_150, R.drawable.a_140,
            R.drawable.a_130, R.drawable.a_120, R.drawable.a_110, R.drawable.a_100,
            R.drawable.a_90, R.drawable.a_80};


    SplashActivityBinding binding;

    private MediaPlayer mediaPlayer;
    private CountDownTimer splashTimer;
    /**
     * Index of the next frame in images_array, advanced once per timer tick.
     */
    int current_count = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);

        playSplashSound("splash_sound.mp3");

        Animation left_to_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        Animation right_to_left = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.right_to_left);

        // Both animations start together, one on each view.
        binding.myTr.startAnimation(left_to_right);
        binding.ctice.startAnimation(right_to_left);

        Log.e("COUNTRY", "Country Name: " + getResources().getConfiguration().locale.getDisplayCountry());

        // Logs a SHA digest of every signing certificate of the com.cysalia package,
        // base64-encoded.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.cysalia",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }


        // Plays the splash frames one after another, then checks the app version
        splashTimer = new CountDownTimer(3024, 63) {

            // Shows the frame at current_count, then advances the index. The timer runs 3024 ms at
            // 63 ms per tick, and 3024 / 63 = 48 intervals, one for each entry in images_array.
            public void onTick(long millisUntilFinished) {
                binding.a.setImageResource(images_array[current_count]);

                current_count++;
            }

            // The version check starts only once the animation's full duration has elapsed.
            public void onFinish() {

                SplashPresenterImpl splashPresenter = new SplashPresenterImpl();
                splashPresenter.getVersion();

            }

        }.start();
    }

    /**
     * Reports the splash screen to Firebase Analytics on every resume, under this class's simple
     * name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Log Screen
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.splash_screen),
                this.getClass().getSimpleName());
    }

    interface SplashPresenter {
        void getVersion();
    }

    /**
     * A non-static inner class, so its callbacks can call the activity's showProgress, getIntent,
     * startActivity and finish directly.
     */
    class SplashPresenterImpl implements SplashPresenter {
        private String TAG = "Splash : ";

        @Override
        public void getVersion() {

            // When offline, no request is made and the else branch below goes straight to login.
            if (Utills.isOnline(SplashActivity.this, true)) {

                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                Call<JsonObject> call = apiInterface.getVersion();

                showProgress();
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        hideProgress();

                        Log.e(TAG, "" + response.body());

                        if (response.body() != null) {
                            String res = response.body().toString();

                            if (ApiUtills.isSuccess(res)) {
                                try {
                                    // Only a strictly greater server versionCode forces the
                                    // upgrade. For example, server 13 against installed 12 shows
                                    // the dialog, while 12 against 12 opens login.
                                    if (ApiUtills.getResponsePkt(res).getInt("versionCode") > getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                                        // The dialog cannot be cancelled, so its only exit is the
                                        // upgrade button, which opens the store listing and closes
                                        // the splash.
                                        new AlertDialog.Builder(SplashActivity.this).setPositiveButton(getStr(R.string.upgrade), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cysalia&hl=en")));
                                                        finish();
                                                    }
                                                }).setCancelable(false).
                                                setMessage(getStr(R.string.upgrade_app)).create().show();
                                    } else {
                                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);

                                        // The getData null check must come first, because
                                        // resetPasswordToken reads the data without checking it.
                                        // The && short-circuit keeps that order.
                                        if (getIntent().getData() != null && getIntent().getData().toString().contains("http://www.sample-app.example/forgotpassword") && resetPasswordToken() != null) {
                                            intent.putExtra("FORGOT_PASSWORD_REQUEST", true);
                                            // The token is the value of the second '&'-separated
                                            // parameter: "...?a=1&token=abc" gives "abc". A link
                                            // with no '&', or no '=' after it, opens plain
                                            // login.
                                            intent.putExtra("CHANGE_PASSWORD_REQUEST_TOKEN", resetPasswordToken());
                                        }

                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {

                            // An empty body skips the version comparison and opens login.
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);

                            // Same token extraction as above, opening plain login on a link
                            // lacking '&' or '='.
                            if (getIntent().getData() != null && getIntent().getData().toString().contains("http://www.sample-app.example/forgotpassword") && resetPasswordToken() != null) {
                                intent.putExtra("FORGOT_PASSWORD_REQUEST", true);
                                intent.putExtra("CHANGE_PASSWORD_REQUEST_TOKEN", resetPasswordToken());
                            }

                            startActivity(intent);
                            finish();

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure is logged and login opens, as when offline, with the
                        // same deep-link handling.
                        hideProgress();
                        Log.e(TAG, t.toString());
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        if (getIntent().getData() != null && getIntent().getData().toString().contains("http://www.sample-app.example/forgotpassword") && resetPasswordToken() != null) {
                            intent.putExtra("FORGOT_PASSWORD_REQUEST", true);
                            intent.putExtra("CHANGE_PASSWORD_REQUEST_TOKEN", resetPasswordToken());
                        }
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                // Offline path: login opens at once, without the progress indicator or any
                // request.
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);

                // Same token extraction as above, opening plain login on a link lacking '&' or
                // '='.
                if (getIntent().getData() != null && getIntent().getData().toString().contains("http://www.sample-app.example/forgotpassword") && resetPasswordToken() != null) {
                    intent.putExtra("FORGOT_PASSWORD_REQUEST", true);
                    intent.putExtra("CHANGE_PASSWORD_REQUEST_TOKEN", resetPasswordToken());
                }

                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Plays an asset once through a new MediaPlayer. The descriptor's offset and length select the
     * file within the app's assets, so the descriptor can be closed once setDataSource has read
     * them. prepare() is synchronous, so start() may follow it directly. A missing or unreadable
     * file is printed and the splash goes on silently.
     */
    private void playSplashSound(String sound) {
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor descriptor;
        try {
            descriptor = getAssets().openFd(sound);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor
                    .getStartOffset(), descriptor.getLength());

            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            // The player is released when playback ends, but the field still
                            // refers to it, so onStop may later call it again.
                            mediaPlayer.release();
                        }
                    });
            mediaPlayer.start();
        } catch (IllegalArgumentException | IOException | IllegalStateException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // The completion listener may already have released this player, and the catch keeps
            // onStop from failing if these calls then throw.
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                // Cleared so that a later onStop skips the block entirely.
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancelling the timer keeps onFinish from starting the version check and opening login after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    /**
     * Precondition: the launch intent carries data, which every caller checks first. Only the text
     * between the first and second '=' of that parameter is returned, so "token=ab=c" gives "ab",
     * and "token=" gives null because split drops the trailing empty piece.
     */
    private String resetPasswordToken() {
        String[] params = getIntent().getData().toString().split("&");
        if (params.length < 2) {
            return null;
        }
        String[] pair = params[1].split("=");
        return pair.length < 2 ? null : pair[1];
    }

    /**
     * The version reply is handled inside SplashPresenterImpl's callback, not through this method.
     */
    @Override
    public void onVersionFetched() {

    }
}

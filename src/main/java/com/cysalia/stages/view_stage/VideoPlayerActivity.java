/*
 * Plays one video with standard media controls. Online, it streams the URL passed in the launching
 * intent. Offline, it falls back to a file in a fixed folder on external storage, or shows a
 * dialog that leaves the screen when that folder is empty.
 */
package com.cysalia.stages.view_stage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.VideoPlayerLayoutBinding;
import com.cysalia.util.Utills;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity {
    private VideoPlayerLayoutBinding videoPlayerLayoutBinding;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        videoPlayerLayoutBinding = DataBindingUtil.setContentView(this, R.layout.video_player_layout);

        MediaController mediaController = new MediaController(this);
        videoPlayerLayoutBinding.videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoPlayerLayoutBinding.videoView);
        // Online playback needs the VIDEO_URL extra; if it is missing, getStringExtra returns null
        // and Uri.parse throws.
        if (Utills.isOnline(this, false))
            videoPlayerLayoutBinding.videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("VIDEO_URL")));

        else {
            // Offline: play the first file found in the local video folder
            File file = new File(Environment.getExternalStorageDirectory() + "/ICAEW");
            // When the folder is missing or is not a directory, no URI is set and no dialog
            // appears.
            if (file.isDirectory()) {
                // File.list returns null on an I/O error and gives names in no guaranteed order,
                // so the file taken as first may vary.
                String[] files = file.list();

                if (files != null && files.length != 0)

                    videoPlayerLayoutBinding.videoView.setVideoURI(Uri.parse(
                            Environment.getExternalStorageDirectory() + "/ICAEW/" + files[0]));

                else
                    new AlertDialog.Builder(this)
                            .setMessage("No file available!")
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The dialog is not cancelable, so this button is the only way
                                    // to close it, and it leaves the screen through the normal
                                    // back handling.
                                    onBackPressed();
                                }
                            })
                            .setCancelable(false)
                            .create().show();
            }
        }
        videoPlayerLayoutBinding.videoView.requestFocus();
        videoPlayerLayoutBinding.videoView.start();
    }
}

package com.cysalia.stages.view_stage;

import android.os.AsyncTask;
import android.util.Log;

import com.cysalia.util.Utills;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a video into the app files directory and reports the result to the callbacks
 */

public class DownloadVideo extends AsyncTask<String, String, String> {
    private DownloadingTaskCallbacks completionAlarm;

    private String video_url;

    /**
     * To send the completion callbacks to the activity
     */
    public interface DownloadingTaskCallbacks {
        /**
         * To send the callback of on finishing the downloading
         *
         * @param destination The local destination of the file from the device.
         */
        void onDownloadingCompletion(File destination);

        /**
         * To send the Exception, if found
         *
         * @param error Error String.
         */
        void onException(String error);
    }

    public DownloadVideo(DownloadingTaskCallbacks callback, String videoUrl) {
        this.completionAlarm = callback;
        this.video_url = videoUrl;
    }

    @Override
    protected String doInBackground(String... f_url) {
        // The file is saved under the last path segment of the URL
        downloadFile(video_url, video_url.substring(video_url.lastIndexOf("/") + 1));
        return null;
    }


    @Override
    protected void onPostExecute(String Null) {
        super.onPostExecute(Null);
        // Rebuilds the file name the same way as doInBackground, so the two expressions must stay
        // identical or the reported file will not match the saved one.
        completionAlarm.onDownloadingCompletion(new File(Utills.getAppFilesDir() + "/" + video_url.substring(video_url.lastIndexOf("/") + 1)));
    }

    /**
     * Runs on the background thread, so onException is called off the main thread. The name is the
     * text after the last slash, e.g. ".../v/clip.mp4" gives "clip.mp4".
     */
    private void downloadFile(String fileUrl, String fname) {
        try {
            String rootDir = Utills.getAppFilesDir().getAbsolutePath();
            File rootFile = new File(rootDir);
            if (!rootFile.exists()) {
                // mkdir creates only the last folder level.
                rootFile.mkdir();
            }
            URL u = new URL(fileUrl);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.connect();

            FileOutputStream f = new FileOutputStream(new File(rootFile, fname));
            InputStream in = c.getInputStream();

            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read returns -1 at end of stream. The buffer is never empty, so a positive count is
            // the only case to write.
            while ((len1 = in.read(buffer)) > 0) {
                f.write(buffer, 0, len1);
            }
            f.close();
        } catch (IOException e) {
            completionAlarm.onException("Error....");
            Log.d("Error....", e.toString());
        }
    }
}

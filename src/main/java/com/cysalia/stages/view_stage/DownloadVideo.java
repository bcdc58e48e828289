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

    /**
     * Returns the error text of a failed download, or null when the file was saved.
     */
    @Override
    protected String doInBackground(String... f_url) {
        // The file is saved under the last path segment of the URL
        return downloadFile(video_url, video_url.substring(video_url.lastIndexOf("/") + 1));
    }


    @Override
    protected void onPostExecute(String error) {
        super.onPostExecute(error);
        if (error != null) {
            completionAlarm.onException(error);
            return;
        }
        // Rebuilds the file name the same way as doInBackground, so the two expressions must stay
        // identical or the reported file will not match the saved one.
        completionAlarm.onDownloadingCompletion(new File(Utills.getAppFilesDir() + "/" + video_url.substring(video_url.lastIndexOf("/") + 1)));
    }

    /**
     * Runs on the background thread. The name is the text after the last slash, e.g.
     * ".../v/clip.mp4" gives "clip.mp4". A failed download leaves no file behind (an existing file
     * is taken as downloaded) and returns the error text; success returns null.
     */
    private String downloadFile(String fileUrl, String fname) {
        File target = null;
        HttpURLConnection c = null;
        InputStream in = null;
        FileOutputStream f = null;
        try {
            String rootDir = Utills.getAppFilesDir().getAbsolutePath();
            File rootFile = new File(rootDir);
            if (!rootFile.exists()) {
                // mkdir creates only the last folder level.
                rootFile.mkdir();
            }
            URL u = new URL(fileUrl);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.connect();

            in = c.getInputStream();
            target = new File(rootFile, fname);
            f = new FileOutputStream(target);

            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read returns -1 at end of stream. The buffer is never empty, so a positive count is
            // the only case to write.
            while ((len1 = in.read(buffer)) > 0) {
                f.write(buffer, 0, len1);
            }
            f.close();
            return null;
        } catch (IOException e) {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
            if (target != null) {
                target.delete();
            }
            Log.d("Error....", e.toString());
            return "Error....";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (c != null) {
                c.disconnect();
            }
        }
    }
}

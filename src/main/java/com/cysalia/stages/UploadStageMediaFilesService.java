/*
 * Drains two offline queues in the background once the service is started: practice-time records
 * kept in a text file under the app files directory, and stage media rows kept in DatabaseHandler.
 * onHandleIntent first parses the practice file and posts each record. It then starts the media
 * chain, which sends one row, waits for its Retrofit callback, deletes the row on success and
 * moves on to the next. The work list and the static isRunning flag are shared across those
 * callbacks, so uploads go on after onHandleIntent has returned. Practice records that fail are
 * appended back to the same file in the format the parser reads.
 */
package com.cysalia.stages;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.R;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.model.SaveStageLinkRequestModel;
import com.cysalia.model.StageMediaLinkModel;
import com.cysalia.model.TrackPracticeTimeRequestModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stages.model.StageMediaDatabaseModel;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.util.Utills;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * IntentService runs onHandleIntent on its own worker thread, one start intent at a time, and each
 * start first puts the service in the foreground.
 */
public class UploadStageMediaFilesService extends IntentService {

    private static final String TAG = "UploadMediaService";

    public UploadStageMediaFilesService() {
        super("UploadStageMediaFilesService");
    }
    private DatabaseHandler dbHandler;
    private Context mContext;
    /**
     * Work list for the media chain, filled from the database in onCreate and refilled in
     * onStartUploading when it runs dry; items leave it from the end once the server accepts them.
     */
    private List<StageMediaDatabaseModel> mDataStageMedia;
    /**
     * This flag is set in onCreate and cleared when the upload chain stops, which is after
     * onDestroy: the uploads go on in the Retrofit callbacks.
     */
    public static boolean isRunning;

    /**
     * Loads the media rows once here; onStartUploading reloads them only after this copy has been
     * emptied, which is how rows saved during a run are picked up.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        startServiceInForeground();
        isRunning = true;
        dbHandler = new DatabaseHandler(this);
        mDataStageMedia = dbHandler.getAllStageMediaItems();
    }


    /**
     * Both steps only enqueue asynchronous requests, so this returns before any answer arrives;
     * the practice records are enqueued ahead of the first media upload.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        saveOfflinePractice();
        onStartUploading();

    }

    /**
     * Repeats the foreground promotion for each start command, then lets IntentService queue the
     * intent for onHandleIntent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startServiceInForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Steps the media chain once: it sends the newest item, or, when the list is empty, reloads
     * from the database and recurses, clearing isRunning when nothing is left. Each successful
     * callback calls back in here, so rows go out strictly one after another.
     */
    private void onStartUploading()
    {
        if(mDataStageMedia!=null)
        {
            if(mDataStageMedia.size()>0)
            {
                // Takes the last element, so a list [A, B, C] is sent as C, then B, then A, each
                // removal shrinking the list before the next step.
                StageMediaDatabaseModel obj = mDataStageMedia.get(mDataStageMedia.size()-1);
                // Video and document rows carry a file path and go as multipart uploads; every
                // other media type is treated as a link list.
                if(obj.getMediaType() == StageMediaDatabaseModel.MEDIA_TYPE.VIDEO.getValue() ||
                        obj.getMediaType() == StageMediaDatabaseModel.MEDIA_TYPE.DOCUMENT.getValue())
                {
                    uploadFile(obj);
                }
                else
                {
                    uploadLink(obj);
                }
            }
            else
            {
                // Rows added to the database while the earlier batch was uploading show up in this
                // reload and keep the chain going; an empty reload ends it.
                mDataStageMedia = dbHandler.getAllStageMediaItems();
                if(mDataStageMedia!=null && mDataStageMedia.size()>0)
                    onStartUploading();
                else
                    isRunning = false;
            }
        }
        else
            isRunning = false;

    }

    /**
     * Sends one file row as a multipart request whose fields are the teacher, stage and topic ids
     * as plain text, plus the file under the part name fileName. When offline it stops the chain
     * at once and the row stays in the database for a later run.
     */
    public void uploadFile(StageMediaDatabaseModel stageMediaDatabaseModel) {

        if(Utills.isOnline(mContext,false))
        {
            File file = new File(stageMediaDatabaseModel.getMediaPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);

            RequestBody teacherId = RequestBody.create(
                    MediaType.parse("text/plain"), "" + stageMediaDatabaseModel.getTeacherId());
            RequestBody stageId = RequestBody.create(
                    MediaType.parse("text/plain"), "" + stageMediaDatabaseModel.getStageId());
            RequestBody stageTopicId = RequestBody.create(
                    MediaType.parse("text/plain"), "" + stageMediaDatabaseModel.getStageTopicId());


            ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);

            Call<JsonObject> call = null;
            // onStartUploading only passes VIDEO or DOCUMENT rows here, so one of these branches
            // picks the endpoint.
            if(stageMediaDatabaseModel.getMediaType() == StageMediaDatabaseModel.MEDIA_TYPE.VIDEO.getValue())
            {
                call = ser.saveStageVideo(teacherId, stageId, stageTopicId, body);
            }
            else if(stageMediaDatabaseModel.getMediaType() == StageMediaDatabaseModel.MEDIA_TYPE.DOCUMENT.getValue())
            {
                call = ser.saveStageFiles(teacherId, stageId, stageTopicId, body);
            }


            Log.e(TAG, (stageMediaDatabaseModel.getMediaType() == StageMediaDatabaseModel.MEDIA_TYPE.VIDEO.getValue() ? "saveStageVideo: " : "saveStageFiles: ") +new Gson().toJson(stageMediaDatabaseModel));

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response == null) {
                        return;
                    }
                    Log.e(TAG, (stageMediaDatabaseModel.getMediaType() == StageMediaDatabaseModel.MEDIA_TYPE.VIDEO.getValue() ? "saveStageVideo: -==- " : "saveStageFiles: -==- ") + response.body());
                    // The row is deleted only after the reply passes ApiUtills.isSuccess, and the
                    // chain moves on only if that delete also returns true; otherwise the chain
                    // stops with the row still stored, so it is sent again on a later start.
                    if(ApiUtills.isSuccess(response.body()!=null?response.body().toString():"")
                            && dbHandler.deleteStageMediaItem(stageMediaDatabaseModel.getId()))
                    {
                        // Dropping the item from the work list is what advances the chain; without
                        // it the same last element would be picked again.
                        mDataStageMedia.remove(stageMediaDatabaseModel);
                        onStartUploading();
                    }
                    else
                        isRunning = false;

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure stops the chain but keeps the row, so it is not lost and
                    // is not retried in this run.
                    isRunning = false;
                    Log.e(TAG, t.toString());
                }
            });
        }
        else
            isRunning = false;

    }


    /**
     * Sends one link row as a JSON body; like uploadFile, it deletes the row and continues the
     * chain only on success.
     */
    private void uploadLink(StageMediaDatabaseModel stageMediaDatabaseModel) {

        if(Utills.isOnline(mContext,false))
        {
            SaveStageLinkRequestModel model = new SaveStageLinkRequestModel();
            model.setTeacherId(stageMediaDatabaseModel.getTeacherId());
            model.setStageId(stageMediaDatabaseModel.getStageId());
            model.setStageTopicsId(stageMediaDatabaseModel.getStageTopicId());


            // For link rows the media path holds a JSON array of strings rather than a file path,
            // for example ["a","b"] becomes two StageMediaLinkModel entries.
            List<String> linkList = new Gson().fromJson(stageMediaDatabaseModel.getMediaPath(), new TypeToken<List<String>>(){}.getType());
            List<StageMediaLinkModel> list = new ArrayList<>();
            for (String s:linkList) {
                list.add(new StageMediaLinkModel(s));
            }

            model.setLinksList(list);



            final String CALLBACK="saveStagesLinks: ";

            ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call;
            call = ser.saveStagesLinks(model);

            Log.e(TAG, CALLBACK + new Gson().toJson(model));

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response == null) {
                        return;
                    }

                    Log.e(TAG, CALLBACK + "-==- " + response.body());

                    if(ApiUtills.isSuccess(response.body()!=null?response.body().toString():"")
                            && dbHandler.deleteStageMediaItem(stageMediaDatabaseModel.getId()))
                    {
                        mDataStageMedia.remove(stageMediaDatabaseModel);
                        onStartUploading();
                    }
                    else
                        isRunning = false;
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    isRunning = false;
                    Log.e(TAG, t.toString());
                }
            });
        }
        else
            isRunning = false;
    }

    /**
     * Reads the whole practice file into one string, deletes the file, then splits the string into
     * records and posts each one.
     */
    private void saveOfflinePractice()
    {
        String data = "";
        File file = new File(Utills.getAppFilesDir().getAbsolutePath()+"/Practice Output.txt");
        if(file.exists())
        {
            FileInputStream is = null;
            try {
                is = new FileInputStream(file);
                try {
                    InputStreamReader isr = new InputStreamReader(is);
                    BufferedReader reader = new BufferedReader(isr);
                    StringBuilder sb = new StringBuilder();
                    String line = reader.readLine();
                    while (line != null) {
                        // readLine drops the line breaks, so records end up joined back to back
                        // and only the PRACTICE: marker separates them.
                        sb.append(line);
                        line = reader.readLine();
                    }
                    reader.close();
                    data = String.valueOf(sb);
                    // The file is deleted once it has been read. Entries whose request fails are
                    // written back by requeuePractice.
                    file.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


            // Each entry is "PRACTICE:" followed by the request JSON and then the attached file path
            String[] array =  data.split("PRACTICE:");
            // Splitting "PRACTICE:{..}/a.m4aPRACTICE:{..}" gives ["", "{..}/a.m4a", "{..}"], so
            // index 0, the text before the first marker, is skipped.
            for(int i =1;i<array.length;i++)
            {
                String item = array[i];
                // The JSON runs from the first opening brace to the last closing brace. For
                // example, "{\"userId\":3}/f/a.m4a" gives json "{\"userId\":3}" and path
                // "/f/a.m4a".
                String json = item.substring(item.indexOf("{"),item.lastIndexOf("}")+1);
                TrackPracticeTimeRequestModel model = new Gson().fromJson(json,TrackPracticeTimeRequestModel.class);
                // A record written without a path leaves an empty string here, which
                // saveTrackPracticeTime treats as no attachment because no file exists at that
                // path.
                String path = item.substring(item.lastIndexOf("}")+1)+"";
                saveTrackPracticeTime(model,path);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Posts one practice record as multipart text fields, choosing the with-file endpoint only
     * when the path points to an existing file.
     */
    private void saveTrackPracticeTime(TrackPracticeTimeRequestModel model,String path) {

        File file = new File(path);
        // Each field is built with "" + value, so a null object getter is sent as the text null.
        RequestBody userid = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getUserId());
        RequestBody instrumentId = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getInstrumentId());
        RequestBody topicId = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getTopicId());
        RequestBody subTopic = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getSubTopicId());
        RequestBody songTitle = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getSongTitle());
        RequestBody bpm = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getBPM());
        RequestBody timeSignature = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getTimeSignature());
        RequestBody time = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getPracticeTime());
        RequestBody outcome = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getOutcomeObservation());
        RequestBody date = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getPracticeDate());
        RequestBody tag = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getTag());
        RequestBody reminderDate = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getReminderDate());
        RequestBody notifyUsersList = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getNotifyUsersList());
        RequestBody utcOffset = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getUtcOffset());
        RequestBody keyIdObj = RequestBody.create(
                MediaType.parse("text/plain"), "" +model.getKeyId());

        RequestBody studentStageIdObj = null;
        // A zero student stage id counts as absent; the part is then passed as null, which
        // Retrofit leaves out of the request.
        if(model.getStudentStageId()!=0)
            studentStageIdObj = RequestBody.create(
                    MediaType.parse("text/plain"), "" +model.getStudentStageId());

        final String CALLBACK="saveTrackPracticeTime: ";
        ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call;
        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);
            call = ser.saveTrackPracticeTimeWithFile(body,userid,instrumentId,topicId,subTopic,songTitle,bpm,timeSignature,time,outcome,date,tag,studentStageIdObj,reminderDate,notifyUsersList,utcOffset,keyIdObj);

        } else {
            call = ser.saveTrackPracticeTime(userid,instrumentId,topicId,subTopic,songTitle,bpm,timeSignature,time,outcome,date,tag,studentStageIdObj,reminderDate,notifyUsersList,utcOffset,keyIdObj);
        }

        Log.e(TAG, CALLBACK + new Gson().toJson(model));

        // A request that fails or gets no answer is written back to the practice file for a later
        // start. A refused one is only logged.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response == null) {
                    return;
                }
                Log.e(TAG, CALLBACK + response.body());
                // Retrofit returns a null body for non-2xx statuses, so HTTP errors are requeued
                // as well, while any parsed body counts as delivered whatever it contains.
                if(response.body()==null)
                    requeuePractice(model, path);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, CALLBACK + t.toString());
                requeuePractice(model, path);
            }
        });

    }



    /**
     * Appends one record in the layout saveOfflinePractice parses: the marker, the model as JSON,
     * then the path. Because that method deleted the file before sending, this creates a fresh
     * file or adds to one started by earlier requeues, and the record is read on the next start.
     */
    private void requeuePractice(TrackPracticeTimeRequestModel model, String path) {
        try {
            FileWriter writer = new FileWriter(Utills.getAppFilesDir().getAbsolutePath()+"/Practice Output.txt", true);
            // The trailing newline is dropped again by the reader, which relies on the marker
            // alone to split records.
            writer.write("PRACTICE:" + new Gson().toJson(model) + path + "\n");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a high-priority notification whose tap opens PracticeActivity with
     * is_from_background_service set, and on Android O and later registers the channel before
     * promoting the service with notification id 1.
     */
    private void startServiceInForeground() {
        Intent notificationIntent = new Intent(this, PracticeActivity.class);
        notificationIntent.putExtra("is_from_background_service", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        NotificationManager notificationManager = (NotificationManager)

                getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel mChannel = null;


        String CHANNEL_ID = "my_channel_01";
        String CHANNEL_NAME = getString(R.string.channel_name);


        Notification notification;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notification = new Notification.Builder(this)
                    .setContentTitle(getText(R.string.track_practice_time))
                    .setSmallIcon(R.mipmap.app_icon)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setChannelId(CHANNEL_ID).build();
        }
        else{
            notification = new Notification.Builder(this)
                    .setContentTitle(getText(R.string.track_practice_time))
                    .setSmallIcon(R.mipmap.app_icon)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent).build();
        }

        // The channel has to be registered before startForeground on O and later, since a
        // notification posted to an unregistered channel is not shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(mChannel);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForeground(1, notification);
        }
    }

}

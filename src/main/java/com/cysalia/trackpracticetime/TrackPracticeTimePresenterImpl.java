/*
 * Turns calls from the view into HTTP requests and turns the replies into view callbacks. Most
 * public methods build a request body (multipart text parts, a request model or a JsonObject built
 * on the spot), get an ApiInterface proxy from ApiClient and enqueue the call. An anonymous
 * Callback then reads the reply and picks one view method. The only shared state is the view
 * field: the constructor sets it, onDestroy clears it, and every callback checks it again because
 * replies arrive after the request method has returned. When the device is offline, the
 * instrument-and-topic lookup skips the network and parses a local text file on the calling
 * thread.
 */
package com.cysalia.trackpracticetime;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.AppController;
import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ScheduledPractice;
import com.cysalia.model.SchedulerRequestModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.TrackPracticeTimeRequestModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.util.Utills;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the practice-time screen. Each request method follows the same pattern: log the
 * request, call showProgress, enqueue the call, then call hideProgress first thing in both
 * onResponse and onFailure so the progress indicator is cleared whatever the outcome, unless
 * onDestroy has already detached the view, in which case the callback returns at once. Server
 * replies are read as text and interpreted through ApiUtills. A success reply reaches a view
 * callback. A failure reply shows its message as a toast, and only when that message is non-empty.
 */
public class TrackPracticeTimePresenterImpl implements ITrackPracticeTimePresenter {

    /**
     * Log tag built from the simple class name, so every log line written here falls under one
     * tag.
     */
    private static final String TAG = TrackPracticeTimePresenterImpl.class.getSimpleName();
    /**
     * Not final because onDestroy sets it to null. The request methods call showProgress on it
     * before enqueueing, so they need an attached view. The callbacks, by contrast, tolerate null.
     */
    private ITrackPracticeTimeView trackPracticeTimeView;

    /**
     * The view passed here gets every progress, toast and result callback until onDestroy runs.
     */
    public TrackPracticeTimePresenterImpl(ITrackPracticeTimeView trackPracticeTimeView) {
        this.trackPracticeTimeView = trackPracticeTimeView;
    }

    /**
     * Sends one practice entry as a multipart form. Each scalar field becomes its own text/plain
     * part, and if the recording at filePath exists on disk it is added as a file part and the
     * with-file endpoint is used. filePath must be non-null because it goes straight into new
     * File; a path that does not exist just means no attachment.
     */
    @Override
    public void saveTrackPracticeTime(TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, String filePath) {
        // Stays null unless the file exists; it is only assigned and used in the with-file branch.
        MultipartBody.Part body = null;

        File file = new File(filePath);

        // The "" + concatenation turns each getter result into text, so numbers go out in decimal
        // form and a null object goes out as the literal text "null". For example, a BPM of 120 is
        // sent as the part "120".
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getUserId());
        RequestBody instrumentIdBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getInstrumentId());
        RequestBody topicIdBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getTopicId());
        RequestBody subTopicIdBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getSubTopicId());
        RequestBody songTitleBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getSongTitle());
        RequestBody bpmBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getBPM());
        RequestBody timeSignatureBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getTimeSignature());
        RequestBody practiceTimeBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getPracticeTime());
        RequestBody outcomeObservationBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getOutcomeObservation());
        RequestBody practiceDateBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getPracticeDate());
        RequestBody tagBody = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getTag());
        RequestBody reminderDate = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getReminderDate());
        RequestBody notifyUsersList = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getNotifyUsersList());
        RequestBody utcOffset = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getUtcOffset());
        RequestBody keyId = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getKeyId());

        // A stage id of 0 means no stage: the part stays null, and both interface methods get null
        // in that position. A non-zero id, say 3, is sent as the text "3".
        RequestBody studentStage = null;
        if (trackPracticeTimeRequestModel.getStudentStageId() != 0) {
            studentStage = RequestBody.create(MediaType.parse("text/plain"), "" + trackPracticeTimeRequestModel.getStudentStageId());
        }


        // A new proxy is created for each request; every method here repeats this step instead of
        // keeping one.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call;
        // This existence check alone decides between the two endpoints, so an empty or stale path
        // quietly falls back to the plain save.
        if (file.exists()) {
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);

            // Same text parts in the same order as the plain save, with the file part in front.
            // The arguments are positional, so their order must match the parameter order of the
            // ApiInterface method.
            call = apiInterface.saveTrackPracticeTimeWithFile(body, userId, instrumentIdBody, topicIdBody, subTopicIdBody, songTitleBody, bpmBody, timeSignatureBody, practiceTimeBody, outcomeObservationBody, practiceDateBody, tagBody, studentStage, reminderDate, notifyUsersList,utcOffset,keyId);

        } else {
            call = apiInterface.saveTrackPracticeTime(userId, instrumentIdBody, topicIdBody, subTopicIdBody, songTitleBody, bpmBody, timeSignatureBody, practiceTimeBody, outcomeObservationBody, practiceDateBody, tagBody, studentStage, reminderDate, notifyUsersList,utcOffset,keyId);
        }

        // Logs the whole request model as JSON at error level, before the call is enqueued.
        Log.e(TAG, "saveTrackPracticeTime: " + new Gson().toJson(trackPracticeTimeRequestModel));
        // Shown before enqueue so the indicator stays up for the whole round trip; the callback
        // clears it.
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // After onDestroy the field is null, and returning here drops the reply entirely,
                // hideProgress included.
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // The guard comes after hideProgress so the indicator is cleared even when this
                // early return is taken.
                if (response == null) {
                    return;
                }

                Log.e(TAG, "saveTrackPracticeTime: " + String.valueOf(response.body()));
                // Stays empty when the body is null, which is what Retrofit gives for a non-2xx
                // status (the payload then sits in errorBody). In that case ApiUtills gets an
                // empty string.
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                // On success the server message is word-capitalized before display, so "practice
                // saved successfully" becomes "Practice Saved Successfully". The view is then told
                // the save finished.
                if (ApiUtills.isSuccess(json)) {
                    trackPracticeTimeView.showToast(WordUtils.capitalize(ApiUtills.getResponseMessage(json)));
                    trackPracticeTimeView.onSaveTrackPracticeTimeFinish();
                } else {
                    // When the message is empty or null, nothing is shown and no view callback
                    // fires, so the screen stays as it was.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // Transport failures, including a body that cannot be converted, only reach the
                // log. The user sees the indicator disappear and nothing else.
                Log.e(TAG, "saveTrackPracticeTime: " + t.toString());
            }

        });
    }

    /**
     * Fetches the user's instruments and topics. When Utills.isOnline reports a connection, it
     * posts the user id; otherwise it reads the cached reply from the app files directory on the
     * calling thread. Both paths end in onGetUserInstTopicListFinish.
     */
    @Override
    public void getUserInstrumentAndTopicList(final long userId) {
        if (Utills.isOnline(AppController.getInstance(), false)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // IdModel wraps the single user id as the request body.
            final Call<JsonObject> call = apiInterface.getUserInstrumentAndTopicList(new IdModel(userId));

            Log.e(TAG, "getUserInstrumentAndTopicList: " + userId);
            trackPracticeTimeView.showProgress();
            call.enqueue(new Callback<JsonObject>() {

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (trackPracticeTimeView == null) {
                        return;
                    }
                    trackPracticeTimeView.hideProgress();
                    if (response == null) {
                        return;
                    }

                    Log.e(TAG, "getUserInstrumentAndTopicList: " + String.valueOf(response.body()));
                    String json = "";

                    if (response.body() != null) {
                        json = response.body().toString();
                    }

                    if (ApiUtills.isSuccess(json)) {
                        // The response packet is turned back into text, and Gson then maps its
                        // keys onto the fields of UserInstAndTopicRespModel.
                        UserInstAndTopicRespModel userInstAndTopicRespModel = new Gson().fromJson(ApiUtills.getResponsePkt(json).toString(), UserInstAndTopicRespModel.class);
                        trackPracticeTimeView.onGetUserInstTopicListFinish(userInstAndTopicRespModel);
                    } else {
                        if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                            trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (trackPracticeTimeView == null) {
                        return;
                    }
                    trackPracticeTimeView.hideProgress();
                    Log.e(TAG, "getUserInstrumentAndTopicList: " + t.toString());
                }

            });
        } else {
            // Progress is shown here and hidden at the end of readTextFile, so the offline path
            // also pairs show with hide.
            trackPracticeTimeView.showProgress();
            // The path is the absolute files directory plus "/Practice Response.txt"; note the
            // space in the file name.
            readTextFile(Utills.getAppFilesDir().getAbsolutePath() + "/Practice Response.txt");
        }

    }

    /**
     * Reads the whole file into one string, parses it into UserInstAndTopicRespModel, passes the
     * result to the view, hides progress and returns the raw text. It runs synchronously on the
     * caller's thread and does not check whether the view is still attached.
     */
    public String readTextFile(String filePath) {
        String result = "";
        File file = new File(filePath);
        // A missing file is created empty so the open below succeeds. If creation fails, the
        // IOException is printed, the open then throws FileNotFoundException (also printed), and
        // result stays empty.
        if (!file.exists()) {
            try {
                file.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //Read text from file
        try {
            // Closing the BufferedReader after the loop also closes this stream, through the
            // reader chain.
            FileInputStream fis = new FileInputStream(file);

            try {
                InputStreamReader inputStreamReader = new InputStreamReader(fis);

                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                // Lines are joined with nothing between them, so a file whose lines are {"a":1,
                // and "b":2} yields {"a":1,"b":2}. Line breaks are only whitespace in JSON, so the
                // joined text still parses the same way.
                String line = bufferedReader.readLine();
                while (line != null) {
                    sb.append(line);
                    line = bufferedReader.readLine();
                }
                bufferedReader.close();
                result = String.valueOf(sb);

            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Gson returns null for empty input, so a missing or empty cache file reaches the view as
        // null. Malformed text makes Gson throw an unchecked exception, which nothing here
        // catches.
        UserInstAndTopicRespModel userInstAndTopicRespModel = new Gson().fromJson(result, UserInstAndTopicRespModel.class);

        // The view gets the result before hideProgress, the reverse of the network path, where
        // hideProgress runs first.
        trackPracticeTimeView.onGetUserInstTopicListFinish(userInstAndTopicRespModel);
        trackPracticeTimeView.hideProgress();

        return result;
    }


    @Override
    public void createNewCustomTopic(final CustomTopicRequestModel customTopicRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.saveCustomTopic(customTopicRequestModel);

        Log.e(TAG, "saveCustomTopic: " + new Gson().toJson(customTopicRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "saveCustomTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        TopicModel customTopicModel = new TopicModel();
                        customTopicModel.setTopicName(customTopicRequestModel.getTopicName());
                        customTopicModel.setId(ApiUtills.getResponsePkt(json).getLong("id"));
                        // The cast narrows the request's user id to int; values within int range
                        // pass through unchanged.
                        customTopicModel.setUserId((int) customTopicRequestModel.getUserId());
                        customTopicModel.setSubTopicList(new ArrayList<SubtopicModel>(0));
                        customTopicModel.setCustomize(true);
                        trackPracticeTimeView.onTopicAdded(customTopicModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        trackPracticeTimeView.onTopicAdded(null);
                    }
                } else {
                    // A failure reply with an empty message produces neither a toast nor
                    // onTopicAdded(null), so the view gets no onTopicAdded call at all in that
                    // case.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                        trackPracticeTimeView.onTopicAdded(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // A transport failure always reports null to the view, unlike the list fetches,
                // which only log.
                trackPracticeTimeView.onTopicAdded(null);
                Log.e(TAG, "saveCustomTopic: " + t.toString());
            }

        });
    }

    @Override
    public void createNewCustomSubtopic(final TopicModel customTopicModel, final CustomSubtopicRequestModel customSubtopicRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.saveCustomSubTopic(customSubtopicRequestModel);

        Log.e(TAG, "saveCustomSubTopic: " + new Gson().toJson(customSubtopicRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "saveCustomSubTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        SubtopicModel customSubtopicModel = new SubtopicModel();
                        customSubtopicModel.setSubTopicName(customSubtopicRequestModel.getSubTopicName());
                        customSubtopicModel.setId(ApiUtills.getResponsePkt(json).getLong("id"));
                        // The parent id comes from the passed topic model, not from the subtopic
                        // request.
                        customSubtopicModel.setParentId(customTopicModel.getId());
                        trackPracticeTimeView.onSubtopicAdded(customTopicModel, customSubtopicModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        trackPracticeTimeView.onSubtopicAdded(customTopicModel, null);
                    }
                } else {
                    // As with topics, an empty failure message leaves the view without any
                    // onSubtopicAdded call.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                        trackPracticeTimeView.onSubtopicAdded(customTopicModel, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                trackPracticeTimeView.onSubtopicAdded(customTopicModel, null);
                Log.e(TAG, "saveCustomSubTopic: " + t.toString());
            }

        });
    }

    @Override
    public void getNotifyTeachersList(final TrackPracticeTimeRequestModel trackPracticeTimeRequestModel, int instrumentId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.getNotifyTeachersList(trackPracticeTimeRequestModel.getUserId(), instrumentId);

        Log.e(TAG, "getNotifyTeachersList: " + trackPracticeTimeRequestModel.getUserId() + " instrumentId: " + instrumentId);
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "getNotifyTeachersList: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    // The anonymous TypeToken subclass keeps the List<UserDetailsModel> type, so
                    // Gson builds typed elements rather than generic maps. The packet list is
                    // first turned back into text.
                    List<UserDetailsModel> notifyTeachersList = new Gson().fromJson(ApiUtills.getResponsePktList(json).toString(), new TypeToken<List<UserDetailsModel>>() {
                    }.getType());
                    // Same request model instance, captured through the final parameter.
                    trackPracticeTimeView.onNotifyTeachersListFetched(trackPracticeTimeRequestModel, notifyTeachersList);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                Log.e(TAG, "saveCustomSubTopic: " + t.toString());
            }

        });
    }

    @Override
    public void getPracticeByTag(long userId, String tag, String practiceDate, int instrumentId, long topicId, int subTopicId, int keyId, String songTitle) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.getPracticeByTag(userId, tag, practiceDate, instrumentId, topicId, subTopicId, keyId, songTitle);

        Log.e(TAG, "getPracticeByTag: " + userId + " " + tag + " " + practiceDate + " ,Instrument ID: " + instrumentId + " ,Topic ID: " + topicId + " Subtopic ID: " + subTopicId + " Key ID: " + keyId + " Song Title: " + songTitle);
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "getPracticeByTag: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    // Parsed into typed journal entries the same way as in getLastPracticeByTopic.
                    List<PracticeJournalResponseModel> practiceJournalList = new Gson().fromJson(ApiUtills.getResponsePktList(json).toString(), new TypeToken<List<PracticeJournalResponseModel>>() {
                    }.getType());
                    trackPracticeTimeView.onPracticeByTagListFetched(practiceJournalList);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                Log.e(TAG, "getPracticeByTag: " + t.toString());
            }

        });
    }

    @Override
    public void getLastPracticeByTopic(long userId, int instrumentId, long topicId, int subTopicId, int keyId, String songTitle) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.getLastPracticeByTopic(userId, instrumentId, topicId, subTopicId, keyId, songTitle);

        Log.e(TAG, "getLastPracticeByTopic: " + userId + " ,Instrument ID: " + instrumentId + " ,Topic ID: " + topicId + " Subtopic ID: " + subTopicId + " Key ID: " + keyId + " Song Title: " + songTitle);
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "getLastPracticeByTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    List<PracticeJournalResponseModel> practiceJournalList = new Gson().fromJson(ApiUtills.getResponsePktList(json).toString(), new TypeToken<List<PracticeJournalResponseModel>>() {
                    }.getType());
                    trackPracticeTimeView.onPracticeByTagListFetched(practiceJournalList);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                Log.e(TAG, "getLastPracticeByTopic: " + t.toString());
            }

        });
    }

    /**
     * Detaches the view. Callbacks already in flight still run but stop at their null check.
     * Request methods must not be called after this, because they call showProgress on the field
     * without checking it.
     */
    @Override
    public void onDestroy() {
        trackPracticeTimeView = null;
    }

    @Override
    public void deleteCustomTopic(final CustomTopicRequestModel customTopicRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The whole request model is posted; only its id is read back afterwards.
        final Call<JsonObject> call = apiInterface.deleteCustomTopic(customTopicRequestModel);

        Log.e(TAG, "CustomTopicRequestModel: " + new Gson().toJson(customTopicRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "deleteCustomTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                // Runs for both outcomes, which is why the failure branch below only signals the
                // view.
                trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                if (ApiUtills.isSuccess(json)) {
                    try {
                        TopicModel customTopicModel = new TopicModel();
                        // Only the id is set; every other field keeps TopicModel's defaults.
                        customTopicModel.setId(customTopicRequestModel.getId());

                        trackPracticeTimeView.onTopicDeleted(customTopicModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The message was shown above.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        // Null tells the view the deletion failed. When the failure message is
                        // empty this call is skipped, and the view gets no onTopicDeleted call.
                        trackPracticeTimeView.onTopicDeleted(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // A transport failure always reports null.
                trackPracticeTimeView.onTopicDeleted(null);
                Log.e(TAG, "deleteCustomTopic: " + t.toString());
            }

        });
    }


    @Override
    public void deleteCustomSubTopic(final CustomTopicRequestModel customTopicRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.deleteCustomSubTopic(customTopicRequestModel);

        Log.e(TAG, "CustomTopicRequestModel: " + new Gson().toJson(customTopicRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "deleteCustomTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                // Shown on every reply, success or failure, whether or not the message is empty.
                trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                if (ApiUtills.isSuccess(json)) {
                    try {
                        SubtopicModel subCustomTopicModel = new SubtopicModel();
                        subCustomTopicModel.setId(customTopicRequestModel.getId());

                        trackPracticeTimeView.onSubTopicDeleted(subCustomTopicModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The message was shown above.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        // Null means the deletion failed; it is skipped when the failure message
                        // is empty.
                        trackPracticeTimeView.onSubTopicDeleted(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // A transport failure always reports null to the view.
                trackPracticeTimeView.onSubTopicDeleted(null);
                Log.e(TAG, "deleteCustomTopic: " + t.toString());
            }

        });
    }

    @Override
    public void editCustomTopic(final CustomTopicRequestModel customTopicRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.saveCustomTopic(customTopicRequestModel);

        Log.e(TAG, "CustomTopicRequestModel: " + new Gson().toJson(customTopicRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "editCustomTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        TopicModel customTopicModel = new TopicModel();
                        // The displayed name is the one the server sends back, not the one that
                        // was sent. A packet without "topicName" throws JSONException, and the
                        // view gets null.
                        customTopicModel.setTopicName(ApiUtills.getResponsePkt(json).getString("topicName"));
                        customTopicModel.setId(customTopicRequestModel.getId());
                        customTopicModel.setCustomize(true);
                        trackPracticeTimeView.onTopicEdited(customTopicModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        trackPracticeTimeView.onTopicEdited(null);
                    }
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                        trackPracticeTimeView.onTopicEdited(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // A transport failure always reports null.
                trackPracticeTimeView.onTopicEdited(null);
                Log.e(TAG, "editCustomTopic: " + t.toString());
            }

        });
    }

    @Override
    public void editCustomSubTopic(final CustomSubtopicRequestModel customSubtopicRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.saveCustomSubTopic(customSubtopicRequestModel);

        Log.e(TAG, "CustomSubtopicRequestModel: " + new Gson().toJson(customSubtopicRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "editCustomSubTopic: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        SubtopicModel subtopicModel = new SubtopicModel();
                        subtopicModel.setSubTopicName(customSubtopicRequestModel.getSubTopicName());
                        subtopicModel.setId(customSubtopicRequestModel.getId());
                        subtopicModel.setParentId(customSubtopicRequestModel.getParentId());
                        trackPracticeTimeView.onSubTopicEdited(subtopicModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        trackPracticeTimeView.onSubTopicEdited(null);
                    }
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                        trackPracticeTimeView.onSubTopicEdited(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // A transport failure always reports null.
                trackPracticeTimeView.onSubTopicEdited(null);
                Log.e(TAG, "editCustomSubTopic: " + t.toString());
            }

        });
    }

    @Override
    public void setScheduler(final SchedulerRequestModel schedulerRequestModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<JsonObject> call = apiInterface.saveScheduler(schedulerRequestModel);
        Log.e(TAG, "SchedulerRequestModel: " + new Gson().toJson(schedulerRequestModel));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "SchedulerResponse: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        // Unlike the failure branch, there is no emptiness check here, so an empty
                        // success message is still passed to showToast.
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                        trackPracticeTimeView.onSchedulerSet();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                Log.e(TAG, "editCustomSubTopic: " + t.toString());
            }
        });
    }

    @Override
    public void getScheduledPractice(int userId, long utcOffset) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        // addProperty(String, Number) stores both values as JSON numbers, so the body reads like
        // {"userId":7,"utcOffset":19800} for those inputs.
        object.addProperty("utcOffset", utcOffset);
        final Call<JsonObject> call = apiInterface.getScheduledPractices(object);
        Log.e(TAG, "GetScheduledPracticesRequest: " + new Gson().toJson(object));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "ScheduledListResponse: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        // The packet is read as an array and parsed into an ArrayList. If parsing
                        // throws, the exception is printed and the view gets no callback, although
                        // progress was already hidden.
                        ArrayList<ScheduledPractice> scheduledPracticeList = new Gson().fromJson(ApiUtills.getResponsePktArray(json).toString(), new TypeToken<ArrayList<ScheduledPractice>>() {
                        }.getType());
                        trackPracticeTimeView.onScheduledPracticeFetched(scheduledPracticeList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                Log.e(TAG, "ScheduledListResponse: " + t.toString());
            }
        });
    }

    @Override
    public void deleteScheduledPractice(int userTopicSchedulerId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        JsonObject object = new JsonObject();
        object.addProperty("userTopicSchedulerId", userTopicSchedulerId);
        final Call<JsonObject> call = apiInterface.deleteUserTopicScheduler(object);
        Log.e(TAG, "deleteScheduledPractice: " + new Gson().toJson(object));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "deleteScheduledPractice: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    // The callback carries no id, so which entry was removed is not part of the
                    // reply handling.
                    trackPracticeTimeView.onScheduledPracticeDeleted();
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                Log.e(TAG, "ScheduledListResponse: " + t.toString());
            }
        });
    }

    @Override
    public void setScheduledPracticeCompleted(int userTopicSchedulerId, long utcOffset) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        JsonObject object = new JsonObject();
        object.addProperty("userTopicSchedulerId", userTopicSchedulerId);
        object.addProperty("utcOffset", utcOffset);
        final Call<JsonObject> call = apiInterface.setScheduledPracticeDone(object);
        Log.e(TAG, "SetScheduledPracticeCompletedRequest: " + new Gson().toJson(object));
        trackPracticeTimeView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                if (response == null) {
                    return;
                }

                Log.e(TAG, "ScheduledPracticeCompletedResponse: " + String.valueOf(response.body()));
                String json = "";

                if (response.body() != null) {
                    json = response.body().toString();
                }

                if (ApiUtills.isSuccess(json)) {
                    try {
                        // An exception from the view callback is printed and swallowed; no other
                        // callback follows.
                        trackPracticeTimeView.onScheduledPracticeCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(json))) {
                        trackPracticeTimeView.showToast(ApiUtills.getResponseMessage(json));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                if (trackPracticeTimeView == null) {
                    return;
                }
                trackPracticeTimeView.hideProgress();
                // Transport failures only log, so the view is not told the completion did not
                // reach the server.
                Log.e(TAG, "ScheduledPracticeCompletedResponse: " + t.toString());
            }
        });
    }
}

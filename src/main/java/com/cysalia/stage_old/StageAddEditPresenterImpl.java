/*
 * Presenter for the stage add/edit screen that turns each screen request into a Retrofit call on
 * ApiInterface and reports the outcome back through IStageAddEditView. Every public method follows
 * one shape: build the request, call showProgress, enqueue the call asynchronously, and in either
 * callback call hideProgress first. The response body is then checked for presence and for
 * ApiUtills.isSuccess. Successful payloads from ApiUtills.getResponsePkt are parsed with Gson into
 * stage-list, stage-detail or topic models; deletes and submissions instead signal success,
 * passing back the list position the caller supplied. The only shared state is the view and
 * Context given to the constructor, so several requests can be in flight together and their
 * callbacks arrive in whatever order the network completes them.
 */
package com.cysalia.stage_old;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.model.SubmitSubStageRequestModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stage_old.dto.TopicDTO;
import com.cysalia.stage_old.model.StageDetailModel;
import com.cysalia.stage_old.model.StageSubStageModel;
import com.cysalia.stage_old.model.VideoList;
import com.cysalia.util.Utills;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state. Each method builds its own ApiInterface through
 * ApiClient.getClient() and its own anonymous Callback, so calls do not depend on one another or
 * on any call order.
 */
public class StageAddEditPresenterImpl implements IStageAddEditPresenter {
    /**
     * Prefix prepended to the System.out log lines written by the request methods and their
     * callbacks.
     */
    private String TAG = "LibraryCreateFolderPresenterImpl";
    /**
     * Used for the connectivity check in Utills.isOnline and to construct DatabaseHandler after a
     * save succeeds.
     */
    private final Context context;
    /**
     * Every progress, result, error and toast call from every request in this class goes to this
     * single view.
     */
    private final IStageAddEditView iStageAddEditView;

    /**
     * Both arguments are stored as given and are not checked here; each later request relies on
     * them.
     */
    public StageAddEditPresenterImpl(Context context, IStageAddEditView iStageAddEditView) {
        this.context = context;
        this.iStageAddEditView = iStageAddEditView;
    }

    @Override
    public void getStagesList(int userId, int instrumentId) {
        // If Utills.isOnline returns false, the method returns without showing progress, enqueuing
        // anything, or calling the view from here.
        if (Utills.isOnline(context, true)) {
            // userId and instrumentId go straight into the ApiInterface method, whose declaration
            // decides how they are encoded in the request.
            Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getStagesList(userId, instrumentId);
            System.out.println(TAG + " userIds " + userId + " instrumentIds " + instrumentId);
            // Progress is shown before enqueue so that it covers the whole request; both callbacks
            // below hide it as their first step.
            iStageAddEditView.showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // hideProgress runs before any parsing, so progress is already cleared even if
                    // the body turns out empty or parsing throws.
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    // Retrofit gives a null body for non-2xx responses; that becomes an empty
                    // string, and the isEmpty check then skips all handling, so the view gets no
                    // error for that case here.
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        // Success is judged by ApiUtills.isSuccess on the whole body text; only
                        // then is the packet from getResponsePkt deserialised into
                        // StageSubStageModel.
                        if (ApiUtills.isSuccess(dataString)) {
                            Gson gson = new Gson();
                            StageSubStageModel data = gson.fromJson(ApiUtills.getResponsePkt(dataString).toString(), StageSubStageModel.class);
                            // Gson returns null when the packet text is the JSON literal null, so
                            // the view is only handed a model object.
                            if (data != null) {
                                iStageAddEditView.stageList(data);
                            }
                        } else {
                            // Server-side rejection: the view receives the message extracted from
                            // the body. This is the only method in the class that shows no toast
                            // afterwards.
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Runs for transport errors such as a timeout or no connection, and for
                    // failures converting the response; the Throwable's toString, class name plus
                    // message, becomes the error text.
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        }
    }

    @Override
    public void getStageDetail(int userId, long stageId, long substageId, int instrumentId) {
        // No Utills.isOnline check gates this request, so it is always enqueued and progress
        // always shown; when offline the outcome arrives through onFailure.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Request body is a JSON object; for example, userId 12, stageId 4, substageId 0 and
        // instrumentId 2 produce teacherId 12, stage 4, subStage 0, instrumentId 2.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("teacherId", userId);
        jsonObject.addProperty("stage", stageId);
        jsonObject.addProperty("subStage", substageId);
        jsonObject.addProperty("instrumentId", instrumentId);
        Call<JsonObject> call = apiInterface.getStage(jsonObject);

        System.out.println(TAG + " userIds " + userId + " instrumentIds " + instrumentId);
        iStageAddEditView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iStageAddEditView.hideProgress();
                System.out.println(TAG + String.valueOf(response.body()));
                String dataString = response.body() != null ? response.body().toString() : "";
                if (!TextUtils.isEmpty(dataString)) {
                    // Same parse path as the stage list, but into StageDetailModel, delivered
                    // through stageDetail.
                    if (ApiUtills.isSuccess(dataString)) {
                        Gson gson = new Gson();
                        StageDetailModel data = gson.fromJson(ApiUtills.getResponsePkt(dataString).toString(), StageDetailModel.class);
                        if (data != null) {
                            iStageAddEditView.stageDetail(data);
                        }
                    } else {
                        iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                    }
                }
                // The toast runs after both branches and also when the body was empty, so a
                // successful load shows the server message as a toast, and a rejection shows it
                // both through onErrorView and as a toast.
                iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                iStageAddEditView.hideProgress();
                iStageAddEditView.onErrorView(t.toString());
                System.out.println(TAG + t.toString());
            }
        });
    }

    @Override
    public void saveStage(int teacherId, String stageName, String description, String stageType, long stageId, String userId, int instrumentId, long subStageId, String instrumentVideosArray, String progressArray, List<VideoList> videoList, List<VideoList> fileList) {
        // Like getStageDetail, this save is not gated by Utills.isOnline and is enqueued whatever
        // the connectivity.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // One text/plain RequestBody is built per value, in the order the ApiInterface method
        // takes them. Appending an empty string turns numbers into decimal text (teacherId 7
        // becomes 7) and a null String into the four letters null. instrumentVideosArray and
        // progressArray are sent as the strings already built by the caller, while videoList and
        // fileList are not part of the request at all.
        Call<JsonObject> call = apiInterface.saveStage(RequestBody.create(MediaType.parse("text/plain"), teacherId + ""),
                RequestBody.create(MediaType.parse("text/plain"), stageName + ""), RequestBody.create(MediaType.parse("text/plain"), description + ""), RequestBody.create(MediaType.parse("text/plain"), stageType + ""),
                RequestBody.create(MediaType.parse("text/plain"), stageId + ""), RequestBody.create(MediaType.parse("text/plain"), userId + ""), RequestBody.create(MediaType.parse("text/plain"), instrumentId + ""),
                RequestBody.create(MediaType.parse("text/plain"), subStageId + ""), RequestBody.create(MediaType.parse("text/plain"), instrumentVideosArray + ""), RequestBody.create(MediaType.parse("text/plain"), progressArray + ""));

        // Progress appears only after the request object is fully built, so a failure while
        // building the parts leaves no progress showing.
        iStageAddEditView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iStageAddEditView.hideProgress();
                System.out.println(TAG + String.valueOf(response.body()));
                String dataString = response.body() != null ? response.body().toString() : "";
                if (!TextUtils.isEmpty(dataString)) {
                    if (ApiUtills.isSuccess(dataString)) {
                        Gson gson = new Gson();
                        // A successful save returns the saved stage in the same StageDetailModel
                        // shape that getStageDetail parses.
                        StageDetailModel data = gson.fromJson(ApiUtills.getResponsePkt(dataString).toString(), StageDetailModel.class);
                        if (data != null) {
                            DatabaseHandler db = new DatabaseHandler(context);
                            // size() is called on both lists, so callers must pass non-null lists,
                            // even empty ones, or this callback throws after a save the server has
                            // already accepted.
                            if (videoList.size() > 0) {
                                for (VideoList model : videoList) {
                                }
                            }
                            if (fileList.size() > 0) {
                                for (VideoList model : fileList) {
                                }
                            }
                            // The server's copy of the saved stage is delivered through the same
                            // stageDetail callback used by getStageDetail, so the screen shows
                            // what the server stored.
                            iStageAddEditView.stageDetail(data);
                        }
                    } else {
                        iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                    }
                }
                // As in getStageDetail, the server message is toasted after either branch.
                iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                iStageAddEditView.hideProgress();
                iStageAddEditView.onErrorView(t.toString());
                // Transport failures follow the same path as every other request: hide progress,
                // report the Throwable text, log it.
                System.out.println(TAG + t.toString());
            }
        });
    }

    @Override
    public void deleteVideo(int id, int stageId, int positionCallback) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Both ints are widened to long to fit Map<String, Long>; Gson serialises the map as a
            // JSON object, so id 5 and stageId 3 send videoId 5 and stageId 3.
            Map<String, Long> stringHashMap = new HashMap<>();
            stringHashMap.put("videoId", (long) id);
            stringHashMap.put("stageId", (long) stageId);
            Call<JsonObject> responseCall = apiInterface.deleteStageVideo(stringHashMap);
            // The outgoing map is written with Log.e before the call is enqueued; this is a log
            // line, not an error path.
            Log.e("deleteStageVideo", "deleteStageVideo: " + new Gson().toJson(stringHashMap));
            iStageAddEditView.showProgress();
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        if (ApiUtills.isSuccess(dataString)) {
                            // positionCallback is passed back unchanged so the view can match the
                            // result to the row the delete started from, and the view is only told
                            // after the server reports success.
                            iStageAddEditView.deleteVideo(positionCallback);
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                    // The toast runs for success and rejection alike, carrying the server's
                    // message.
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        }
    }

    @Override
    public void deleteFile(int id, int stageId, int positionCallback) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Map<String, Long> stringHashMap = new HashMap<>();
            // Same flow as deleteVideo, except the id is sent under stageFilesId and success is
            // reported through deleteFile.
            stringHashMap.put("stageFilesId", (long) id);
            stringHashMap.put("stageId", (long) stageId);
            Call<JsonObject> responseCall = apiInterface.deleteStageFile(stringHashMap);
            Log.e("deleteStageFile", "deleteStageFile: " + new Gson().toJson(stringHashMap));
            iStageAddEditView.showProgress();
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        if (ApiUtills.isSuccess(dataString)) {
                            // As with videos, the row position comes back only after the server
                            // accepts the delete.
                            iStageAddEditView.deleteFile(positionCallback);
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        }
    }

    @Override
    public void deleteStageLink(int id, int positionCallback) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Map<String, Long> stringHashMap = new HashMap<>();
            // Only linkId is sent, with no stage id, and success is reported through
            // deleteYoutubeLink.
            stringHashMap.put("linkId", (long) id);
            Call<JsonObject> responseCall = apiInterface.deleteStageLink(stringHashMap);
            Log.e("deleteStageLink", "deleteStageLink: " + new Gson().toJson(stringHashMap));
            iStageAddEditView.showProgress();
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        if (ApiUtills.isSuccess(dataString)) {
                            // The view's link-removal callback receives the caller's original
                            // position, not anything from the response.
                            iStageAddEditView.deleteYoutubeLink(positionCallback);
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        }
    }

    @Override
    public void deleteStageTopic(int id, int positionCallback) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("stageTopicId", id);
            Map<String, Long> stringHashMap = new HashMap<>();
            // The map that is actually sent carries stageTopicId widened to long, serialised like
            // the other delete maps.
            stringHashMap.put("stageTopicId", (long) id);
            Call<JsonObject> call = apiInterface.removeStageTopic(stringHashMap);

            System.out.println(TAG + " stageTopicId " + id);
            iStageAddEditView.showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        if (ApiUtills.isSuccess(dataString)) {
                            // Success hands back the same position the caller gave, so the view
                            // decides which topic entry to remove.
                            iStageAddEditView.deleteStageTopic(positionCallback);
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        }
    }


    @Override
    public void getUserInstrumentAndTopicList(int id) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            JsonObject jsonObject = new JsonObject();
            // The request body is a JSON object holding only id; the response packet is parsed
            // into TopicDTO and given to topiSubtopicData.
            jsonObject.addProperty("id", id);
            Call<JsonObject> call = apiInterface.getUserInstrumentAndTopicList(jsonObject);

            System.out.println(TAG + " Id " + id);
            iStageAddEditView.showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        if (ApiUtills.isSuccess(dataString)) {
                            Gson gson = new Gson();
                            TopicDTO data = gson.fromJson(ApiUtills.getResponsePkt(dataString).toString(), TopicDTO.class);
                            iStageAddEditView.topiSubtopicData(data);
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                    // As in the other lookups, the server message is toasted whether or not the
                    // request succeeded.
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        }
    }

    @Override
    public void submitSubStageByStudent(SubmitSubStageRequestModel submitSubStageRequestModel) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The whole request model goes to ApiInterface, whose converter produces the request
            // body; the log line below shows the model's Gson form.
            Call<JsonObject> call = apiInterface.submitSubStageByStudent(submitSubStageRequestModel);

            System.out.println(TAG + " SubmitSubStageRequestModel " + new Gson().toJson(submitSubStageRequestModel));
            iStageAddEditView.showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    // If response is null the callback stops right after hiding progress, with no
                    // error, result or toast reaching the view.
                    if (response == null) return;
                    String dataString = response.body() != null ? response.body().toString() : "";
                    if (!TextUtils.isEmpty(dataString)) {
                        if (ApiUtills.isSuccess(dataString)) {
                            // Success carries no payload to parse here; the view is only told that
                            // the submission went through.
                            iStageAddEditView.onStageSubmitted();
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(dataString));
                        }
                    }
                    // The toast follows either branch, so a rejected submission reaches the view
                    // both through onErrorView and as a toast.
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(dataString));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    // Transport failures here reach the view as in the other methods, but this one
                    // writes no System.out line.
                    iStageAddEditView.onErrorView(t.toString());
                }
            });
        }
    }
}

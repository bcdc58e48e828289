/*
 * Drives the add/edit stage screen by turning each view request into one asynchronous Retrofit
 * call and handing the parsed result back through IAddEditStageView. Each method follows the same
 * path: an optional connectivity check, an ApiInterface proxy, showProgress, enqueue, and then a
 * callback that hides progress, turns the body into a string, tests it with ApiUtills.isSuccess
 * and parses the response packet with Gson or org.json. Most methods check connectivity first, but
 * the two custom-create methods send without it. The only shared state is the view and the
 * context, which onDestroy clears. Each callback checks the view before anything else, so
 * responses that arrive after onDestroy are dropped.
 */
package com.cysalia.stages;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.SaveStageRequestModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stages.model.StageDetailsModel;
import com.cysalia.stages.model.StageDocumentModel;
import com.cysalia.stages.model.StageLinkModel;
import com.cysalia.stages.model.StageVideoModel;
import com.cysalia.util.Utills;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the add/edit stage screen. Each request shows progress before it is queued, and
 * both callbacks hide it first while the view is attached, so every later return still leaves the
 * spinner cleared.
 */
public class AddEditStagePresenterImpl implements IAddEditStagePresenter {

    /**
     * Log tag; request bodies, raw responses and failures are all written with Log.e under it.
     */
    private String TAG = AddEditStagePresenterImpl.class.getSimpleName();
    /**
     * Receives every result callback. It is set to null by onDestroy, and each Retrofit callback
     * returns early when it is null.
     */
    private IAddEditStageView mView;
    /**
     * Used only for the Utills.isOnline checks and cleared along with the view in onDestroy.
     */
    private Context mContext;

    /**
     * Holds strong references to the context and the view until onDestroy releases them.
     */
    public AddEditStagePresenterImpl(Context mContext, IAddEditStageView mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getStagesList(int teacherId, int instrumentId, boolean afterSavingNewStage) {
        // When this reports offline, the method returns before showProgress, so there is no
        // spinner left to clear.
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getStagesList(teacherId, instrumentId);
        Log.e(TAG, "getStagesList: teacherId " + teacherId + " instrumentIds " + instrumentId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // onDestroy may have run while the request was in flight. Returning here drops the
                // result without touching a detached view.
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "getStagesList: -==- " + response.body());
                // A null body is mapped to a string, so the success check and the parsing below
                // never dereference null.
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    try {
                        // getJSONArray throws JSONException when the packet has no stageList
                        // array. That case is only logged, and the view gets no callback.
                        JSONArray jsonArray = ApiUtills.getResponsePkt(strResponse).getJSONArray("stageList");
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the List<StageModel> element type
                        // at runtime. Gson needs it to build StageModel elements instead of
                        // generic maps.
                        List<StageModel> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<StageModel>>() {
                        }.getType());
                        // The caller's afterSavingNewStage flag is handed back unchanged with the
                        // list.
                        if (list != null) mView.onStageListResult(list, afterSavingNewStage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // Network or conversion failures only clear the spinner and log; the view receives no
            // result call.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });

    }

    @Override
    public void getStageDetail(int teacherId, int instrumentId, int stage, int subStage) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Request body with four numeric properties. For teacherId 5, instrumentId 3, stage 2 and
        // subStage 1 it serialises as {"teacherId":5,"stage":2,"subStage":1,"instrumentId":3}.
        JsonObject obj = new JsonObject();
        obj.addProperty("teacherId", teacherId);
        obj.addProperty("stage", stage);
        obj.addProperty("subStage", subStage);
        obj.addProperty("instrumentId", instrumentId);

        Call<JsonObject> call = apiService.getStage(obj);
        Log.e(TAG, "getStage: " + obj.toString());
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "getStage: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    Gson gson = new Gson();
                    // The whole response packet maps onto StageDetailsModel; a null result skips
                    // onStageDetailsResult.
                    StageDetailsModel stageDetailsModel = gson.fromJson(ApiUtills.getResponsePkt(strResponse).toString(), StageDetailsModel.class);
                    if (stageDetailsModel != null) mView.onStageDetailsResult(stageDetailsModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();

                Log.e(TAG, t.toString());
            }
        });

    }

    @Override
    public void getUserInstrumentAndTopicList(int id) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        JsonObject obj = new JsonObject();
        // The endpoint takes a body with the single property id, unlike getStagesList, whose ids
        // go straight into the ApiInterface call.
        obj.addProperty("id", id);

        Call<JsonObject> call = apiService.getUserInstrumentAndTopicList(obj);
        Log.e(TAG, "getUserInstrumentAndTopicList: Id " + id);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "getUserInstrumentAndTopicList: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    Gson gson = new Gson();
                    // The full packet is parsed as UserInstAndTopicRespModel, and the view
                    // receives it only when Gson returns a non-null object.
                    UserInstAndTopicRespModel respModel = gson.fromJson(ApiUtills.getResponsePkt(strResponse).toString(), UserInstAndTopicRespModel.class);
                    if (respModel != null) mView.onInstrumentAndTopicResult(respModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Sends the prepared model as it is. On success the server's packet is parsed as
     * StageDetailsModel and delivered through onStageSaved rather than onStageDetailsResult.
     */
    @Override
    public void saveStage(SaveStageRequestModel model) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.saveStagesNew(model);
        Log.e(TAG, "saveStagesNew: " + new Gson().toJson(model));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "saveStagesNew: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    Gson gson = new Gson();
                    StageDetailsModel stageDetailsModel = gson.fromJson(ApiUtills.getResponsePkt(strResponse).toString(), StageDetailsModel.class);
                    if (stageDetailsModel != null) mView.onStageSaved(stageDetailsModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Sends without a connectivity check. The outcome reaches the view only through onTopicAdded,
     * where null means no topic was created.
     */
    @Override
    public void createNewCustomTopic(final CustomTopicRequestModel customTopicRequestModel) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.saveCustomTopic(customTopicRequestModel);
        Log.e(TAG, "saveCustomTopic: " + new Gson().toJson(customTopicRequestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "saveCustomTopic: " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    try {
                        // The new topic is assembled locally: its name comes from the request, its
                        // id from the response packet, it gets an empty subtopic list, and the
                        // customize flag is set.
                        TopicModel topicModel = new TopicModel();
                        topicModel.setTopicName(customTopicRequestModel.getTopicName());
                        // getLong throws JSONException when id is absent or not numeric. That
                        // leads to the catch block and a null topic.
                        topicModel.setId(ApiUtills.getResponsePkt(strResponse).getLong("id"));
                        topicModel.setSubTopicList(new ArrayList<SubtopicModel>(0));
                        topicModel.setCustomize(true);
                        mView.onTopicAdded(topicModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.onTopicAdded(null);
                    }
                } else {
                    // A failure response produces a toast and a null topic only when it carries a
                    // non-empty message; otherwise the view receives no onTopicAdded call.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(strResponse))) {
                        mView.showToast(ApiUtills.getResponseMessage(strResponse));
                        mView.onTopicAdded(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                // A transport failure also reports null, so the view sees the same signal as for a
                // rejected request.
                mView.onTopicAdded(null);
                Log.e(TAG, "saveCustomTopic: " + t.toString());
            }
        });
    }

    /**
     * topicModel is final so the callback can take the new subtopic's parent id from it and return
     * it with the result. Like createNewCustomTopic, this sends without a connectivity check.
     */
    @Override
    public void createNewCustomSubtopic(final TopicModel topicModel, final CustomSubtopicRequestModel customSubtopicRequestModel) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.saveCustomSubTopic(customSubtopicRequestModel);
        Log.e(TAG, "saveCustomSubTopic: " + new Gson().toJson(customSubtopicRequestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "saveCustomSubTopic: " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    try {
                        SubtopicModel subtopicModel = new SubtopicModel();
                        subtopicModel.setSubTopicName(customSubtopicRequestModel.getSubTopicName());
                        subtopicModel.setId(ApiUtills.getResponsePkt(strResponse).getLong("id"));
                        // parentId comes from the caller's topic, not from the response. For
                        // example, topic id 12 and response id 40 give a subtopic with id 40 and
                        // parent 12.
                        subtopicModel.setParentId(topicModel.getId());
                        mView.onSubtopicAdded(topicModel, subtopicModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.onSubtopicAdded(topicModel, null);
                    }
                } else {
                    // Same rule as for topics: null is reported only together with a non-empty
                    // server message.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(strResponse))) {
                        mView.showToast(ApiUtills.getResponseMessage(strResponse));
                        mView.onSubtopicAdded(topicModel, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                mView.onSubtopicAdded(topicModel, null);
                Log.e(TAG, "saveCustomSubTopic: " + t.toString());
            }
        });
    }

    @Override
    public void removeTopicSubtopic(final StageTopicSubtopicModel stageTopicSubtopicModel) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Map<String, Long> map = new HashMap<>();
        // Only the stage topic id is sent, converted to long to fit the Map<String, Long> body.
        map.put("stageTopicId", (long) stageTopicSubtopicModel.getStageTopicId());
        Call<JsonObject> call = apiService.deleteStageTopic(map);
        Log.e(TAG, "deleteStageTopic: " + new Gson().toJson(map));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "deleteStageTopic: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    // The view is told to remove the row only when the server reports success.
                    mView.onTopicSubtopicRemoved(stageTopicSubtopicModel);
                }
                // The server message is shown as a toast whether or not the delete succeeded.
                mView.showToast(ApiUtills.getResponseMessage(strResponse));
            }

            // A failed request shows no toast and no removal; only the spinner is cleared.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, "deleteStageTopic: -==- " + t.toString());
            }
        });
    }

    @Override
    public void removeDocument(final StageDocumentModel stageDocument) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Map<String, Long> map = new HashMap<>();
        // The document's stageFilesId is the only key in the body.
        map.put("stageFilesId", stageDocument.getStageFilesId());
        Call<JsonObject> call = apiService.deleteStageFile(map);
        Log.e(TAG, "deleteStageFile: " + new Gson().toJson(map));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "deleteStageFile: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    // The same StageDocumentModel the caller passed in is handed back, so the view
                    // gets the exact object it asked to delete.
                    mView.onDocumentRemoved(stageDocument);
                }
                mView.showToast(ApiUtills.getResponseMessage(strResponse));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, "deleteStageFile: -==- " + t.toString());
            }
        });
    }

    @Override
    public void removeVideo(final StageVideoModel stageVideoModel) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Map<String, Long> map = new HashMap<>();
        // Same delete pattern as removeTopicSubtopic, keyed by videoId; the toast follows on both
        // success and failure.
        map.put("videoId", stageVideoModel.getVideoId());
        Call<JsonObject> call = apiService.deleteStageVideo(map);
        Log.e(TAG, "deleteStageVideo: " + new Gson().toJson(map));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "deleteStageVideo: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    mView.onVideoRemoved(stageVideoModel);
                }
                mView.showToast(ApiUtills.getResponseMessage(strResponse));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, "deleteStageVideo: -==- " + t.toString());
            }
        });
    }

    @Override
    public void removeLink(final StageLinkModel stageLinkModel) {
        if (!Utills.isOnline(mContext, true)) return;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Map<String, Long> map = new HashMap<>();
        // Deletes by linkId. On success onLinkRemoved receives the same object that was passed in.
        map.put("linkId", stageLinkModel.getLinkId());
        Call<JsonObject> call = apiService.deleteStageLink(map);
        Log.e(TAG, "deleteStageLink: " + new Gson().toJson(map));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) return;
                mView.hideProgress();
                if (response == null) return;
                Log.e(TAG, "deleteStageLink: -==- " + response.body());
                String strResponse = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(strResponse)) {
                    mView.onLinkRemoved(stageLinkModel);
                }
                mView.showToast(ApiUtills.getResponseMessage(strResponse));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) return;
                mView.hideProgress();
                Log.e(TAG, "deleteStageLink: -==- " + t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        // In-flight callbacks then return at their null check. The request methods call
        // mView.showProgress() directly, so none of them may be called after this.
        mView = null;
        mContext = null;
    }
}

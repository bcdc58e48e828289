/*
 * Makes the group tab's three server calls through Retrofit and hands the parsed results back to
 * GroupFragment. Each call shows progress, enqueues asynchronously, and hides progress in both the
 * response and the failure callback. Each response body is turned into a string and passed to
 * ApiUtills. That helper decides success, extracts the response packet and supplies the message.
 * On failure only a non-empty server message is toasted. Network errors are only logged.
 */
package com.cysalia.teacher.lessonhub.assignstage.group;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.AssignStageRequestModel;
import com.cysalia.model.ClassesModel;
import com.cysalia.model.StageModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupPresenterImpl implements GroupPresenter {
    private String TAG = "Group";

    /**
     * Holds the concrete fragment rather than GroupView, because the calls below also use its
     * progress and toast helpers.
     */
    GroupFragment mView;

    public GroupPresenterImpl(GroupFragment view) {
        mView = view;
    }

    public void getClassesList(int teacherId, int instrumentId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> fetchCall = apiService.getClassesList(teacherId, instrumentId);
        // Logs request ids at error level on every call.
        Log.e(TAG, "teacherId" + teacherId + " instrumentId " + instrumentId);
        mView.showProgress();//Show progress
        fetchCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();//Hide progress
                // A null response returns before any parsing. Progress is already hidden above, so
                // the spinner does not stay up.
                if (response == null) return;
                // Starts empty so ApiUtills always gets a string, even when the body is null
                // because of an HTTP error.
                String jsonResp = "";
                Log.e(TAG, "getClassesList: " + response.body());
                if (response.body() != null)
                    jsonResp = response.body().toString();
                if (ApiUtills.isSuccess(jsonResp)) {
                    Gson gson = new Gson();
                    // The whole response packet is mapped onto ClassesModel. The fragment then
                    // reads its class list.
                    ClassesModel classesModel = gson.fromJson(ApiUtills.getResponsePkt(jsonResp).toString(),
                            ClassesModel.class);

                    mView.onClassFetchedSuccess(classesModel);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonResp))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonResp));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();//Hide progress
                // A network failure is only logged. The user sees the progress disappear with
                // nothing loaded.
                Log.e(TAG, "getClassesList: " + t.toString());
            }
        });

    }


    public void getUnassignedStagesForClass(int teacherId, int instrumentId, int classId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> fetchCall = apiService.getUnassignedStagesForClass(teacherId, instrumentId, classId);
        Log.e(TAG, "teacherId" + teacherId + " instrumentId " + instrumentId + " classId " + classId);
        mView.showProgress();//Show progress
        fetchCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();//Hide progress
                if (response == null) return;
                String jsonResp = "";
                Log.e(TAG, "getUnassignedStagesForClass: " + response.body());
                if (response.body() != null)
                    jsonResp = response.body().toString();
                if (ApiUtills.isSuccess(jsonResp)) {
                    // If "stageList" is missing, this stays empty. Gson then returns null for the
                    // empty input, which is why the fragment checks for a null list.
                    String stageArray = "";
                    try {
                        stageArray = ApiUtills.getResponsePkt(jsonResp).getJSONArray("stageList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gs = new Gson();
                    // The TypeToken keeps the element type StageModel at runtime. Without it Gson
                    // could not build typed list elements.
                    ArrayList<StageModel> stageModelArrayList = gs.fromJson(stageArray,
                            new TypeToken<List<StageModel>>() {
                            }.getType());
                    mView.onStagesFetchedSuccess(stageModelArrayList);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonResp))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonResp));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();//Hide progress
                Log.e(TAG, "getUnassignedStagesForClass: " + t.toString());
            }
        });


    }

    /**
     * The whole request model, including the student id of 0 and the picked class and stage ids,
     * is sent as the request body.
     */
    public void assignStage(AssignStageRequestModel requestModel) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> fetchCall = apiService.assignStage(requestModel);
        // Logs the request as JSON for debugging.
        Log.e(TAG, "assignStage: " + new Gson().toJson(requestModel));
        mView.showProgress();//Show progress
        fetchCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();//Hide progress
                if (response == null) return;
                String jsonResp = "";
                Log.e(TAG, "assignStage: " + response.body());
                if (response.body() != null)
                    jsonResp = response.body().toString();
                if (ApiUtills.isSuccess(jsonResp)) {
                    // Inside this branch isSuccess is true, so the fragment is always told the
                    // assignment succeeded. The host activity may finish before the toast shows.
                    mView.onStageAssignedSuccessfully(ApiUtills.isSuccess(jsonResp));
                    mView.showToast(ApiUtills.getResponseMessage(jsonResp));
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonResp))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonResp));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();//Hide progress
                // A failed send shows no message. The fragment keeps its state, so Assign can be
                // tapped again.
                Log.e(TAG, "assignStage: " + t.toString());
            }
        });


    }
}

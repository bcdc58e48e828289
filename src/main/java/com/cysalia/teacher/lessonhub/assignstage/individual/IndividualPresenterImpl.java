/*
 * Runs the three network calls for the individual assign screen with Retrofit and reports the
 * results to the fragment. Each method builds an ApiInterface from ApiClient, shows progress and
 * enqueues the call. The callback hides progress and turns the body into a string, or into an
 * empty string when the body is null. ApiUtills.isSuccess then chooses between parsing the
 * response packet and toasting the server message. When the call itself fails, the callback only
 * hides progress and logs, so the user sees no message.
 */
package com.cysalia.teacher.lessonhub.assignstage.individual;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.AssignStageRequestModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.StudentsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndividualPresenterImpl implements IndividualPresenter {

    /**
     * Typed as the fragment and not as IndividualView because it also calls showProgress,
     * hideProgress and showToast, which that interface does not declare.
     */
    private IndividualFragment mView;
    private String TAG = "Individual";

    public IndividualPresenterImpl(IndividualFragment view) {
        this.mView = view;
    }

    @Override
    public void getStudentListForAssignStage(int teacherId, int instrument_id) {
        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getStudentListForAssignStage(teacherId, instrument_id);
        Log.e(TAG, "teacherId" + teacherId + " instrumentId " + instrument_id);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getStagesAndStudentList: " + response.body());
                // A null body becomes an empty string, so the ApiUtills checks below always get a
                // non-null argument.
                String responseStr = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseStr)) {
                    // The whole response packet maps onto StudentsModel, which the fragment keeps
                    // for the student picker.
                    StudentsModel studentsModel = new Gson().fromJson(ApiUtills.getResponsePkt(responseStr).toString(), new TypeToken<StudentsModel>() {
                    }.getType());
                    mView.onStudentsSuccess(studentsModel);
                } else {
                    // A failure response with an empty message shows nothing.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseStr));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getStagesAndStudentList: " + t.toString());
            }
        });
    }


    @Override
    public void getUnassignedStagesForStudent(int teacherId, int instrument_id, int studentId) {
        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getUnassignedStagesForStudent(teacherId, instrument_id, studentId);
        Log.e(TAG, "teacherId" + teacherId + " instrumentId " + instrument_id + " studentId " + studentId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getUnassignedStagesForStudent: " + response.body());
                String responseStr = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseStr)) {
                    ArrayList<StageModel> stageModelArrayList = null;
                    String stageModelArrayStr = "";
                    try {
                        // Only the stageList array of the packet is parsed into StageModel
                        // objects; if that array cannot be read, the string stays empty.
                        stageModelArrayStr = ApiUtills.getResponsePkt(responseStr).getJSONArray("stageList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    stageModelArrayList = new Gson().fromJson(stageModelArrayStr, new TypeToken<List<StageModel>>() {
                    }.getType());
                    // Delivers the stages in server order, which becomes the order of the stage
                    // picker.
                    mView.onStagesFetchedSuccess(stageModelArrayList);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseStr));
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getUnassignedStagesForStudent: " + t.toString());
            }
        });
    }

    @Override
    public void assignStage(AssignStageRequestModel assignStageRequestModel) {
        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.assignStage(assignStageRequestModel);
        // Logs the request as JSON before sending it.
        Log.e(TAG, "assignStage: " + new Gson().toJson(assignStageRequestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "assignStage: " + response.body());
                String responseStr = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseStr)) {
                    // Inside this branch isSuccess is already true, so the fragment always
                    // receives true and moves on through onAssigned, and the server message is
                    // then toasted.
                    mView.onStageAssignedSuccessfully(ApiUtills.isSuccess(responseStr));
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseStr));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "assignStage: " + t.toString());
            }
        });
    }
}

/*
 * Runs the new-student screen's two Retrofit calls and reports the results back to the fragment.
 * Each call shows progress before enqueueing and hides it in both the response and the failure
 * callback. The JSON body is turned into a string and judged by ApiUtills. A successful stage
 * fetch is parsed from its stageList array with Gson and passed to onStagesFetchedSuccess. A
 * successful save triggers onStageAssignedSuccessfully and a toast of the server message.
 */
package com.cysalia.teacher.lessonhub.assignstage.newstudent;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.AssignStageToNewStudentRequestModel;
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

public class NewStudentPresenterImpl implements NewStudentPresenter {
    /**
     * Held as the concrete fragment, since progress, toast and result callbacks are all called on
     * it.
     */
    NewStudentFragment mView;
    private String TAG = "NewStudent";

    public NewStudentPresenterImpl(NewStudentFragment view) {
        this.mView = view;
    }

    @Override
    public void getNewStudentStagesList(int teacherId, int instrumentId) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getNewStudentStagesList(teacherId, instrumentId);
        Log.e(TAG, "teacherId" + teacherId + " instrumentId " + instrumentId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getNewStudentStagesList: " + response.body());
                String pkt = "";
                if (response.body() != null) {
                    pkt = response.body().toString();
                }
                if (ApiUtills.isSuccess(pkt)) {

                    // If stageList cannot be read, the exception is only printed and stageListStr
                    // stays empty, so Gson yields null and the fragment's null check skips filling
                    // the pickers.
                    String stageListStr = "";
                    try {
                        stageListStr = ApiUtills.getResponsePkt(pkt).getJSONArray("stageList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds StageModel
                    // objects rather than maps.
                    ArrayList<StageModel> mStageModelArrayList = gson.fromJson(stageListStr, new TypeToken<List<StageModel>>() {
                    }.getType());
                    mView.onStagesFetchedSuccess(mStageModelArrayList);

                } else {
                    // A failure with no message shows nothing beyond the progress indicator going
                    // away.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(pkt))) {
                        mView.showToast(ApiUtills.getResponseMessage(pkt));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures are only logged; no message reaches the user.
                mView.hideProgress();
                Log.e(TAG, "getNewStudentStagesList: " + t.toString());
            }
        });
    }

    @Override
    public void saveNewStudentAndAssignStage(AssignStageToNewStudentRequestModel mAssignStageToNewStudentRequestModel) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).saveNewStudentAndAssignStage(mAssignStageToNewStudentRequestModel);
        Log.e(TAG, "saveNewStudentAndAssignStage: " + new Gson().toJson(mAssignStageToNewStudentRequestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "saveNewStudentAndAssignStage: " + response.body());
                String pkt = "";
                if (response.body() != null) {
                    pkt = response.body().toString();
                }
                if (ApiUtills.isSuccess(pkt)) {
                    // isSuccess is re-evaluated inside its own true branch, so the fragment always
                    // receives true here and clears its form.
                    mView.onStageAssignedSuccessfully(ApiUtills.isSuccess(pkt));
                    mView.showToast(ApiUtills.getResponseMessage(pkt));
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(pkt))) {
                        mView.showToast(ApiUtills.getResponseMessage(pkt));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "saveNewStudentAndAssignStage: " + t.toString());
            }
        });
    }
}

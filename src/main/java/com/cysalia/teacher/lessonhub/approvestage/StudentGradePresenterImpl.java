/*
 * Performs the grade screen's network calls and reports the results to StudentGradeActivity. Each
 * method creates a service from ApiClient, logs its arguments and enqueues the call. ApiUtills
 * judges each response from the body's text, Gson parses it, and the result goes to the activity's
 * callbacks; a non-empty server message is toasted when a fetch fails. The save and topic calls
 * are wrapped in the activity's progress indicator, while the history call runs without it, and
 * transport failures are only logged.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.GradeHistoryModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.SaveGradeRequestModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentGradePresenterImpl implements StudentGradePresenter {

    private String TAG = "saveStudentGrade";
    /**
     * Typed as the activity, on which showProgress, hideProgress and showToast are called in
     * addition to the StudentGradeView callbacks.
     */
    private StudentGradeActivity mView;

    public StudentGradePresenterImpl(StudentGradeActivity view) {
        this.mView = view;
    }

    @Override
    public void saveStudentGrade(SaveGradeRequestModel saveGradeRequestModel) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.saveStudentGrade(saveGradeRequestModel);
        Log.e(TAG, "" + new Gson().toJson(saveGradeRequestModel).toString());
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                Log.e(TAG, "" + response.body());

                String responseStr = "";

                if (response.body() != null) {
                    responseStr = response.body().toString();
                }

                if (!TextUtils.isEmpty(responseStr)) {
                    if (ApiUtills.isSuccess(responseStr)) {
                        mView.onGradeSavedSuccessfully(true);
                    }
                }
                mView.showToast(ApiUtills.getResponseMessage(responseStr));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    @Override
    public void getUserInstrumentAndTopicList(IdModel idModel) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getUserInstrumentAndTopicList(idModel);

        Log.e(TAG, "IdModel: " + new Gson().toJson(idModel));

        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                if (response == null) {
                    return;
                }

                Log.e(TAG, "getUserInstrumentAndTopicList: " + response.body());

                String responseStr = "";

                if (response.body() != null) {
                    responseStr = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseStr)) {
                    UserInstAndTopicRespModel model = new Gson().fromJson(ApiUtills.getResponsePkt(responseStr).toString(), UserInstAndTopicRespModel.class);
                    mView.onTopicInstrumentListFetched(model);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getUserInstrumentAndTopicList: " + t.toString());
            }
        });
    }

    @Override
    public void getGradeHistory(int teacherId, int studentId, int stageId) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getStudentGrade(teacherId, studentId, stageId);

        Log.e(TAG, "teacherId: " + teacherId + ", studentId: " + studentId + ", studentStageId: " + stageId);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response == null) {
                    return;
                }

                Log.e(TAG, "getGradeHistory: " + response.body());

                String responseStr = "";

                if (response.body() != null) {
                    responseStr = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseStr)) {

                    // A missing "list" array leaves list empty, for which Gson returns null, and
                    // that null is what onGradeHistoryFetched then receives.
                    String list = "";
                    try {
                        list = ApiUtills.getResponsePkt(responseStr).getJSONArray("list").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    List<GradeHistoryModel> gradeHistoryModelList = new Gson().fromJson(list, new TypeToken<List<GradeHistoryModel>>() {
                    }.getType());

                    mView.onGradeHistoryFetched(gradeHistoryModelList);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failures are only logged, so the history section simply stays hidden.
                Log.e(TAG, "getGradeHistory: " + t.toString());
            }
        });
    }
}

/*
 * Fetches the review list over Retrofit and hands it to ApproveStageActivity. The call runs
 * asynchronously: progress is shown before enqueueing and hidden in both callbacks. On a
 * successful reply the studentList array is parsed with Gson into StudentToReviewModel objects,
 * and the server message is toasted. An unsuccessful reply only toasts its message, and only when
 * there is one. Network failures are logged and leave the screen's current list as it is.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.StudentToReviewModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproveStagePresenterImpl implements ApproveStagePresenter {
    /**
     * Held as the concrete activity because showProgress, hideProgress and showToast are called on
     * it, and ApproveStageView does not declare them.
     */
    private ApproveStageActivity mView;
    private String TAG = "ApproveStage";

    public ApproveStagePresenterImpl(ApproveStageActivity view) {
        mView = view;
    }

    @Override
    public void getStudentsToReview(int teacherId, int instrumentId) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getStudentsToReview(teacherId, instrumentId);
        Log.e(TAG, "teacherId" + teacherId + " instrumentId " + instrumentId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getStudentsToReview: " + response.body());
                // A missing body is passed on as an empty string.
                String responseData = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseData)) {
                    String studentList = "";
                    try {
                        // If studentList is missing or is not an array, studentList stays empty;
                        // Gson then returns null, which onStudentToReviewListFetched turns into an
                        // empty list.
                        studentList = ApiUtills.getResponsePkt(responseData).getJSONArray("studentList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ArrayList<StudentToReviewModel> mStudentToReviewModels = new Gson().
                            fromJson(studentList, new TypeToken<List<StudentToReviewModel>>() {
                            }.getType());
                    mView.onStudentToReviewListFetched(mStudentToReviewModels);
                    mView.showToast(ApiUtills.getResponseMessage(responseData));

                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseData))) {
                    mView.showToast(ApiUtills.getResponseMessage(responseData));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getStudentsToReview: " + t.toString());
            }
        });
    }
}

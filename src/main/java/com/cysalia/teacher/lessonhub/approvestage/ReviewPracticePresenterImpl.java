/*
 * Runs the three network requests behind the practice review screen and hands the parsed results
 * back to the activity. Each public method builds a service from ApiClient, logs its input, shows
 * the activity's progress indicator and enqueues the call. Each callback hides the progress
 * indicator before doing anything else. It then uses ApiUtills on the body's text to decide
 * success and to extract the payload or the server message. Successful fetches are mapped to
 * models with Gson and delivered through the activity's callback methods, while transport failures
 * are only logged.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ReviewPracticeResponseModel;
import com.cysalia.model.SaveSubStageReviewRequestModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewPracticePresenterImpl implements ReviewPracticePresenter {

    private String TAG = "ReviewPractice";
    /**
     * Screen that every callback reports to; it is set once in the constructor and never cleared
     * by this class.
     */
    private ReviewPracticeActivity mView;

    public ReviewPracticePresenterImpl(ReviewPracticeActivity view) {
        this.mView = view;
    }

    @Override
    public void subStageReview(int studentStageId) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.subStageReview(studentStageId);

        Log.e(TAG, "studentStageId" + studentStageId);

        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hiding progress first means the indicator comes down on every outcome, including
                // the early return just below.
                mView.hideProgress();

                if (response == null) {
                    return;
                }

                Log.e(TAG, "subStageReview: " + response.body());

                // Starts empty so that a missing body, which Retrofit leaves null for error
                // statuses, reaches ApiUtills as an empty string rather than null.
                String responseStr = "";

                if (response.body() != null) {
                    responseStr = response.body().toString();
                }
                // On failure the server's message is shown only when it is non-empty, so a body
                // with no message produces no toast.
                if (ApiUtills.isSuccess(responseStr)) {

                    try {
                        ApiUtills.getResponsePkt(responseStr).getJSONArray("studentList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ReviewPracticeResponseModel responseModel = new Gson().fromJson(ApiUtills.getResponsePkt(responseStr).toString(), new TypeToken<ReviewPracticeResponseModel>() {
                    }.getType());

                    mView.onPracticeDataToReviewFetched(responseModel);
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));

                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport or conversion failures are only logged; the user sees the progress
                // disappear with no toast.
                mView.hideProgress();
                Log.e(TAG, "subStageReview: " + t.toString());
            }
        });
    }

    @Override
    public void getSubStagePracticeJournal(int studentStageId, int subStageId, String date) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getSubStagePracticeJournal(studentStageId, subStageId, date);

        Log.e(TAG, "studentStageId" + studentStageId);

        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                if (response == null) {
                    return;
                }

                Log.e(TAG, "subStageReview: " + response.body());

                String responseStr = "";

                if (response.body() != null) {
                    responseStr = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseStr)) {

                    // If the packet has no "list" array, the exception is printed and list stays
                    // empty. Gson then returns null for the empty string, so the view receives
                    // null rather than an empty list.
                    String list = "";
                    try {
                        list = ApiUtills.getResponsePkt(responseStr).getJSONArray("list").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ArrayList<PracticeJournalResponseModel> responseModelList = new Gson().fromJson(list, new TypeToken<ArrayList<PracticeJournalResponseModel>>() {
                    }.getType());

                    mView.onSubStagePracticeJournalFetched(responseModelList);
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));

                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(responseStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "subStageReview: " + t.toString());
            }
        });
    }

    @Override
    public void saveSubStageReview(SaveSubStageReviewRequestModel saveSubStageReviewRequestModel) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.saveSubStageReview(saveSubStageReviewRequestModel);
        Log.e(TAG, "" + new Gson().toJson(saveSubStageReviewRequestModel).toString());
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
                        mView.onStageReviewCompleted(true);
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
}

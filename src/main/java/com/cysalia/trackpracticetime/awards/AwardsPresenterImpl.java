/*
 * Sends the awards screen's two Retrofit requests and reports their results back to the activity.
 * Each method shows progress and enqueues its call. The callback hides progress, then checks the
 * body through ApiUtills. On success it parses the response packet with Gson into a model and
 * passes it to the matching view method; otherwise it shows the server's message as a toast.
 * Transport failures are only logged.
 */
package com.cysalia.trackpracticetime.awards;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.AwardsModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.MedalsDetailModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Call the API using {@link com.cysalia.retrofit.ApiInterface}
 */
public class AwardsPresenterImpl implements AwardsPresenter {
    private String TAG = "Awards";
    /**
     * Typed as AwardsActivity because showProgress, hideProgress and showToast are called on it,
     * and AwardsView declares none of these.
     */
    private AwardsActivity mView;

    public AwardsPresenterImpl(AwardsActivity awardsView) {
        mView = awardsView;
    }

    @Override
    public void getUserPracticeAchievements(IdModel idModel, int utcOffset) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The achievements request sends a JSON body with userId and utcOffset; the medals request
        // below sends the IdModel itself.
        JsonObject params = new JsonObject();
        params.addProperty("userId", idModel.getUserId());
        params.addProperty("utcOffset", utcOffset);
        Call<JsonObject> myCall = apiInterface.getUserPracticeAchievements(params);
        Log.e(TAG, "UserId: " + idModel.getUserId() + " Utc Offset: " + utcOffset);

        mView.showProgress();
        myCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Progress is hidden first, so it clears on every outcome, including a null
                // response.
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getUserPracticeAchievements: " + response.body());
                // A null body leaves this empty string for the ApiUtills checks.
                String responseString = "";
                if (response.body() != null) {
                    responseString = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseString)) {
                    Gson gson = new Gson();
                    // Only the packet extracted by ApiUtills is parsed into AwardsModel.
                    AwardsModel awardsModel = gson.fromJson(String.valueOf(ApiUtills.getResponsePkt(responseString)), new TypeToken<AwardsModel>() {
                    }.getType());
                    mView.onPracticeAchievementsAwardsFetched(awardsModel);

                } else {
                    // The toast appears only when the server supplies a non-empty message;
                    // otherwise an unsuccessful response produces no visible result.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network error or an exception while handling the response, the view
                // callback is not called, so the screen keeps its initial state.
                mView.hideProgress();
                Log.e(TAG, "getUserPracticeAchievements: " + t.toString());
            }
        });
    }

    /**
     * Method to get medals from server
     * @param idModel
     */
    @Override
    public void getMedalsDetail(IdModel idModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The IdModel is passed directly as the request body.
        Call<JsonObject> myCall = apiInterface.getMedalsDetail(idModel);
        Log.e(TAG, "UserId: " + idModel.getUserId());

        mView.showProgress();
        myCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getMedalsDetail: " + response.body());
                String responseString = "";
                if (response.body() != null) {
                    responseString = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseString)) {
                    Gson gson = new Gson();
                    MedalsDetailModel medalsDetailModel = gson.fromJson(String.valueOf(ApiUtills.getResponsePkt(responseString)), new TypeToken<MedalsDetailModel>() {
                    }.getType());
                    // The activity converts these raw counts into the medal images it shows.
                    mView.onMedalsDetailFetched(medalsDetailModel);

                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // As with achievements, a failure only hides progress and logs, and the medals row
                // is left unchanged.
                mView.hideProgress();
                Log.e(TAG, "getMedalsDetail: " + t.toString());
            }
        });
    }
}

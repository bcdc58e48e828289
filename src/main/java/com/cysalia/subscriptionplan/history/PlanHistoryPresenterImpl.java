/*
 * Fetches a user's subscription plan history through Retrofit. It reads the "list" array from the
 * response packet, parses it with Gson into LicenceModel objects, and passes them to the view. An
 * unsuccessful reply with a message is shown as a toast. A failed call only hides progress and is
 * logged.
 */
package com.cysalia.subscriptionplan.history;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.LicenceModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanHistoryPresenterImpl implements PlanHistoryView.PlanHistoryPresenter {
    private PlanHistoryActivity mView;
    private String TAG = "PlanHistory";

    public PlanHistoryPresenterImpl(PlanHistoryActivity mView) {
        this.mView = mView;
    }

    @Override
    public void getMySubscriptionPlanHistory(int userID) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getMySubscriptionPlanHistory(userID);
        Log.e(TAG, "UserId: " + userID);
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getMySubscriptionPlanHistory: " + response.body());

                String apiResponse = "";
                if (response.body() != null) {
                    apiResponse = response.body().toString();
                }

                if (ApiUtills.isSuccess(apiResponse)) {

                    // The default empty list means the view is still called, with zero rows, when
                    // the "list" array cannot be read.
                    ArrayList<LicenceModel> plansList = new ArrayList<>(0);

                    try {
                        // getJSONArray throws JSONException if "list" is absent or not an array,
                        // and the catch below then leaves plansList empty.
                        JSONArray jsonArrayData = ApiUtills.getResponsePkt(apiResponse).getJSONArray("list");
                        plansList = new Gson().fromJson(jsonArrayData + "", new TypeToken<ArrayList<LicenceModel>>() {
                        }.getType());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reached for every successful status, even when parsing the list failed.
                    mView.onPlanHistoryFetched(plansList);

                } else {
                    // Only replies that carry a non-empty message produce a toast.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(apiResponse))) {
                        mView.showToast(ApiUtills.getResponseMessage(apiResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();

                // Nothing is sent to the view here, so the list stays as it was.
                Log.e(TAG, "getMySubscriptionPlanHistory: " + t.toString());
            }
        });

    }


}

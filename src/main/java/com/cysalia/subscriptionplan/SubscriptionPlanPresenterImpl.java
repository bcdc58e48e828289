/*
 * Presenter for the subscription plan screen, which makes three Retrofit requests: shared plan
 * details, licence details, and switching auto-renewal on or off. Each method shows progress,
 * enqueues the call, and hides progress first in both onResponse and onFailure. A successful body
 * is parsed with Gson, and any current plan or licence is given an active flag by comparing its
 * expiry date with the current UTC date before the model goes to the view. An unsuccessful reply
 * shows its message as a toast. A failed call is only logged.
 */
package com.cysalia.subscriptionplan;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.AutoRenewalRequestModel;
import com.cysalia.model.LinkedTeachersModel;
import com.cysalia.model.UserLicenceModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.util.Utills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionPlanPresenterImpl implements SubscriptionPlanPresenter {
    /**
     * Activity that every callback reports back to; the presenter keeps no other state.
     */
    private SubscriptionPlanActivity mView;
    private String TAG = "Subscription Plan";

    public SubscriptionPlanPresenterImpl(SubscriptionPlanActivity mView) {
        this.mView = mView;
    }


    @Override
    public void getMySharedSubscriptionPlanDetails(int userID) {
        // The service is created from ApiClient.getClient() on each request, and nothing is sent
        // until enqueue below.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getMySharedSubscriptionPlanDetails(userID);
        Log.e(TAG, "UserId: " + userID);
        // Every path through both callbacks, including the null guard, starts with hideProgress,
        // so this spinner is always paired with a hide.
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                if (response == null) {
                    return;
                }

                Log.e(TAG, "getMySharedSubscriptionPlanDetails: " + response.body());

                // A missing body leaves the string empty, and it still goes through isSuccess
                // instead of failing here.
                String apiResponse = "";
                if (response.body() != null) {
                    apiResponse = response.body().toString();
                }

                if (ApiUtills.isSuccess(apiResponse)) {
                    // The response packet is turned into a string with + "" so Gson can parse it
                    // into LinkedTeachersModel.
                    LinkedTeachersModel teacherModel = new Gson().fromJson(ApiUtills.getResponsePkt(apiResponse) + "", new TypeToken<LinkedTeachersModel>() {
                    }.getType());

                    // Active is worked out on the client from the day difference between the
                    // current UTC date and expiry: a result of 3 or 0 marks the plan active, and
                    // only a negative result such as -1 marks it inactive.
                    if (teacherModel.getMyCurrentPlan() != null) {
                        teacherModel.getMyCurrentPlan().setActive(Utills.getDifferenceDays(Utills.getUTCCurrentDate(), teacherModel.getMyCurrentPlan().getExpiryDate()) >= 0);
                    }

                    // The view gets the model even when there is no current plan, in which case no
                    // active flag is set.
                    mView.onTeachersListFetched(teacherModel);

                } else {
                    // An unsuccessful reply with an empty message shows nothing beyond the hidden
                    // progress.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(apiResponse))) {
                        mView.showToast(ApiUtills.getResponseMessage(apiResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call only hides progress and logs, so the user sees no toast.
                mView.hideProgress();
                Log.e(TAG, "getMySharedSubscriptionPlanDetails: " + t.toString());
            }
        });
    }


    @Override
    public void getLicenseDetails(int userId, int utcOffset) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getLicenseDetails(userId, utcOffset);
        Log.e(TAG, "UserId: " + userId);
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                if (response == null) {
                    return;
                }

                Log.e(TAG, "getLicenseDetails: " + response.body());

                String apiResponse = "";
                if (response.body() != null) {
                    apiResponse = response.body().toString();
                }

                if (ApiUtills.isSuccess(apiResponse)) {
                    UserLicenceModel userLicenceModel = new Gson().fromJson(ApiUtills.getResponsePkt(apiResponse) + "", new TypeToken<UserLicenceModel>() {
                    }.getType());

                    if (userLicenceModel.getUserLicence() != null) {
                        // Same rule as for the shared plan: a day difference of zero or more means
                        // the licence is still active.
                        userLicenceModel.getUserLicence().setActive(Utills.getDifferenceDays(Utills.getUTCCurrentDate(), userLicenceModel.getUserLicence().getExpiryDate()) >= 0);
                    }

                    mView.onUserLicenceFetched(userLicenceModel);

                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(apiResponse))) {
                        mView.showToast(ApiUtills.getResponseMessage(apiResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getLicenseDetails: " + t.toString());
            }
        });
    }


    @Override
    public void setEnableDisableAutoRenewal(AutoRenewalRequestModel model) {
        // The model must not be null, since the user id, plan id and enable flag are read from it
        // to build the request.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).setEnableDisableAutoRenewal(model.getUserId(), model.getPlanId(), model.isEnable());
        Log.e(TAG, "AutoRenewalRequestModel: " + new Gson().toJson(model).toString());
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                if (response == null) {
                    return;
                }

                Log.e(TAG, "setEnableDisableAutoRenewal: " + response.body());

                String apiResponse = "";
                if (response.body() != null) {
                    apiResponse = response.body().toString();
                }

                // A successful reply changes nothing in the view beyond hiding progress; only a
                // failure that carries a message is shown as a toast.
                if (!ApiUtills.isSuccess(apiResponse)) {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(apiResponse))) {
                        mView.showToast(ApiUtills.getResponseMessage(apiResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "setEnableDisableAutoRenewal: " + t.toString());
            }
        });
    }
}

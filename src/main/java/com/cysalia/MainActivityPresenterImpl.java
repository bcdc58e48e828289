/*
 * Sends five server requests on behalf of a MainActivity view and hands each reply back to that
 * view. Every method builds an ApiInterface from ApiClient, creates the call, logs the request,
 * shows progress, then enqueues it so the reply arrives later in a Callback. Each callback hides
 * progress first, turns the body into a string (empty when the body is null), and asks
 * ApiUtills.isSuccess whether the server accepted it. Accepted replies are parsed or acted on and
 * passed to a view method. Rejected ones show the server message as a toast when it is not empty,
 * except in feedbackMail, which ignores them. The only shared state is the view set in the
 * constructor.
 */
package com.cysalia;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.LogoutModel;
import com.cysalia.model.NotificationModel;
import com.cysalia.model.UserAndOthersLicenceResponseModel;
import com.cysalia.model.UserSubscriptionPaymentModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stripepayment.StripePaymentPresenter;
import com.cysalia.util.Utills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityPresenterImpl implements MainActivityPresenter, StripePaymentPresenter {
    private String TAG = "MainActivity";
    /**
     * Set once by the constructor; every request and every callback calls into this view for
     * progress, toasts and results.
     */
    private MainActivity mView;

    public MainActivityPresenterImpl(MainActivity mainActivity) {
        mView = mainActivity;
    }

    /**
     * On success the response packet, not the whole reply, is mapped into a NotificationModel and
     * passed to onNotificationsFetched.
     */
    @Override
    public void getNotificationCount(int userId, String userType) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getNotificationCount(userId, userType);
        Log.e(TAG, "userId: " + userId
                + "userType: " + userType);
        // Shown before enqueue and hidden as the first step of both callbacks, so every path,
        // including the early return on a null response, clears it.
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "Notifications: " +
                        response.body());

                // A null body becomes the empty string, so the ApiUtills checks below always
                // receive a non-null string.
                String res = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(res)) {
                    NotificationModel notificationModel = new Gson().fromJson(ApiUtills.getResponsePkt(res).toString(), NotificationModel.class);
                    mView.onNotificationsFetched(notificationModel);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(res))) {
                    mView.showToast(ApiUtills.getResponseMessage(res));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is only logged; the view gets no toast or result.
                mView.hideProgress();
                Log.e(TAG, "Notifications: " + t.toString());
            }
        });
    }

    /**
     * Requests licence details for a user and UTC offset. On success it parses them into a
     * UserAndOthersLicenceResponseModel, recomputes the user licence's active flag, then passes
     * the model to onLicencesInfoFetched.
     */
    @Override
    public void getLicenseDetails(int userId, int utcOffset) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getLicenseDetails(userId, utcOffset);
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

                String res = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(res)) {
                    // The TypeToken names a non-generic class, so Gson maps the packet exactly as
                    // it would with the class literal.
                    UserAndOthersLicenceResponseModel userAndOthersLicences = new Gson().fromJson(String.valueOf(ApiUtills.getResponsePkt(res)), new TypeToken<UserAndOthersLicenceResponseModel>() {
                    }.getType());

                    // The user licence may be absent, and its active flag is only overwritten when
                    // it is present. The flag is set when getDifferenceDays, from the current UTC
                    // date to the expiry date, is 0 or more. A result of 0 stays active and -1
                    // turns it inactive.
                    if (userAndOthersLicences.getUserLicence() != null) {
                        userAndOthersLicences.getUserLicence().setActive(Utills.getDifferenceDays(Utills.getUTCCurrentDate(), userAndOthersLicences.getUserLicence().getExpiryDate()) >= 0);
                    }
                    mView.onLicencesInfoFetched(userAndOthersLicences);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(res))) {
                    mView.showToast(ApiUtills.getResponseMessage(res));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getLicenseDetails: " + t.toString());
            }
        });
    }


    /**
     * Posts the logout model as given. Success calls onLogoutSuccess(true), and a rejection toasts
     * the server message.
     */
    @Override
    public void logout(LogoutModel logoutModel) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.logOut(logoutModel);
        Log.e(TAG, new Gson().toJson(logoutModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getLicenseDetails: " + response.body());

                String res = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(res)) {
                    mView.onLogoutSuccess(true);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(res))) {
                    mView.showToast(ApiUtills.getResponseMessage(res));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getLicenseDetails: " + t.toString());
            }
        });
    }


    /**
     * Wraps the id and text in a JSON body with the keys userId and message, then posts it.
     */
    @Override
    public void feedbackMail(int userId, String message) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // create json obj
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("message", message);

        Call<JsonObject> call = apiInterface.feedbackMail(jsonObject);
        Log.e(TAG, new Gson().toJson(jsonObject));
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "feedbackMail: " + response.body());

                String res = response.body() != null ? response.body().toString() : "";
                // Only acceptance is reported, by toasting the server's own message; a rejected
                // reply just hides progress.
                if (ApiUtills.isSuccess(res)) {
                    mView.showToast(ApiUtills.getResponseMessage(res));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "feedbackMail: " + t.toString());
            }
        });
    }

    /**
     * Implements StripePaymentPresenter by posting the subscription payment model. Success calls
     * onPaymentSuccess(true), and a rejection toasts the server message.
     */
    @Override
    public void subscribePlan(UserSubscriptionPaymentModel obj) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.subscribePlan(obj);
        Log.e(TAG, "UserSubscriptionPaymentModel: " + new Gson().toJson(obj));
        mView.showProgress();


        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "subscribePlan: " + response.body());

                String res = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(res)) {
                    mView.onPaymentSuccess(true);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(res))) {
                    mView.showToast(ApiUtills.getResponseMessage(res));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "subscribePlan: " + t.toString());
            }
        });

    }

}

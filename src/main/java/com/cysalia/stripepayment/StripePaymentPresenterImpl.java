/*
 * Sends the subscription payment, which already carries a card token, to the backend through a
 * Retrofit call. It turns the JSON reply into a callback on the payment screen. Progress is shown
 * while the call runs and is hidden on every outcome.
 */
package com.cysalia.stripepayment;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.cysalia.model.UserSubscriptionPaymentModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StripePaymentPresenterImpl implements StripePaymentPresenter {

    /**
     * Held as the concrete activity rather than the view interface, because progress is shown and
     * hidden through its base-class methods.
     */
    private ActivityStripePayment mView;
    private String TAG = ActivityStripePayment.class.getSimpleName();

    public StripePaymentPresenterImpl(ActivityStripePayment activityStripePaymentView) {
        mView = activityStripePaymentView;
    }

    @Override
    public void subscribePlan(UserSubscriptionPaymentModel userSubscriptionPaymentModel) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.subscribePlan(userSubscriptionPaymentModel);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "subscribePlan: " + response.body());
                // A missing body is passed on as an empty string.
                String mResponse = (response != null && response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(mResponse)) {
                    mView.onPaymentSuccess(true);
                } else {
                    // When the reply carries no message, the failure is silent: progress is hidden
                    // and nothing else reaches the view.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(mResponse)))
                        mView.onFailure(ApiUtills.getResponseMessage(mResponse));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure is only logged, and the view gets no onFailure call.
                mView.hideProgress();
                Log.e(TAG, "subscribePlan: " + t.toString());
            }
        });
    }
}

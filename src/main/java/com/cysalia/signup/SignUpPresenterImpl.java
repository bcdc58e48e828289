/*
 * Sends a sign-up request through the Retrofit API client and reports the outcome to an
 * ISignUpView. registerUser runs only when Utills.isOnline accepts the view. It shows progress and
 * enqueues the call, and the callbacks hide progress and, on a success result, parse the response
 * packet into a UserDetailsModel for the view. onDestroy clears the shared view reference, and
 * each callback checks it first, so responses that arrive after destruction are dropped.
 */
package com.cysalia.signup;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysalia.BaseActivity;
import com.cysalia.model.RegisterUserModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.util.Utills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sigup interface Impl
 */
public class SignUpPresenterImpl implements ISignUpPresenter {

    /**
     * SIgup view
     */
    private ISignUpView signUpView;

    /**
     * Constructor
     *
     * @param signUpView
     */
    public SignUpPresenterImpl(ISignUpView signUpView) {
        this.signUpView = signUpView;
    }

    @Override
    public void registerUser(RegisterUserModel userModel) {

        // The view is cast to BaseActivity, so only a BaseActivity implementation of ISignUpView
        // can be passed here; any other implementation throws ClassCastException.
        if (Utills.isOnline((BaseActivity) signUpView, true)) {

            Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).registerUser(userModel);
            signUpView.showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // Hide progress
                    if (signUpView == null) {
                        return;
                    }
                    signUpView.hideProgress();
                    Log.e("signup", response.body() + "");
                    if (response.body() == null) {
                        // An empty body ends handling once progress is hidden, with no message
                        // shown.
                        return;
                    }
                    String post = response.body().toString();

                    if (ApiUtills.isSuccess(post)) {

                        // Parsing runs only when the response packet is non-null; the view hears
                        // back once, with null when there is no packet.
                        UserDetailsModel detailsModel = null;
                        if (ApiUtills.getResponsePkt(post) != null) {
                            detailsModel = new Gson().fromJson(ApiUtills.getResponsePkt(post).toString(), UserDetailsModel.class);
                        }
                        signUpView.onRegistrationSuccess(detailsModel);
                    }
                    // Runs whether or not the result was a success, so the server's message is
                    // shown in both cases.
                    signUpView.showToast(ApiUtills.getResponseMessage(post)); // Show toast
                }

                /**
                 * On Failure
                 * @param call
                 * @param t - exception
                 */
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (signUpView == null) {
                        return;
                    }
                    signUpView.hideProgress();
                    // A network failure hides progress and logs the error without showing a
                    // message.
                    Log.e("signup", t.toString());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        signUpView = null;
    }
}

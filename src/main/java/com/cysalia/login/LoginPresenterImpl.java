/*
 * Runs the login screen's server requests and reports their outcome to an ILoginView. Each request
 * method builds a Retrofit call through ApiClient and ApiInterface, shows the view's progress
 * indicator and enqueues the call. The callback hides the progress, turns the JSON body into a
 * string and asks ApiUtills whether it reports success, then passes a parsed UserDetailsModel or
 * the server's message back to the view. The only shared state is loginView: onDestroy clears it,
 * and every callback returns early when it is null, so answers that arrive after teardown are
 * dropped. The request methods use loginView before enqueueing, so they must not be called after
 * onDestroy.
 */
package com.cysalia.login;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysalia.BaseActivity;
import com.cysalia.model.EmailModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.LoginUserModel;
import com.cysalia.model.SocialMediaLoginModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.util.Utills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl implements ILoginPresenter {

    /**
     * Log tags. TAG is also used for the transport-failure logs of userDetailsById,
     * forgetPasswordAction and setNewPassword, not only for loginUser.
     */
    String TAG = "Login";
    String SOCIAL_TAG = "Login with media";
    String DETAIL_BY_ID_TAG = "Detail by id";
    /**
     * The view that receives results. It is set once in the constructor and set to null only by
     * onDestroy, and every callback checks it before use.
     */
    ILoginView loginView;

    public LoginPresenterImpl(ILoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onDestroy() {
        // Pending calls are not cancelled here. Clearing the view is what makes their callbacks
        // return without touching it.
        loginView = null;
    }

    @Override
    public void loginUser(LoginUserModel model) {

        // Only loginUser checks connectivity first, and it sends no request when offline. The cast
        // requires the view to be a BaseActivity; any other ILoginView implementation throws
        // ClassCastException here.
        if (!Utills.isOnline((BaseActivity) loginView, true)) {
            return;
        }

        //get call instance
        Call<JsonObject> call = ApiClient.getClient()
                .create(ApiInterface.class)
                .loginUser(model);

        //request log, without the credentials
        Log.e(TAG, "loginUser request");

        // Progress is shown before enqueueing. Each callback hides it again unless the view was
        // destroyed in the meantime.
        loginView.showProgress();

        //call enqueue
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                // The screen may have been destroyed while the request was in flight; in that case
                // nothing is shown.
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();

                // The try also covers a missing body. For a non-2xx status Retrofit's body() is
                // null, so the toString call below throws NullPointerException and the catch shows
                // the generic message. Parse errors from Gson or ApiUtills end up in the catch
                // too.
                try {
                    //response log
                    Log.e(TAG, "" + String.valueOf(response.body()));

                    //converting response in string
                    String responseString = response.body().toString();

                    //check for success response
                    if (ApiUtills.isSuccess(responseString)) {

                        // Only the packet returned by ApiUtills.getResponsePkt is mapped to
                        // UserDetailsModel, not the whole response.
                        UserDetailsModel userDetailsModel =
                                new Gson().fromJson(ApiUtills.getResponsePkt(responseString).toString(), UserDetailsModel.class);

                        if (userDetailsModel != null) {
                            loginView.onLoginSuccess(userDetailsModel);
                        }
                    }


                    // The server's message is toasted for every parsed response. After a
                    // successful login the view therefore gets onLoginSuccess followed by this
                    // toast.
                    loginView.showToast(ApiUtills.getResponseMessage(responseString));

                } catch (Exception e) {
                    // The exception itself is not logged; the user sees only this fixed text.
                    loginView.showToast("Something went wrong, please try again later");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();
                // The user learns of a network or conversion failure only when the progress
                // indicator disappears; the error goes to the log alone.
                Log.e(TAG, t.toString());
            }
        });

    }

    @Override
    public void loginWithSocialMedia(SocialMediaLoginModel model) {

        //get call instance
        Call<JsonObject> call = ApiClient.getClient()
                .create(ApiInterface.class)
                .loginWithSocialMedia(model);

        //request data log
        Log.e(SOCIAL_TAG, "" + new Gson().toJson(model));

        // Unlike loginUser, this method does no connectivity check, so an offline device goes
        // straight to onFailure.
        loginView.showProgress();

        //call enqueue
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();

                //response log
                Log.e(SOCIAL_TAG, "" + String.valueOf(response.body()));

                // There is no try block here, so a null body is checked explicitly and answered
                // with the generic toast.
                if (response.body() == null) {
                    loginView.showToast("Something went wrong, please try again later");
                    return;
                }

                //converting response in string
                String responseString = response.body().toString();

                //check for success response
                if (ApiUtills.isSuccess(responseString)) {

                    UserDetailsModel userDetailsModel =
                            new Gson().fromJson(ApiUtills.getResponsePkt(responseString).toString(), UserDetailsModel.class);

                    if (userDetailsModel != null) {
                        loginView.onLoginWithMediaSuccess(userDetailsModel);
                    }
                }

                // As in loginUser, the server message is toasted for both success and failure.
                loginView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();
                Log.e(SOCIAL_TAG, t.toString());
            }
        });
    }

    @Override
    public void userDetailsById(IdModel model) {

        //get call instance
        Call<JsonObject> call = ApiClient.getClient()
                .create(ApiInterface.class)
                .userDetailsById(model);


        //request data log
        Log.e(DETAIL_BY_ID_TAG, "" + new Gson().toJson(model));

        loginView.showProgress();

        //call enqueue
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();

                //response log
                Log.e(DETAIL_BY_ID_TAG, "" + String.valueOf(response.body()));

                // A missing body ends the request silently: progress is already hidden, and no
                // message or callback reaches the view.
                if (response.body() == null) {
                    return;
                }

                //converting response in string
                String responseString = response.body().toString();

                //check for success response
                if (ApiUtills.isSuccess(responseString)) {

                    UserDetailsModel userDetailsModel =
                            new Gson().fromJson(ApiUtills.getResponsePkt(responseString).toString(), UserDetailsModel.class);

                    if (userDetailsModel != null) {
                        // This method shows no toast. The view hears only of a successful parse,
                        // through onUserDetailById.
                        loginView.onUserDetailById(userDetailsModel);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();
                // Logged under TAG, not DETAIL_BY_ID_TAG.
                Log.e(TAG, t.toString());
            }
        });
    }

    @Override
    public void forgetPasswordAction(EmailModel model) {
        //get call instance
        Call<JsonObject> call = ApiClient.getClient().
                create(ApiInterface.class)
                .forgetPasswordAction(model);

        //request log, without the credentials
        Log.e("forgetPasswordAction", "forgetPasswordAction request");

        loginView.showProgress();

        //call enqueue
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();

                //response log
                Log.e("forgetPasswordAction", "" + String.valueOf(response.body()));

                if (response.body() == null) {
                    // A missing body goes to the view's onFailure instead of a toast, so the view
                    // decides how to show it.
                    loginView.onFailure("Something went wrong, please try again later");
                    return;
                }

                //converting response in string
                String responseString = response.body().toString();

                // A failure (e.g. an unknown e-mail) is shown without closing the app.
                if (ApiUtills.isSuccess(responseString)) {
                    // Both branches pass the server's own message; only the view method called
                    // differs.
                    loginView.onMailSent(ApiUtills.getResponseMessage(responseString));
                } else {
                    loginView.onFailure(ApiUtills.getResponseMessage(responseString));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    @Override
    public void setNewPassword(EmailModel model) {

        //get call instance
        Call<JsonObject> call = ApiClient.getClient().
                create(ApiInterface.class)
                .forgetPasswordAction(model);

        //request log, without the credentials
        Log.e("setNewPassword", "setNewPassword request");

        loginView.showProgress();

        //call enqueue
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();

                //response log
                Log.e("setNewPassword", "" + String.valueOf(response.body()));

                if (response.body() == null) {
                    loginView.onFailure("Something went wrong, please try again later");
                    return;
                }

                //converting response in string
                String responseString = response.body().toString();

                //check for success response
                if (ApiUtills.isSuccess(responseString)) {
                    // Success goes to onPasswordChanged and any other outcome to onFailure, each
                    // with the server's message.
                    loginView.onPasswordChanged(ApiUtills.getResponseMessage(responseString));
                }else {
                    loginView.onFailure(ApiUtills.getResponseMessage(responseString));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loginView == null) {
                    return;
                }
                loginView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }
}

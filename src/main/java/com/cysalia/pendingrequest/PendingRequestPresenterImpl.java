/*
 * Runs four network calls for the pending-requests screen and reports their results to the
 * ActivityPendingRequests view. Each public method builds an ApiInterface from ApiClient, shows
 * progress and enqueues one call. Its callback hides progress first, turns the body into a JSON
 * string and branches on ApiUtills.isSuccess. On success, data or a flag goes to a view method;
 * otherwise the server message is shown as a toast when it is non-empty. Transport failures are
 * only logged, so after hideProgress the view gets no further call.
 */
package com.cysalia.pendingrequest;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.LinkRequestActionModel;
import com.cysalia.model.PendingRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only state is the view reference. Each request creates its own service proxy and Call, so
 * several requests can be in flight at once and each one hides progress on its own.
 */
public class PendingRequestPresenterImpl implements PendingRequestPresenter {

    private String TAG = "ActivityPendingRequests";
    /**
     * Every progress, toast and result call made from the callbacks goes to this view.
     */
    private ActivityPendingRequests mView;

    public PendingRequestPresenterImpl(ActivityPendingRequests mView) {
        this.mView = mView;
    }

    @Override
    public void getPendingConnectRequestDetails(int userId) {
        // A new service proxy is created for each request from the client that ApiClient returns.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getPendingConnectRequestDetails(userId);
        Log.e(TAG, "userId: " + userId);
        // Progress is shown before enqueue, and both callbacks hide it as their first step, so
        // every enqueued call closes the progress it opened.
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Progress is hidden before the null check, so it still happens on the early
                // return and on error responses.
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "Pending Requests: " + response.body());
                // The string stays empty when body() is null, as Retrofit returns for non-2xx
                // responses. That empty string is then what isSuccess and getResponseMessage
                // receive.
                String responseJson = "";
                if (response.body() != null) {
                    responseJson = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseJson)) {
                    String listJson = "";
                    try {
                        // Reads the "list" array from the packet that ApiUtills extracts. If the
                        // array is missing or unreadable, the JSONException is only printed and
                        // listJson stays empty.
                        listJson = ApiUtills.getResponsePkt(responseJson).getJSONArray("list").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The TypeToken keeps the generic element type, so Gson builds
                    // PendingRequestModel objects. For an empty listJson, Gson returns null, and
                    // that null is what the view then receives.
                    ArrayList<PendingRequestModel> dataList = new Gson().fromJson(listJson, new TypeToken<ArrayList<PendingRequestModel>>() {
                    }.getType());
                    mView.onPendingRequestListFetched(dataList);
                } else {
                    // The message is read twice, and the toast is shown only when it is non-empty.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseJson))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseJson));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network or conversion failure, progress is hidden and the error logged; no
                // toast or result reaches the view.
                mView.hideProgress();
                Log.e(TAG, "Pending Requests: " + t.toString());
            }
        });
    }

    @Override
    public void linkRequestAction(LinkRequestActionModel model) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The model is handed to the API method as the request argument.
        Call<JsonObject> call = apiService.linkRequestAction(model);
        Log.e(TAG, "LinkRequestActionModel: " + new Gson().toJson(model));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "linkRequestAction: " + response.body());
                String responseJson = "";
                if (response.body() != null) {
                    responseJson = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseJson)) {
                    // Success always reports true. On failure the view gets at most a toast.
                    mView.onRequestResponseSuccess(true);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseJson))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseJson));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "linkRequestAction: " + t.toString());
            }
        });
    }

    @Override
    public void sendFeedbackForPractice(JsonObject jsonObject) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.sendFeedbackForPractice(jsonObject);
        Log.e(TAG, "sendFeedbackForPractice: " + new Gson().toJson(jsonObject));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "sendFeedbackForPractice: " + response.body());
                String responseJson = "";
                if (response.body() != null) {
                    responseJson = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseJson)) {
                    // On success the message is shown without the emptiness check used in the else
                    // branch.
                    mView.showToast(ApiUtills.getResponseMessage(responseJson));
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseJson))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseJson));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "sendFeedbackForPractice: " + t.toString());
            }
        });
    }

    @Override
    public void getTeacherComment(PracticeJournalResponseModel practiceJournalResponseModel) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request body carries only the user id and the practice id, both taken from the given
        // journal entry.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", practiceJournalResponseModel.getUserId());
        jsonObject.addProperty("practiceId", practiceJournalResponseModel.getId());
        Call<JsonObject> call = apiService.getTeacherComment(jsonObject);
        Log.e(TAG, "getTeacherComment: " + new Gson().toJson(jsonObject));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getTeacherComment: " + response.body());
                String responseJson = "";
                if (response.body() != null) {
                    responseJson = response.body().toString();
                }
                if (ApiUtills.isSuccess(responseJson)) {
                    try {
                        // The passed-in model is changed in place with the fetched comment, and
                        // that same instance is handed to the view. If getString throws, the view
                        // is not notified.
                        practiceJournalResponseModel.setTeacherComment(ApiUtills.getResponsePkt(responseJson).getString("teacherComment"));
                        mView.onTeacherCommentFetched(practiceJournalResponseModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseJson))) {
                        mView.showToast(ApiUtills.getResponseMessage(responseJson));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // As in the other calls, a failure only clears progress and logs.
                mView.hideProgress();
                Log.e(TAG, "getTeacherComment: " + t.toString());
            }
        });
    }
}

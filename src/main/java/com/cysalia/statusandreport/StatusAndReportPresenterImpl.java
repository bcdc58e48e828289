/*
 * Sends the status and report requests through Retrofit and hands parsed results back to
 * StatusAndReportActivity. Each method builds a call from ApiClient and logs the request, and most
 * also show the activity's progress indicator, which their callbacks hide again. The reply body
 * becomes a string checked with ApiUtills. On success its payload is parsed with Gson into a
 * model, or read for a preview URL, and passed to the matching activity callback; otherwise a
 * non-empty server message is shown as a toast. getSelfAchieved shows no progress and turns a
 * failed result into an empty award list.
 */
package com.cysalia.statusandreport;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.AssessmentReportPreviewRequestModel;
import com.cysalia.model.AwardsModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.OverAllAchievementPreviewRequestModel;
import com.cysalia.model.OverallAchievementRequestModel;
import com.cysalia.model.PieStatusOverallFilter;
import com.cysalia.model.PracticeJournalPreviewRequestModel;
import com.cysalia.model.StatusAndReportRequestModel;
import com.cysalia.model.StatusAndReportResponseModel;
import com.cysalia.model.UserInstAndTopicRespModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusAndReportPresenterImpl implements StatusAndReportPresenter {

    private String TAG = "StatusAndReportActivity";
    /**
     * Held as the concrete activity rather than StatusAndReportView, so the presenter can also
     * call showProgress, hideProgress and showToast on it.
     */
    private StatusAndReportActivity mView;

    public StatusAndReportPresenterImpl(StatusAndReportActivity mView) {
        this.mView = mView;
    }

    @Override
    public void getStatusAndReport(final StatusAndReportRequestModel model) {
        // A new ApiInterface proxy is created from ApiClient's client on every call, and the reply
        // is typed as a raw JsonObject so ApiUtills inspects it before any model mapping.
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getStatusAndReport(model);
        // Logs the serialized request at error level; the methods here log request and reply the
        // same way.
        Log.e(TAG, "StatusAndReportRequestModel: " + new Gson().toJson(model).toString());

        // Progress is shown before enqueue and hidden first thing in both callbacks, so it comes
        // down whichever way the call ends.
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (null == response) return;
                Log.e(TAG, "getStatusAndReport: " + response.body());
                // Retrofit gives a null body for non-2xx replies, which here becomes an empty
                // string handed to ApiUtills.
                String jsonStr = (response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(jsonStr)) {
                    // The payload object is serialized back to JSON text and parsed by Gson into
                    // the response model; the TypeToken form has the same effect as passing the
                    // class.
                    StatusAndReportResponseModel statusAndReport =
                            new Gson().fromJson(String.valueOf(ApiUtills.getResponsePkt(jsonStr)),
                                    new TypeToken<StatusAndReportResponseModel>() {
                                    }.getType());

                    mView.onStatusReportFetchedSuccess(statusAndReport);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                // A transport failure is only logged; the view gets no callback and no toast.
                Log.e(TAG, "getStatusAndReport: " + t.toString());
            }
        });
    }

    @Override
    public void practiceJournalPreview(final PracticeJournalPreviewRequestModel model) {
        // Same flow as getStatusAndReport except that success yields a URL string instead of a
        // model.
        final Call<JsonObject> call =
                ApiClient.getClient().create(ApiInterface.class).practiceJournalPreview(model);
        Log.e(TAG, "PracticeJournalPreviewRequestModel: " + new Gson().toJson(model));

        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (null == response) return;
                Log.e(TAG, "practiceJournalPreview: " + response.body());
                String jsonStr = (response.body() != null) ? response.body().toString() : "";

                if (ApiUtills.isSuccess(jsonStr)) {
                    String previewUrl = null;
                    try {
                        // The key is read exactly as "priviewUrl"; if it is missing the
                        // JSONException is swallowed and the view is still called with a null URL.
                        previewUrl = ApiUtills.getResponsePkt(jsonStr).getString("priviewUrl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mView.onPreviewUrlFetched(previewUrl);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "practiceJournalPreview: " + t.toString());
            }
        });

    }

    @Override
    public void assessmentReportPreview(final AssessmentReportPreviewRequestModel model) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).assessmentReportPreview(model);
        Log.e(TAG, "AssessmentReportPreviewRequestModel: " + new Gson().toJson(model));

        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (null == response) return;
                Log.e(TAG, "assessmentReportPreview: " + response.body());
                String jsonStr = (response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(jsonStr)) {
                    String previewUrl = null;
                    try {
                        // Same parsing as practiceJournalPreview: a missing "priviewUrl" key
                        // reaches onPreviewUrlFetched as null.
                        previewUrl = ApiUtills.getResponsePkt(jsonStr).getString("priviewUrl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mView.onPreviewUrlFetched(previewUrl);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "assessmentReportPreview: " + t.toString());
            }
        });
    }

    @Override
    public void userGoalReportPreview(final OverAllAchievementPreviewRequestModel model) {
        final Call<JsonObject> call =
                ApiClient.getClient().create(ApiInterface.class).userGoalReportPreview(model);
        Log.e(TAG, "OverAllAchievementPreviewRequestModel: " + new Gson().toJson(model));

        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (null == response) return;
                Log.e(TAG, "userGoalReportPreview: " + response.body());
                String jsonStr = (response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(jsonStr)) {
                    String previewUrl = null;
                    try {
                        previewUrl = ApiUtills.getResponsePkt(jsonStr).getString("priviewUrl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // All three preview calls deliver to the single onPreviewUrlFetched, so the
                    // view cannot tell from the callback which report the URL belongs to.
                    mView.onPreviewUrlFetched(previewUrl);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "userGoalReportPreview: " + t.toString());
            }
        });
    }

    @Override
    public void getUserInstrumentAndTopicList(final IdModel model) {

        Call<JsonObject> call =
                ApiClient.getClient().create(ApiInterface.class).getUserInstrumentAndTopicList(model);
        Log.e(TAG, "userId: " + new Gson().toJson(model));

        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                // A null Response is ignored after progress is hidden, so the view receives
                // nothing.
                if (null == response) return;

                Log.e(TAG, "getUserInstrumentAndTopicList: " + response.body());

                String jsonStr = (response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(jsonStr)) {
                    // The success payload is mapped directly to UserInstAndTopicRespModel and
                    // forwarded; a failure surfaces only as a toast with the server message.
                    UserInstAndTopicRespModel respModel = new Gson().fromJson(ApiUtills.getResponsePkt(jsonStr).toString(),
                            UserInstAndTopicRespModel.class);

                    mView.onUserInstTopicListFetched(respModel);

                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getUserInstrumentAndTopicList: " + t.toString());
            }
        });
    }

    @Override
    public void getOverAllAchievements(final OverallAchievementRequestModel requestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getOverAllAchievements(requestModel);
        Log.e(TAG, "OverallAchievementRequestModel: " + new Gson().toJson(requestModel));
        mView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();

                if (null == response) return;
                Log.e(TAG, "getOverAllAchievements: " + response.body());

                String jsonStr = (response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(jsonStr)) {
                    // The overall achievements payload becomes a PieStatusOverallFilter for
                    // onFilteredOverAllFetched.
                    PieStatusOverallFilter filter =
                            new Gson().fromJson(ApiUtills.getResponsePkt(jsonStr).toString(),
                                    PieStatusOverallFilter.class);
                    mView.onFilteredOverAllFetched(filter);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getOverAllAchievements: " + t.toString());
            }
        });
    }

    @Override
    public void getSelfAchieved(IdModel idModel, int utcOffset) {
        // No progress indicator is shown for this request, so neither callback hides one.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The request body is built by hand rather than from a model, with both values added as
        // JSON numbers, e.g. user id 42 and offset 60 give {"userId":42,"utcOffset":60}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", Integer.valueOf(idModel.getUserId()));
        jsonObject.addProperty("utcOffset", Integer.valueOf(utcOffset));

        final Call<JsonObject> call = apiInterface.getUserPracticeAchievements(jsonObject);
        Log.e(TAG, "UserId: " + idModel.getUserId() + " Utc Offset: " + utcOffset);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // No hideProgress precedes this check because nothing was shown.
                if (null == response) return;

                Log.e(TAG, "getSelfAchieved: " + response.body());

                String jsonStr = (response.body() != null) ? response.body().toString() : "";
                if (ApiUtills.isSuccess(jsonStr)) {
                    AwardsModel awardsModel =
                            new Gson().fromJson(String.valueOf(ApiUtills.getResponsePkt(jsonStr)),
                                    new TypeToken<AwardsModel>() {
                                    }.getType());
                    mView.onSelfAchievedFetched(awardsModel);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonStr))) {
                    AwardsModel awardsModel = new AwardsModel();
                    awardsModel.setAchievements(new ArrayList<>(0));
                    mView.onSelfAchievedFetched(awardsModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only logged: unlike a server-side failure with a message, a transport failure
                // leaves the view without any callback.
                Log.e(TAG, "getSelfAchieved: " + t.toString());
            }
        });
    }
}

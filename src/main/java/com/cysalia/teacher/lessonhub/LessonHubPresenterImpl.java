/*
 * Connects the lesson hub screen to the backend. Each public method builds a Retrofit call from
 * the shared ApiClient, shows the view's progress indicator and enqueues the call asynchronously.
 * Every success callback first hides the indicator, then checks the response envelope with
 * ApiUtills.isSuccess. On success it pulls out the response packet, turns it into a model with
 * Gson and passes it to the matching mView method; otherwise it shows the server message as a
 * toast. Nothing orders the calls against each other, so several can be pending and their results
 * may arrive in any order.
 */
package com.cysalia.teacher.lessonhub;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.DataStorageModel;
import com.cysalia.model.FilteredPieResponseModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.LessonHubDetailsRequestModel;
import com.cysalia.model.LessonHubDetailsResponseModel;
import com.cysalia.model.PieChartFilterRequestModel;
import com.cysalia.model.StagingRuleRequestModel;
import com.cysalia.model.StudentRankingRequestModel;
import com.cysalia.model.StudentRankingResponseModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LessonHubPresenterImpl implements LessonHubPresenter{

    /**
     * Receives every progress, toast and result callback; it is held for the presenter's whole
     * life, so callbacks still reach it after the request method has returned.
     */
    private LessonHubActivity mView;
    /**
     * Log tag shared by every request; all messages here go to Log.e whatever their severity.
     */
    private String TAG = "LessonHub";

    public LessonHubPresenterImpl(LessonHubActivity view){
        this.mView = view;

    }


    /**
     * Fetches the instruments linked to userId and delivers them through onInstrumentListFetched,
     * read from the userInstrumentsList array inside the response packet.
     */
    @Override
    public void getUserInstrumentList(int userId) {
        // A fresh ApiInterface proxy is created from the shared client for each request.
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getUserInstrumentList(userId);
        Log.e(TAG, "userId" + userId);
        // Progress is shown before enqueue, so the indicator is already on when any callback runs.
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hiding progress before the early return keeps the indicator from staying on for
                // a null or unsuccessful response.
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getUserInstrumentList: " + response.body());
                // A missing body becomes an empty string, so the ApiUtills checks below always get
                // a non-null string.
                String responseString = response.body() != null ? response.body().toString() : "";
                // When the envelope is not a success, the message is shown only if it is
                // non-empty; an error without a message gives no visible feedback.
                if (ApiUtills.isSuccess(responseString)){
                    String pktString = "";
                    try {
                        // If the packet has no userInstrumentsList array, the JSONException is
                        // only printed and pktString stays empty; Gson returns null for empty
                        // input, so the view then receives a null list.
                        pktString = ApiUtills.getResponsePkt(responseString).getJSONArray("userInstrumentsList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();

                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds InstrumentModel objects instead of generic maps.
                    ArrayList<InstrumentModel> model = gson.fromJson(pktString, new TypeToken<ArrayList<InstrumentModel>>() {
                    }.getType());
                    mView.onInstrumentListFetched(model);

                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString)))
                    mView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, only hide the indicator
                // and log; the view gets no result callback and no toast.
                mView.hideProgress();
                Log.e(TAG, "getUserInstrumentList: " + t.toString());
            }
        });
    }

    /**
     * Posts the request model and maps the whole response packet, not a sub-array, onto
     * LessonHubDetailsResponseModel.
     */
    @Override
    public void getLessonHubDetails(LessonHubDetailsRequestModel requestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getLessonHubDetails(requestModel);
        // This Gson serialization feeds only the log line; the call object was already built
        // above.
        Log.e(TAG, "LessonHubDetailsRequestModel" + new Gson().toJson(requestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getLessonHubDetails: " + response.body());
                String responseString = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseString)){
                    // Only getJSONArray throws JSONException in these callbacks, so converting the
                    // whole packet to text needs no try block.
                    String pkt = ApiUtills.getResponsePkt(responseString).toString();
                    Gson gson = new Gson();
                    LessonHubDetailsResponseModel responseModel = gson.fromJson(pkt, LessonHubDetailsResponseModel.class);
                    mView.onLessonHubDetailFetched(responseModel);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString)))
                    mView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getLessonHubDetails: " + t.toString());
            }
        });
    }

    /**
     * Same flow for the pie-chart filter: the whole packet becomes a FilteredPieResponseModel
     * passed to onFilteredPieDataFetched.
     */
    @Override
    public void getLessonHubFilteredDetails(PieChartFilterRequestModel requestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getLessonHubFilteredDetails(requestModel);
        Log.e(TAG, "PieChartFilterRequestModel" + new Gson().toJson(requestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getLessonHubFilteredDetails: " + response.body());
                String responseString = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseString)){
                    String pkt = ApiUtills.getResponsePkt(responseString).toString();
                    Gson gson = new Gson();
                    FilteredPieResponseModel responseModel = gson.fromJson(pkt, FilteredPieResponseModel.class);
                    mView.onFilteredPieDataFetched(responseModel);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString)))
                    mView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getLessonHubFilteredDetails: " + t.toString());
            }
        });
    }

    /**
     * Student entries come from the packet's studentList array; if that array is absent, the same
     * empty-string path as the instrument list passes null to onStudentRankingDataFetched.
     */
    @Override
    public void getStudentRankingDetails(StudentRankingRequestModel requestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getStudentRankingDetails(requestModel);
        Log.e(TAG, "StudentRankingRequestModel" + new Gson().toJson(requestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getStudentRankingDetails: " + response.body());
                String responseString = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseString)){
                    String pktString = "";
                    try {
                        pktString = ApiUtills.getResponsePkt(responseString).getJSONArray("studentList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();

                    ArrayList<StudentRankingResponseModel> model = gson.fromJson(pktString, new TypeToken<ArrayList<StudentRankingResponseModel>>() {
                    }.getType());
                    mView.onStudentRankingDataFetched(model);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString)))
                    mView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getStudentRankingDetails: " + t.toString());
            }
        });
    }

    /**
     * A write request with no payload to parse: success is reported as
     * onStagingRuleSetSuccess(true), and a rejection only produces a toast, so false is never
     * passed from here.
     */
    @Override
    public void setStagingRule(StagingRuleRequestModel requestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).setStagingRule(requestModel);
        Log.e(TAG, "StagingRuleRequestModel" + new Gson().toJson(requestModel));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "setStagingRule: " + response.body());
                String responseString = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseString)){
                    mView.onStagingRuleSetSuccess(true);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString)))
                    mView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "setStagingRule: " + t.toString());
            }
        });
    }

    /**
     * requestModel must be non-null, because it is dereferenced for the log line right after the
     * call is built.
     */
    @Override
    public void getStorageSize(IdModel requestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getStorageSize(requestModel);
        Log.e(TAG, "UserId: " + requestModel.getUserId());
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;
                Log.e(TAG, "getStorageSize: " + response.body());
                String responseString = response.body() != null ? response.body().toString() : "";
                if (ApiUtills.isSuccess(responseString)){
                    // String.valueOf turns the packet into JSON text; if getResponsePkt returned
                    // null the text is "null", which Gson maps to a null model.
                    DataStorageModel responseModel =  new Gson().fromJson(String.valueOf(ApiUtills.getResponsePkt(responseString)), new TypeToken<DataStorageModel>(){}.getType());
                    mView.onDataStorageFetched(responseModel);
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(responseString)))
                    mView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getStorageSize: " + t.toString());
            }
        });
    }
}

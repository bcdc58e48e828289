/*
 * Sends the stage screen's two Retrofit requests and reports back to IViewStageView. Each request
 * checks connectivity first and returns if offline, shows progress, enqueues asynchronously, and
 * hides progress in both callbacks before anything else. Detail responses are parsed with Gson
 * into StageDetailsModel and handed to onStageDetailsResult. A successful submit calls
 * onStageSubmitted.
 */
package com.cysalia.stages.view_stage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysalia.model.SubmitSubStageRequestModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stages.AddEditStagePresenterImpl;
import com.cysalia.stages.model.StageDetailsModel;
import com.cysalia.util.Utills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewStagePresenterImpl implements IViewStagePresenter{

    private String TAG = AddEditStagePresenterImpl.class.getSimpleName();
    /**
     * Used only for the connectivity checks.
     */
    private Context mContext;
    private IViewStageView mView;

    public ViewStagePresenterImpl(Context mContext, IViewStageView iViewStageView) {
        this.mContext = mContext;
        this.mView = iViewStageView;
    }

    @Override
    public void getStageDetail(int teacherId, int instrumentId, int stageId, int subStageId) {
        // When offline, nothing here reports to the view, and no progress is shown.
        if (!Utills.isOnline(mContext, true))
            return;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The JSON body keys are teacherId, stage, subStage and instrumentId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("teacherId", teacherId);
        jsonObject.addProperty("stage", stageId);
        jsonObject.addProperty("subStage", subStageId);
        jsonObject.addProperty("instrumentId",instrumentId);
        Call<JsonObject> jsonObjectCall = apiService.getStage(jsonObject);
        Log.e(TAG, "getStage: "+jsonObject.toString());
        mView.showProgress();
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response==null)
                    return;
                Log.e(TAG, "getStage: -==- "+response.body());
                // A missing body is treated as an empty string before the success check.
                String jResponse = response.body()!=null? response.body().toString():"";
                if (ApiUtills.isSuccess(jResponse)){
                    Gson gson = new Gson();
                    // Only the response packet is mapped. A null parse result is dropped without
                    // telling the view.
                    StageDetailsModel stageDetailsModel = gson.fromJson(ApiUtills.getResponsePkt(jResponse).toString(),StageDetailsModel.class);
                    if (stageDetailsModel!=null){
                        mView.onStageDetailsResult(stageDetailsModel);
                    }
                } else {
                    // A non-success response shows the server's message through onErrorView.
                    mView.onErrorView(ApiUtills.getResponseMessage(jResponse));
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure on the detail load is logged and reported to the view.
                mView.hideProgress();
                Log.e(TAG, t.toString());
                // The throwable's text goes to the view as the error message.
                mView.onErrorView(t.toString());
            }
        });
    }

    @Override
    public void submitSubStageByStudent(SubmitSubStageRequestModel submitSubStageRequestModel){
        if (!Utills.isOnline(mContext, true))
            return;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> jsonObjectCall = apiService.submitSubStageByStudent(submitSubStageRequestModel);
        System.out.println(TAG+ " SubmitSubStageRequestModel " + new Gson().toJson(submitSubStageRequestModel));
        mView.showProgress();
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response==null)
                    return;
                // A missing body becomes an empty string, as in the detail load.
                String jResponse = response.body()!=null? response.body().toString():"";
                // An empty body skips both the success and the error callbacks.
                if (!TextUtils.isEmpty(jResponse)) {
                    if (ApiUtills.isSuccess(jResponse)) {
                        mView.onStageSubmitted();
                    } else{
                        mView.onErrorView(ApiUtills.getResponseMessage(jResponse));
                    }
                }
                // The response message is toasted after every non-null response, including
                // successes and empty bodies.
                mView.showToast(ApiUtills.getResponseMessage(jResponse));

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                // Unlike the detail load, a submit failure is reported without being logged.
                mView.onErrorView(t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}

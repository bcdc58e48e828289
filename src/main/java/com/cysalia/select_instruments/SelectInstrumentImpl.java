/*
 * Sends instrument and goal requests through Retrofit and reports the results to the
 * ISelectInstrumentView given to the constructor. Every method follows the same order: build the
 * call, show progress, enqueue it, and then hide progress first in both onResponse and onFailure.
 * The response body is turned into a string and checked with ApiUtills.isSuccess, and the view
 * gets its data callback only on success. The two save methods also show the server's message as a
 * toast, while network failures are only logged.
 */
package com.cysalia.select_instruments;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.SaveInstrumentsModel;
import com.cysalia.model.SubmitInstrumentsModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.util.Prefs;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectInstrumentImpl implements ISelectInstrument {

    /**
     * The screen that receives every callback, set once in the constructor.
     */
    ISelectInstrumentView iSelectInstrumentView;
    String TAG = "Select Instruments";

    public SelectInstrumentImpl(ISelectInstrumentView iSelectInstrumentView) {
        this.iSelectInstrumentView = iSelectInstrumentView;
    }

    @Override
    public void getInstrumentsList() {

        // enqueue is asynchronous, so the method returns before any callback runs.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getInstrumentList();
        iSelectInstrumentView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iSelectInstrumentView.hideProgress();
                Log.e("getInstrumentsList", "" + response.body());
                // With no body, progress is hidden but nothing else reaches the view.
                if (response.body() == null)
                    return;
                String responsePkt = response.body().toString();
                if (ApiUtills.isSuccess(responsePkt)) {
                    String responseArray = "";
                    try {
                        // The instruments are the list array inside the response packet, and Gson
                        // parses its JSON into InstrumentModel objects, using a TypeToken for the
                        // generic list type.
                        responseArray = ApiUtills.getResponsePkt(responsePkt).getJSONArray("list").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<InstrumentModel> instrumentModelList = new Gson().fromJson(responseArray, new TypeToken<ArrayList<InstrumentModel>>() {
                    }.getType());
                    iSelectInstrumentView.onInstrumentsListSuccess(instrumentModelList);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failure only hides progress and logs, so the view shows no message.
                iSelectInstrumentView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Saves a user's instrument choice; on success it may first update the stored user and then
     * notifies the view, and a toast with the server message follows every response.
     */
    @Override
    public void saveUserInstrument(SaveInstrumentsModel saveInstrumentsModel) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).saveUserInstrument(saveInstrumentsModel);
        Log.e("saveUserInstrument", "" + new Gson().toJson(saveInstrumentsModel));
        iSelectInstrumentView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iSelectInstrumentView.hideProgress();
                Log.e(TAG, "" + response.body());
                String responsePkt = "";
                if (response.body()!=null)
                    responsePkt = response.body().toString();
                if (ApiUtills.isSuccess(responsePkt)) {
                    // Only a save from FragmentAddInstrumentOne stores the new user type in the
                    // user kept in prefs.
                    if (iSelectInstrumentView instanceof FragmentAddInstrumentOne) {
                        // Relies on FragmentAddInstrumentOne being hosted by
                        // SelectInstrumentsActivity, or this cast throws.
                        SelectInstrumentsActivity activity = (SelectInstrumentsActivity) (((FragmentAddInstrumentOne) iSelectInstrumentView).getActivity());
                        UserDetailsModel model = (UserDetailsModel) Prefs.getObjectFromPref(activity, "user_detail");
                        // Only the user type changes; the rest of the stored user is written back
                        // as it was read.
                        model.setUserType(saveInstrumentsModel.getUserType());
                        Prefs.putObjectIntoPref(activity, model, "user_detail");
                    }
                    // The success callback runs before the toast below.
                    iSelectInstrumentView.onInstrumentSaveSuccess(ApiUtills.getResponseMessage(responsePkt));
                }
                // Shown whether or not the save succeeded.
                iSelectInstrumentView.showToast(ApiUtills.getResponseMessage(responsePkt));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                iSelectInstrumentView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Same flow as saveUserInstrument but without the prefs update; the success callback runs
     * first, so a screen may already be leaving when the toast appears.
     */
    @Override
    public void saveUserGoal(SubmitInstrumentsModel submitInstrumentsModel) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).saveUserGoal(submitInstrumentsModel);
        Log.e("saveUserGoal", "" + new Gson().toJson(submitInstrumentsModel));
        iSelectInstrumentView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iSelectInstrumentView.hideProgress();
                Log.e(TAG, "" + response.body());
                String responsePkt = "";
                if (response.body()!=null)
                    responsePkt = response.body().toString();
                if (ApiUtills.isSuccess(responsePkt)) {
                    iSelectInstrumentView.onInstrumentSaveSuccess(ApiUtills.getResponseMessage(responsePkt));
                }
                iSelectInstrumentView.showToast(ApiUtills.getResponseMessage(responsePkt));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                iSelectInstrumentView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Loads the user's goal; a null body or a reply that is not a success gives the view nothing.
     */
    @Override
    public void getUserGoalDetail(int userId) {
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).getUserGoalDetail(userId);
        iSelectInstrumentView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iSelectInstrumentView.hideProgress();
                Log.e("getUserGoalDetail", "" + response.body());
                if (response.body() == null)
                    return;
                String responsePkt = response.body().toString();
                if (ApiUtills.isSuccess(responsePkt)) {
                    try {
                        ApiUtills.getResponsePkt(responsePkt).getJSONArray("list").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The whole response packet, not the list array, is mapped by Gson onto
                    // SubmitInstrumentsModel.
                    SubmitInstrumentsModel user_goal_model = new Gson().fromJson(ApiUtills.getResponsePkt(responsePkt).toString(), SubmitInstrumentsModel.class);
                    iSelectInstrumentView.onUserGoalDetailFetched(user_goal_model);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                iSelectInstrumentView.hideProgress();
                Log.e(TAG, t.toString());
            }
        });
    }

}

/*
 * Sends the two practice journal requests, fetching a list and editing an observation, through
 * Retrofit's asynchronous enqueue and reports the results to an IPracticeJournalView. Each request
 * shows progress before it is queued. Each callback does nothing once onDestroy has cleared the
 * view; otherwise it hides the progress first. The response body is read as a string and checked
 * with ApiUtills.isSuccess. On success the list is parsed or the view is told the edit succeeded.
 * On failure the server message is toasted only when it is not empty, and transport errors are
 * only logged.
 */
package com.cysalia.practicejournal;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p> This is the class implements the
 * <code>IPracticeJournalPresenter</code> interface and overrides its methods.</p>
 */

public class PracticeJournalPresenterImpl implements IPracticeJournalPresenter {
    private static final String TAG = PracticeJournalPresenterImpl.class.getSimpleName();
    /**
     * Set in the constructor and cleared by onDestroy; callbacks can arrive after that, which is
     * why each one checks it for null first.
     */
    private IPracticeJournalView practiceJournalView;

    public PracticeJournalPresenterImpl(IPracticeJournalView practiceJournalView) {
        this.practiceJournalView = practiceJournalView;
    }

    @Override
    public void getPracticeJournalList(final PracticeJournalRequestModel practiceJournalRequestModel) {
        // Only builds the call; nothing goes to the network until enqueue below.
        final Call<JsonObject> practiceJournal = ApiClient.getClient().create(ApiInterface.class).getPracticeJournalList(practiceJournalRequestModel);
        Log.e(TAG, "getPracticeJournal: "+new Gson().toJson(practiceJournalRequestModel) );
        practiceJournalView.showProgress();
        practiceJournal.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Once the view is gone the response is dropped and the progress indicator is left
                // alone.
                if(practiceJournalView == null) {
                    return;
                }
                // With the view still attached, the progress indicator is hidden first, so it
                // clears even when the response is null and the method returns early.
                practiceJournalView.hideProgress();
                if(response == null) {
                    return;
                }
                Log.e(TAG, "getPracticeJournal: "+response.body() );

                // Retrofit gives a null body for unsuccessful HTTP responses, and that case is
                // turned into an empty string before the success check.
                String strResponse = response.body() != null ? response.body().toString() : "";
                if(ApiUtills.isSuccess(strResponse)) {
                    try {
                        // The "list" array from the response packet is turned back into a JSON
                        // string and mapped by Gson; the TypeToken keeps the element type, which a
                        // plain List.class would lose.
                        List<PracticeJournalResponseModel> list =
                                new Gson().fromJson(ApiUtills.getResponsePkt(strResponse).getJSONArray("list").toString(),
                                        new TypeToken<List<PracticeJournalResponseModel>>(){}.getType());
                        // The original request goes back unchanged with the list.
                        practiceJournalView.onPracticeJournalDataFetched(list,practiceJournalRequestModel);
                    } catch (JSONException e) {
                        // A missing or malformed "list" array is only printed: the view gets no
                        // data callback, though its progress is already hidden.
                        e.printStackTrace();
                    }
                }else {
                    // The message is read twice; the toast appears only when it is non-empty, so a
                    // failure without a message is silent.
                    if(!TextUtils.isEmpty(ApiUtills.getResponseMessage(strResponse)))
                        practiceJournalView.showToast(ApiUtills.getResponseMessage(strResponse));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(practiceJournalView == null) {
                    return;
                }
                // Network or conversion failures hide the progress and are logged, with no toast
                // to the user.
                practiceJournalView.hideProgress();
                Log.e(TAG, "getPracticeJournal: "+t.toString() );
            }
        });
    }

    @Override
    public void editObservation(EditObservationRequestModel editObservationRequestModel) {
        final Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).editObservation(editObservationRequestModel);
        Log.e(TAG, "editObservation: "+new Gson().toJson(editObservationRequestModel) );
        // Unlike the callbacks, this call uses the view without a null check, so editObservation
        // must be called before onDestroy.
        practiceJournalView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(practiceJournalView == null) {
                    return;
                }
                practiceJournalView.hideProgress();

                if(response == null) {
                    return;
                }

                Log.e(TAG, "editObservation: "+response.body() );
                String strResponse = response.body() != null ? response.body().toString() : "";
                if(ApiUtills.isSuccess(strResponse)) {
                    // The view is told about the edit first, and then the server message is
                    // toasted even if it is empty, unlike the failure branch.
                    practiceJournalView.onObservationEdited();
                    practiceJournalView.showToast(ApiUtills.getResponseMessage(strResponse));
                }
                else {
                    if(!TextUtils.isEmpty(ApiUtills.getResponseMessage(strResponse)))
                        practiceJournalView.showToast(ApiUtills.getResponseMessage(strResponse));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(practiceJournalView == null) {
                    return;
                }
                practiceJournalView.hideProgress();
                Log.e(TAG, "editObservation: "+t.toString() );
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the view reference so pending callbacks become no-ops; the queued calls themselves
        // are not cancelled.
        practiceJournalView = null;
    }
}

/*
 * Presenter for the class-group screen that sends class requests through Retrofit and reports the
 * results to the view. Each method builds a call from
 * `ApiClient.getClient().create(ApiInterface.class)`, logs the request, calls `showProgress`, and
 * enqueues the call. `onResponse` always hides progress, turns the body into a string and tests it
 * with `ApiUtills.isSuccess` before calling the view. `onFailure` hides progress and calls
 * `onErrorView`. The view passed to the constructor is the only shared state. A successful
 * `addClass` chains into `getClassesAndStudentList`, so the view is refreshed through
 * `onSuccessView`.
 */
package com.cysalia.teacher.lessonhub.createclass;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysalia.model.AssignStudentModel;
import com.cysalia.model.CreateGroupClassModel;
import com.cysalia.model.EditClassRequestModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateClassGroupPresenterImpl implements ICreateClassGroupPresenter {


    /**
     * Log tag shared by every request and callback below.
     */
    String TAG = "CreateClassGroup";
    /**
     * Every callback dereferences this without a null check, so the constructor must receive a
     * non-null view.
     */
    ICreateClassGroupView classGroupView;

    public CreateClassGroupPresenterImpl(ICreateClassGroupView classGroupView) {
        this.classGroupView = classGroupView;
    }

    @Override
    public void getClassesAndStudentList(long userId, long instrumentId) {
        Call<JsonObject> mService = ApiClient.getClient().create(ApiInterface.class).getClassesAndStudentList(userId, instrumentId);
        Log.e(TAG, " userIds " + userId + " instrumentIds " + instrumentId);
        // Progress is shown before enqueueing, and both `onResponse` and `onFailure` hide it, so
        // every finished call clears it.
        classGroupView.showProgress();
        mService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                classGroupView.hideProgress();
                Log.e(TAG, "" + response.body());
                // Retrofit returns a null body for non-2xx responses, so the string stays empty
                // and the success check below fails.
                String responseString = "";
                if (response.body() != null)
                    responseString = response.body().toString();
                // The emptiness test runs first, so `isSuccess` is never handed an empty string.
                // If the server reports no success, this method gives the view no callback at all.
                if (!TextUtils.isEmpty(responseString) && ApiUtills.isSuccess(responseString)) {
                    // The packet returned by `ApiUtills` is serialised back to text so Gson can
                    // map it onto `CreateGroupClassModel`.
                    org.json.JSONObject jsonObject = ApiUtills.getResponsePkt(responseString);
                    CreateGroupClassModel classModel = new Gson().fromJson(jsonObject.toString(), CreateGroupClassModel.class);
                    if (classModel != null)
                        classGroupView.onSuccessView(classModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure hides progress before the error view is shown.
                classGroupView.hideProgress();
                classGroupView.onErrorView();
                Log.e(TAG, t.toString());
            }
        });
    }


    @Override
    public void assignClass(AssignStudentModel models) {
        // The model is sent as the request body and is also logged as JSON below.
        Call<JsonObject> mService = ApiClient.getClient().create(ApiInterface.class).assignClass(models);
        Log.e(TAG, "" + new Gson().toJson(models));
        classGroupView.showProgress();
        mService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                classGroupView.hideProgress();
                Log.e(TAG, "" + response.body());
                String responseString = "";
                if (response.body() != null)
                    responseString = response.body().toString();
                if (!TextUtils.isEmpty(responseString) && ApiUtills.isSuccess(responseString)) {
                    org.json.JSONObject jsonObject = ApiUtills.getResponsePkt(responseString);
                    // The response is parsed the same way as the list fetch, so the view gets the
                    // updated class and student data directly.
                    CreateGroupClassModel classModel = new Gson().fromJson(jsonObject.toString(), CreateGroupClassModel.class);
                    if (classModel != null)
                        classGroupView.onSuccessView(classModel);
                }
                // The toast runs on every response, successful or not; when the body was null,
                // `getResponseMessage` receives the empty string.
                classGroupView.showToast(ApiUtills.getResponseMessage(responseString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                classGroupView.hideProgress();
                classGroupView.onErrorView();
                Log.e(TAG, t.toString());
            }
        });
    }//assignClass

    @Override
    public void addClass(int classId, String className, int teacherId,int instrumentId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The request body is built by hand as a JSON object with the four properties below.
        JsonObject jsonInput = new JsonObject();
        jsonInput.addProperty("classId", classId);
        jsonInput.addProperty("className", className);
        jsonInput.addProperty("teacherId", teacherId);
        jsonInput.addProperty("instrumentId", instrumentId);
        Call<JsonObject> mService = apiInterface.addClass(jsonInput);
        Log.e(TAG, "" + jsonInput.toString());
        classGroupView.showProgress();

        mService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                classGroupView.hideProgress();
                Log.e(TAG, "" + response.body());
                String responseString = "";
                if (response.body() != null)
                    responseString = response.body().toString();

                if (!TextUtils.isEmpty(responseString) && ApiUtills.isSuccess(responseString)) {
                   // On success the list is fetched again with `teacherId` as the user id; the
                   // ints widen to long. This call shows progress again right after it was hidden
                   // above.
                   getClassesAndStudentList(teacherId,instrumentId);
                }
                classGroupView.showToast(ApiUtills.getResponseMessage(responseString));

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                classGroupView.hideProgress();
                classGroupView.onErrorView();
                Log.e(TAG, t.toString());
            }
        });
    }//addClass

    @Override
    public void editClass(EditClassRequestModel editClassRequestModel) {

        // The request model is passed straight to Retrofit as the body.
        Call<JsonObject> mService = ApiClient.getClient().create(ApiInterface.class).editClass(editClassRequestModel);
        Log.e(TAG, "Edit class" + new Gson().toJson(editClassRequestModel));
        classGroupView.showProgress();
        mService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                classGroupView.hideProgress();
                Log.e(TAG, "" + response.body());
                String responseString = "";
                if (response.body() != null)
                    responseString = response.body().toString();

                if (!TextUtils.isEmpty(responseString) && ApiUtills.isSuccess(responseString)) {
                    // The new name comes from the request model, not from the response, so the
                    // view shows what was sent.
                    classGroupView.onClassEdited(editClassRequestModel.getClassName());
                }
                classGroupView.showToast(ApiUtills.getResponseMessage(responseString));

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                classGroupView.hideProgress();
                classGroupView.onErrorView();
                Log.e(TAG, t.toString());
            }
        });
    }

    @Override
    public void deleteTeacherClass(long classId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        JsonObject jsonInput = new JsonObject();
        // Only the class id is sent in the body.
        jsonInput.addProperty("classId", classId);

        Call<JsonObject> mService = apiInterface.deleteTeacherClass(jsonInput);
        Log.e(TAG, "Delete class" + new Gson().toJson(jsonInput));
        classGroupView.showProgress();
        mService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                classGroupView.hideProgress();
                Log.e(TAG, "" + response.body());
                String responseString = "";
                if (response.body() != null)
                    responseString = response.body().toString();

                if (!TextUtils.isEmpty(responseString) && ApiUtills.isSuccess(responseString)) {
                    // `onClassDeleted` carries no payload, so the view must update its own state
                    // after a delete.
                    classGroupView.onClassDeleted();
                }
                classGroupView.showToast(ApiUtills.getResponseMessage(responseString));

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                classGroupView.hideProgress();
                classGroupView.onErrorView();
                Log.e(TAG, t.toString());
            }
        });
    }
}//class

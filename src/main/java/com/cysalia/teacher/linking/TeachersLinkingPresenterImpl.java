/*
 * Connects a teacher-side linking screen to the backend. Each request method builds a Retrofit
 * call through ApiClient, logs it, shows the view's progress indicator and enqueues the call
 * asynchronously. Each callback returns early if the view has been detached, then hides progress
 * and reads the JSON body as a string, empty when the body is null. ApiUtills decides success and
 * extracts the payload or message; success payloads are parsed with Gson and passed to a matching
 * view callback, while failures mostly surface the server message as a toast. onDestroy clears the
 * one shared field, the view, so late responses are dropped.
 */
package com.cysalia.teacher.linking;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.GetContactsRequestModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.InvitedUsersUsingExcelModel;
import com.cysalia.model.LinkRequestListModel;
import com.cysalia.model.LinkRequestModel;
import com.cysalia.model.SearchedUserModel;
import com.cysalia.model.UserContactModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeachersLinkingPresenterImpl implements ITeachersLinkingPresenter {
    /**
     * Log tag; every log call in this class uses Log.e, including request payloads and response
     * bodies.
     */
    private final String TAG = TeachersLinkingPresenterImpl.class.getSimpleName();
    /**
     * The view receiving progress, toasts and results. The constructor sets it and onDestroy nulls
     * it, so callbacks read it fresh and check it before use.
     */
    private ITeachersLinkingView mView;

    /**
     * The view is given only here; there is no setter, so after onDestroy this presenter cannot be
     * reattached.
     */
    public TeachersLinkingPresenterImpl(ITeachersLinkingView mView) {
        this.mView = mView;
    }

    @Override
    public void getContactsList(GetContactsRequestModel model) {
        // A fresh ApiInterface proxy is created per request from the shared client; nothing is
        // cached on this presenter.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getUserContact(model);
        Log.e(TAG, "getUserContact: " + new Gson().toJson(model));
        // showProgress is guarded so that a RuntimeException from the view, including the
        // NullPointerException raised when onDestroy has already cleared mView, does not stop the
        // call from being enqueued. The other request methods call the view unguarded, so they
        // need it attached when invoked.
        try {
            mView.showProgress();
        } catch (RuntimeException ignore) {
        }

        // enqueue returns at once; the callbacks run later on Retrofit's callback executor, which
        // on Android is the main thread, so they may touch the view directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The call can finish after onDestroy has cleared the view, so the whole response
                // is dropped rather than touching a detached screen.
                if (mView == null) {
                    return;
                }
                try {
                    // Progress is hidden before the response checks, so the indicator clears even when
                    // the response is dropped below or the body is not a success.
                    mView.hideProgress();
                } catch (RuntimeException ignore) {
                }
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getUserContact: " + response.body());
                // An absent body leaves the string empty, so the ApiUtills checks below always
                // receive a non-null string.
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                if (ApiUtills.isSuccess(jsonString)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<UserContactModel>
                    // type at runtime, so Gson builds typed elements instead of generic maps. The
                    // array comes from getResponsePktList rather than from a named key.
                    List<UserContactModel> list = gson.fromJson(ApiUtills.getResponsePktList(jsonString).toString(), new TypeToken<List<UserContactModel>>() {
                    }.getType());
                    mView.onUserContactListFetched(list);
                } else {
                    // On a non-success body the toast is shown only when the server sent a
                    // non-empty message, so a failure without a message is silent.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonString))) {
                        mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                try {
                    mView.hideProgress();
                } catch (RuntimeException ignore) {
                }
                // Transport or conversion failures only hide progress and log; the view receives
                // no error callback.
                Log.e(TAG, "getUserContact: " + t.toString());
            }
        });
    }

    @Override
    public void searchUserToConnect(long userId, String refId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.searchUserToConnect(userId, refId);
        Log.e(TAG, "searchUserToConnect: " + userId + " " + refId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "searchUserToConnect: " + response.body());
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                if (ApiUtills.isSuccess(jsonString)) {
                    Gson gson = new Gson();
                    // Unlike the contact list, the search result is a single object read from
                    // getResponsePkt.
                    SearchedUserModel model = gson.fromJson(ApiUtills.getResponsePkt(jsonString).toString(), new TypeToken<SearchedUserModel>() {
                    }.getType());
                    mView.onUserSearchComplete(model);
                    // On success the message is toasted without the empty check used in the else
                    // branch, so even an empty message reaches showToast.
                    mView.showToast(ApiUtills.getResponseMessage(jsonString));
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonString))) {
                        mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                Log.e(TAG, "searchUserToConnect: " + t.toString());
            }
        });
    }


    @Override
    public void sendConnectRequest(long fromUserId, long toUserId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.sendConnectRequest(fromUserId, toUserId);
        Log.e(TAG, "sendConnectRequest: " + fromUserId + " " + toUserId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "sendConnectRequest: " + response.body());
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                // The view is only ever told true here. A non-success body goes to
                // onFailureShowAlert with the server message instead of a toast.
                if (ApiUtills.isSuccess(jsonString)) {
                    mView.onUserConnected(true);
                } else {
                    mView.onFailureShowAlert(ApiUtills.getResponseMessage(jsonString));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                Log.e(TAG, "sendConnectRequest: " + t.toString());
            }
        });
    }

    @Override
    public void removeUserContact(String userId, String contactUserId, int type, String refId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.removeUserContact(userId, contactUserId, type, refId);
        Log.e(TAG, "removeUserContact: " + userId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "removeUserContact: " + response.body());
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                // Both outcomes toast the server message, even an empty one, and then pass the
                // success flag. The view therefore tells success from failure inside
                // onContactRemove.
                mView.showToast(ApiUtills.getResponseMessage(jsonString));
                mView.onContactRemove(ApiUtills.isSuccess(jsonString));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                Log.e(TAG, "removeUserContact: " + t.toString());
            }
        });
    }

    @Override
    public void saveStudentsDataByExcel(String filePath, long userId) {
        // The path is wrapped as given; OkHttp reads the file's bytes only when the multipart body
        // is written during the enqueued call.
        File file = new File(filePath);
        // The user id travels as a plain-text part, so 42 is sent as the string "42".
        RequestBody userBody = RequestBody.create(MediaType.parse("text/plain"), userId + "");
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the file under the form field "fileName", with the file's own name
        // as the upload filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", file.getName(), fileReqBody);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.saveStudentsDataByExcel(part, userBody);
        Log.e(TAG, "saveStudentsDataByExcel: " + new Gson().toJson(userId));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "saveStudentsDataByExcel: " + response.body());
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                if (ApiUtills.isSuccess(jsonString)) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    String listJson = "";
                    try {
                        // The invited-user array sits under "list" inside the response packet. If
                        // that key is missing or is not an array, the JSONException is only
                        // printed, and the empty string is what Gson then parses and passes on.
                        listJson = ApiUtills.getResponsePkt(jsonString).getJSONArray("list").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    // The TypeToken names ArrayList to match the type that
                    // onStudentsDataExcelFileSaved receives.
                    ArrayList<InvitedUsersUsingExcelModel> list = gson.fromJson(listJson, new TypeToken<ArrayList<InvitedUsersUsingExcelModel>>() {
                    }.getType());
                    mView.onStudentsDataExcelFileSaved(list);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonString))) {
                        mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                Log.e(TAG, "saveStudentsDataByExcel: " + t.toString());
            }
        });
    }

    @Override
    public void inviteFriend(ArrayList<LinkRequestModel> list) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The invitations are wrapped in a LinkRequestListModel, so the request body is one object
        // holding the list rather than a bare array.
        LinkRequestListModel model = new LinkRequestListModel();
        model.setList(list);
        Call<JsonObject> call = apiInterface.inviteFriend(model);
        Log.e(TAG, "inviteFriend: " + new Gson().toJson(model));
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "inviteFriend: " + response.body());
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                if (ApiUtills.isSuccess(jsonString)) {
                    mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    // onLinkingFinish follows the toast only on success; a failure leaves the view
                    // where it was.
                    mView.onLinkingFinish();
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonString))) {
                        mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                Log.e(TAG, "inviteFriend: " + t.toString());
            }
        });
    }

    @Override
    public void getUserInstrumentList(int userId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getUserInstrumentList(userId);
        Log.e(TAG, "userId" + userId);
        mView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (response == null) {
                    return;
                }
                Log.e(TAG, "getUserInstrumentList: " + response.body());
                String jsonString = "";
                if (response.body() != null) {
                    jsonString = response.body().toString();
                }
                if (ApiUtills.isSuccess(jsonString)) {
                    String listJson = "";
                    try {
                        // Same pattern as the Excel upload, but the array is read from
                        // "userInstrumentsList". A JSONException leaves the string empty, and
                        // parsing and the view callback still run.
                        listJson = ApiUtills.getResponsePkt(jsonString).getJSONArray("userInstrumentsList").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    ArrayList<InstrumentModel> list = gson.fromJson(listJson, new TypeToken<ArrayList<InstrumentModel>>() {
                    }.getType());
                    mView.onInstrumentListFetched(list);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonString))) {
                        mView.showToast(ApiUtills.getResponseMessage(jsonString));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                Log.e(TAG, "getUserInstrumentList: " + t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the reference is cleared; calls already enqueued keep running, and their callbacks
        // see null and return before touching the view.
        mView = null;
    }
}

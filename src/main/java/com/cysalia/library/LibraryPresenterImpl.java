/*
 * Sends library requests to the server through Retrofit and reports the results to an
 * ActivityLibrary. Each method shows the view's progress indicator and enqueues an asynchronous
 * call whose two callbacks both hide it again. A response body becomes a string, is checked with
 * ApiUtills.isSuccess, and on success its payload from getResponsePkt is parsed with Gson and
 * handed to the matching view callback. On a refusal, every method except deleteFolderContent
 * shows a non-empty server message as a toast. Network failures are only logged, so the view's
 * only sign of them is hideProgress.
 */
package com.cysalia.library;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cysalia.model.DataStorageModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.LibraryRequestModel;
import com.cysalia.model.LibraryResponseModel;
import com.cysalia.model.LibrarySearchRequestModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryPresenterImpl implements LibraryPresenter {
    /**
     * Tag for Logcat output and prefix for the System.out lines printed by the upload and delete
     * calls.
     */
    private String TAG = "ActivityLibrary";
    /**
     * The concrete activity receives every callback, including showProgress, hideProgress and
     * showToast.
     */
    private ActivityLibrary mView;

    /**
     * Keeps the activity for the life of the presenter; every queued call reports back to it.
     */
    public LibraryPresenterImpl(ActivityLibrary activity) {
        mView = activity;
    }

    @Override
    public void getLibraryRecord(LibraryRequestModel keyword) {

        // Posts the request model and, on success, parses the payload into a LibraryResponseModel
        // for onLibraryFetchedSuccess.
        Call<JsonObject> listCall = ApiClient.getClient().create(ApiInterface.class).getLibraryRecord(keyword);
        // This JSON text only feeds the log line; the call above was built from the model object
        // itself.
        String json = new Gson().toJson(keyword);
        Log.e(TAG, "LibraryRequestModel: " + json);
        // The indicator is shown before enqueue so that whichever callback runs can hide it.
        mView.showProgress();
        // enqueue returns at once; on Android, Retrofit delivers the callbacks later on the main
        // thread, where the view may be touched.
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // hideProgress runs first so the indicator clears even when the method returns
                // early just below.
                mView.hideProgress();
                if (response == null)
                    return;

                Log.e(TAG, "getLibraryRecord: " + response.body());
                // A missing body, as Retrofit gives for an error status, leaves the text empty, so
                // the ApiUtills helpers always receive a non-null string.
                String result = "";
                if (response.body() != null) {
                    result = response.body().toString();
                }
                if (ApiUtills.isSuccess(result)) {
                    Gson gson = new Gson();
                    // getResponsePkt yields the payload object, and String.valueOf turns it back
                    // into JSON text for Gson to map onto the model.
                    LibraryResponseModel responseModel = gson.fromJson(String.valueOf(ApiUtills.getResponsePkt(result)), new TypeToken<LibraryResponseModel>() {
                    }.getType());
                    mView.onLibraryFetchedSuccess(responseModel);
                } else {
                    // A refusal with an empty or missing message is silent apart from hiding the
                    // progress.
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(result)))
                        mView.showToast(ApiUtills.getResponseMessage(result));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                // Retrofit reports both unreachable servers and unreadable bodies here; they are
                // only logged.
                Log.e(TAG, "getLibraryRecord: " + t.toString());
            }
        });
    }

    @Override
    public void getLibraryCategories(IdModel keyword) {


        Call<JsonObject> listCall = ApiClient.getClient().create(ApiInterface.class).getLibraryCategories(keyword);
        // keyword must not be null, because getUserId is called on it before the request is
        // queued.
        Log.e(TAG, "UserId: " + keyword.getUserId());
        mView.showProgress();
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;

                Log.e(TAG, "getLibraryCategories: " + response.body());
                String result = "";
                if (response.body() != null) {
                    result = response.body().toString();
                }
                if (ApiUtills.isSuccess(result)) {
                    String Series = "";
                    try {
                        // Only the "categories" array of the payload is used; if it is missing,
                        // the exception is printed and Series stays empty, and that empty text is
                        // what Gson then parses.
                        Series = ApiUtills.getResponsePkt(result).getJSONArray("categories").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Gson gson = new Gson();
                    // The array text becomes a list of strings; for example, ["Theory","Scales"]
                    // gives a two-element list for onCategoriesFetched.
                    ArrayList<String> mData = gson.fromJson(Series, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    mView.onCategoriesFetched(mData);


                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(result)))
                        mView.showToast(ApiUtills.getResponseMessage(result));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getLibraryCategories: " + t.toString());
            }
        });
    }

    @Override
    public void getStorageSize(IdModel keyword) {
        Call<JsonObject> listCall = ApiClient.getClient().create(ApiInterface.class).getStorageSize(keyword);
       Log.e(TAG, "UserId: " + keyword.getUserId());
        mView.showProgress();
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;

                Log.e(TAG, "getStorageSize: " + response.body());
                String result = "";
                if (response.body() != null) {
                    result = response.body().toString();
                }
                if (ApiUtills.isSuccess(result)) {
                    Gson gson = new Gson();
                    // The whole payload is mapped onto DataStorageModel for onDataStorageFetched.
                    DataStorageModel responseModel = gson.fromJson(String.valueOf(ApiUtills.getResponsePkt(result)), new TypeToken<DataStorageModel>() {
                    }.getType());
                    mView.onDataStorageFetched(responseModel);
                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(result)))
                        mView.showToast(ApiUtills.getResponseMessage(result));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "getStorageSize: " + t.toString());
            }
        });
    }

    @Override
    public void deleteFolderContent(int userId, int contentId,int folderId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The body is built by hand as an object with userId, contentId and folderId properties
        // rather than from a model class.
        JsonObject contentObj = new JsonObject();
        contentObj.addProperty("userId", userId);
        contentObj.addProperty("contentId", contentId);
        contentObj.addProperty("folderId", folderId);
        Call<JsonObject> listCall = apiService.deleteFolderContent(contentObj);
        Log.e(TAG, new Gson().toJson(contentObj).toString());
        mView.showProgress();
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                System.out.println(TAG + response.body());
                String result = "";
                if (response.body() != null) {
                    result = response.body().toString();

                }
                // onContentDeleted fires only for a non-empty success reply; a refusal produces no
                // toast and no other callback.
                if (!TextUtils.isEmpty(result)) {
                    if (ApiUtills.isSuccess(result)) {
                        mView.onContentDeleted();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                System.out.println(TAG + t.toString());
            }
        });
    }

    @Override
    public void saveLibraryContents(int userId, String title, String notes, String category, int folderId, long fileLength, String filePath) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The size field that is sent is read from the file on disk with File.length, which gives
        // 0 for a path that does not exist.
        File file = new File(filePath);
       long file_size = file.length();
        //creating request body for file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The whole file becomes the "fileName" form part, named after the last segment of its
        // path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);
        // Every other field is a text/plain part; appending "" turns numbers into decimal text and
        // a null String into the text "null".
        Call<JsonObject> listCall = apiService.saveLibraryContents(
                RequestBody.create(MediaType.parse("text/plain"), userId + ""),
                RequestBody.create(MediaType.parse("text/plain"), title + ""),
                RequestBody.create(MediaType.parse("text/plain"), notes + ""),
                RequestBody.create(MediaType.parse("text/plain"), category + ""),
                RequestBody.create(MediaType.parse("text/plain"), folderId + ""),
                RequestBody.create(MediaType.parse("text/plain"), file_size + ""),
                body);

        mView.showProgress();
          listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                System.out.println(TAG + response.body());
                String result = response.body() != null ? response.body().toString() : "";
                // Only a reply with a success status counts as uploaded; a refusal shows its
                // message.
                if (ApiUtills.isSuccess(result)) {
                    mView.onNewContentUploaded();
                } else if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(result))) {
                    mView.showToast(ApiUtills.getResponseMessage(result));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                System.out.println(TAG + t.toString());
            }
        });
    }

    @Override
    public void setViewedStatus(int userId, long folderId, long contentId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // JSON body carrying the user, folder and content ids, sent as-is to setViewedStatus.
        JsonObject subArray = new JsonObject();
        subArray.addProperty("userId", userId);
        subArray.addProperty("folderId", folderId);
        subArray.addProperty("contentId", contentId);
        Call<JsonObject> listCall = apiService.setViewedStatus(subArray);
        Log.e(TAG + ":  ", subArray.toString());
        mView.showProgress();
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;

                Log.e(TAG, "setViewedStatus: " + response.body());
                String result = "";
                if (response.body() != null) {
                    result = response.body().toString();
                }
                if (ApiUtills.isSuccess(result)) {

                    try {
                        // A successful reply is expected to carry a "docURL" string in its
                        // payload, which is handed to onFileViewRequest; if the key is absent, the
                        // exception is printed and the view gets no callback.
                        String docURL = ApiUtills.getResponsePkt(result).getString("docURL");
                        mView.onFileViewRequest(docURL);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(result)))
                        mView.showToast(ApiUtills.getResponseMessage(result));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "setViewedStatus: " + t.toString());
            }
        });
    }

    @Override
    public void searchLibraryContent(LibrarySearchRequestModel obj) {
        Call<JsonObject> listCall = ApiClient.getClient().create(ApiInterface.class).searchLibraryContent(obj);
        String json = new Gson().toJson(obj);
       Log.e(TAG, "LibrarySearchRequestModel: " + json);
        mView.showProgress();
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mView.hideProgress();
                if (response == null)
                    return;

                Log.e(TAG, "searchLibraryContent: " + response.body());
                String result = "";
                if (response.body() != null) {
                    result = response.body().toString();
                }
                if (ApiUtills.isSuccess(result)) {

                    try {
                        ApiUtills.getResponsePkt(result).getJSONArray("categories").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    // Search results are parsed like a full fetch and delivered through the same
                    // onLibraryFetchedSuccess callback, so the view cannot tell the two apart by
                    // callback.
                    LibraryResponseModel responseModel = gson.fromJson(String.valueOf(ApiUtills.getResponsePkt(result)), new TypeToken<LibraryResponseModel>() {
                    }.getType());
                    mView.onLibraryFetchedSuccess(responseModel);


                } else {
                    if (!TextUtils.isEmpty(ApiUtills.getResponseMessage(result)))
                        mView.showToast(ApiUtills.getResponseMessage(result));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mView.hideProgress();
                Log.e(TAG, "searchLibraryContent: " + t.toString());
            }
        });
    }


}

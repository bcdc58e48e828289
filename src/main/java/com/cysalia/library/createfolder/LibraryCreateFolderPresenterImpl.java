/*
 * Sends the library folder screen's requests to the server through Retrofit and reports each
 * outcome to the screen's view interface. Each request builds a JSON or map body, shows progress
 * and enqueues the call, and both callbacks hide progress first. A non-null response body is
 * turned into a string and, when non-empty, checked with ApiUtills.isSuccess. Success drives a
 * view method; otherwise the server's message goes to onErrorView. Saving a folder also queues
 * local video files in DatabaseHandler and starts UploadLibraryFolderFileOnServer for queued rows,
 * once the server has returned the folder's IDs.
 */
package com.cysalia.library.createfolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stage_old.model.VideoList;
import com.cysalia.util.Utills;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryCreateFolderPresenterImpl implements ILibraryCreateFolderPresenter {
    private String TAG = "LibCrFolderPImpl";
    /**
     * Needed beyond the view for the database handler, starting the upload service, the offline
     * toast and the network check.
     */
    private final Context context;
    /**
     * All results go here; with Retrofit on Android the enqueue callbacks run on the main thread,
     * so these view calls can touch the UI.
     */
    private final ILibraryCreateFolderView iStageAddEditView;

    public LibraryCreateFolderPresenterImpl(Context context, ILibraryCreateFolderView iStageAddEditView) {
        this.context = context;
        this.iStageAddEditView = iStageAddEditView;
    }

    /**
     * Saves the folder on the server first and only then queues its local files, because the
     * queued rows take the user and folder IDs from the server's reply.
     */
    @Override
    public void createLibraryFolder(int userId, String folderName, String category, String notes, String libraryContents, List<VideoList> headShotList, long folderId) {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        JsonObject postParam = new JsonObject();
        postParam.addProperty("userId", userId);
        postParam.addProperty("folderName", folderName);
        postParam.addProperty("category", category);
        postParam.addProperty("notes", notes);
        postParam.addProperty("libraryContents", libraryContents);
        // Only a positive folderId adds the key, spelled folderID here, so 0 or a negative value
        // sends the request with no folder ID at all.
        if (folderId > 0) {
            postParam.addProperty("folderID", folderId);
        }
        Call<JsonObject> call = apiService.createLibraryFolder(postParam);
        Log.e(TAG, new Gson().toJson(postParam));
        // Shown before the call is enqueued; both callbacks hide it as their first step, so the
        // spinner ends on every outcome.
        iStageAddEditView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                iStageAddEditView.hideProgress();
                System.out.println(TAG + String.valueOf(response.body()));
                String jsonResponse = "";

                // Retrofit gives a null body for a non-2xx response, which leaves jsonResponse
                // empty. Then neither the success nor the error view path runs, and only the toast
                // below does.
                if (response.body() != null) {
                    jsonResponse = response.body().toString();

                }

                if (!TextUtils.isEmpty(jsonResponse)) {
                    if (ApiUtills.isSuccess(jsonResponse)) {
                        // The response packet is mapped onto LibraryFolder, whose getUserId and
                        // getFolderID values are written into every queued file row.
                        LibraryFolder folder = new Gson().fromJson(ApiUtills.getResponsePkt(jsonResponse).toString(), LibraryFolder.class);
                        if (folder != null) {
                            DatabaseHandler databaseHandler = new DatabaseHandler(context);
                            if (headShotList.size() > 0) {
                                for (VideoList headShotImg : headShotList) {
                                    if (!TextUtils.isEmpty(headShotImg.getVideo())) {
                                        // Takes the last path segment and splits it at its last
                                        // dot, so "/sdcard/a/my.clip.mp4" gives "my.clip" as the
                                        // name and "mp4" as the extension.
                                        String fileName = headShotImg.getVideo().substring(headShotImg.getVideo().lastIndexOf('/') + 1);
                                        String extension = Utills.getFileExtension(fileName);
                                        // Paths containing "http" are skipped and not queued. Each
                                        // local path is inserted with "0" as the final argument.
                                        if (!headShotImg.getVideo().contains("http") && !headShotImg.getVideo().contains("https")) {
                                            databaseHandler.insertLibraryVideo(headShotImg.getVideo(), folder.getUserId(), fileName.substring(0, fileName.length() - extension.length()), extension.replace(".", ""), folder.getFolderID(), "0");
                                        }
                                    }

                                }
                            }
                            // The queued files are uploaded now, one service start per queued row.
                            for (LibraryContents contents : databaseHandler.getLibraryVideosFromDb()) {
                                context.startService(new Intent(context, UploadLibraryFolderFileOnServer.class).putExtra(LibraryContents.class.getName(), contents));
                            }
                            // Reported only after the upload services are started; if Gson yields
                            // a null folder, nothing is reported here, though the toast below
                            // still runs.
                            iStageAddEditView.onFolderCreateEditSuccess();
                        }
                    } else {
                        iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(jsonResponse));
                    }
                }
                // Runs on every response, after the success path, the error path, or an empty body
                // alike.
                iStageAddEditView.showToast(ApiUtills.getResponseMessage(jsonResponse));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Log error here since request failed

                iStageAddEditView.hideProgress();
                // A network or conversion failure shows the throwable's text as the error; no
                // toast is shown on this path.
                iStageAddEditView.onErrorView(t.toString());
                System.out.println(TAG + t.toString());
            }
        });
    }

    /**
     * Loads an existing folder's details. Unlike the save and delete requests it shows no toast,
     * so on success the only visible result is setLibraryData.
     */
    @Override
    public void getFolderDetail(int userId, long folderId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("folderId", folderId);

        Call<JsonObject> call = apiService.getFolderDetail(jsonObject);
        iStageAddEditView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                iStageAddEditView.hideProgress();
                System.out.println(TAG + String.valueOf(response.body()));
                String jsonResponse = "";

                if (response.body() != null) {
                    jsonResponse = response.body().toString();

                }

                // An empty body ends the callback here, with no view call beyond hiding progress.
                if (!TextUtils.isEmpty(jsonResponse)) {
                    if (ApiUtills.isSuccess(jsonResponse)) {

                        LibraryFolder folder = new Gson().fromJson(ApiUtills.getResponsePkt(jsonResponse).toString(), LibraryFolder.class);
                        if (folder != null) {
                            iStageAddEditView.setLibraryData(folder);
                        }
                    } else {
                        iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(jsonResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Log error here since request failed

                iStageAddEditView.hideProgress();
                iStageAddEditView.onErrorView(t.toString());
                System.out.println(TAG + t.toString());
            }
        });
    }

    /**
     * Deletes one content item from a folder. On success the view gets onContentDeleted with no
     * position, so updating the list is up to the view.
     */
    @Override
    public void deleteFolderContent(int userId, int contentId, int folderId) {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        JsonObject postParam = new JsonObject();
        postParam.addProperty("userId", userId);
        postParam.addProperty("contentId", contentId);
        postParam.addProperty("folderId", folderId);
        Call<JsonObject> call = apiService.deleteFolderContent(postParam);
        Log.e(TAG, new Gson().toJson(postParam).toString());
        iStageAddEditView.showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                iStageAddEditView.hideProgress();
                System.out.println(TAG + String.valueOf(response.body()));
                String jsonResponse = "";

                if (response.body() != null) {
                    jsonResponse = response.body().toString();

                }

                if (!TextUtils.isEmpty(jsonResponse)) {
                    if (ApiUtills.isSuccess(jsonResponse)) {
                        iStageAddEditView.onContentDeleted();
                    } else {
                        iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(jsonResponse));
                    }
                }
                iStageAddEditView.showToast(ApiUtills.getResponseMessage(jsonResponse));

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Log error here since request failed

                iStageAddEditView.hideProgress();
                iStageAddEditView.onErrorView(t.toString());
                System.out.println(TAG + t.toString());
            }
        });

    }

    /**
     * Unlike the other requests, this checks connectivity first. When offline it only shows a
     * toast: no progress, no request and no view callback.
     */
    @Override
    public void deleteVideo(int videoId, int stageId, int position) {
        if (Utills.isOnline(context, true)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The int IDs are widened to long to fit the Map<String, Long> body, e.g. videoId 42
            // is sent as 42L.
            Map<String, Long> param = new HashMap<>();
            param.put("videoId", (long) videoId);
            param.put("stageId", (long) stageId);
            Call<JsonObject> call = apiService.deleteStageVideo(param);
            System.out.println(TAG + " videoId " + videoId + " stageId " + stageId);
            iStageAddEditView.showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    iStageAddEditView.hideProgress();
                    System.out.println(TAG + String.valueOf(response.body()));
                    String jsonResponse = "";
                    if (response.body() != null) {
                        jsonResponse = response.body().toString();

                    }

                    if (!TextUtils.isEmpty(jsonResponse)) {
                        if (ApiUtills.isSuccess(jsonResponse)) {
                            // The caller's position is handed back unchanged so the view can
                            // remove that row; it must still point at the same row when the
                            // response arrives.
                            iStageAddEditView.deleteContent(position);
                        } else {
                            iStageAddEditView.onErrorView(ApiUtills.getResponseMessage(jsonResponse));
                        }
                    }
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(jsonResponse));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iStageAddEditView.hideProgress();
                    iStageAddEditView.onErrorView(t.toString());
                    System.out.println(TAG + t.toString());
                }
            });
        } else {
            Toast.makeText(context, "Internet is not available. Please check your network connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks one content item as viewed and keeps failures quiet. A transport failure is only
     * logged, and no error view is called on any path.
     */
    @Override
    public void setViewedStatus(int userId, long folderId, long contentId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("folderId", folderId);
        jsonObject.addProperty("contentId", contentId);
        Log.e(TAG, " userId " + userId + " folderId " + folderId + " contentId " + contentId);
        Call<JsonObject> call = apiService.setViewedStatus(jsonObject);
        iStageAddEditView.showProgress();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                iStageAddEditView.hideProgress();
                // Returning here skips the logging and toast; progress was already hidden above.
                if (response == null)
                    return;
                System.out.println(TAG + " setViewedStatus: " + String.valueOf(response.body()));
                String jsonResponse = "";
                if (response.body() != null) {
                    jsonResponse = response.body().toString();
                }

                // Toasts only when the call did not succeed and a non-empty message exists, so a
                // successful call shows nothing.
                if (!ApiUtills.isSuccess(jsonResponse) && !TextUtils.isEmpty(ApiUtills.getResponseMessage(jsonResponse))) {
                    iStageAddEditView.showToast(ApiUtills.getResponseMessage(jsonResponse));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Log error here since request failed
                iStageAddEditView.hideProgress();
                // Only logged, so the screen stays as it was after a failed call.
                System.out.println(TAG + " setViewedStatus: " + t.toString());
            }
        });
    }

}

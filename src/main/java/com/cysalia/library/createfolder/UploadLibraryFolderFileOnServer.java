package com.cysalia.library.createfolder;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads one library file per intent. The intent's extras must hold a LibraryContents keyed by
 * its class name.
 */
public class UploadLibraryFolderFileOnServer extends IntentService {

    /**
     * Local row ids being uploaded. Dashboards and folder screens start one intent per queued row,
     * also for rows still uploading; those are not sent twice.
     */
    private static final Set<Integer> sUploadingIds = Collections.synchronizedSet(new HashSet<Integer>());

    public UploadLibraryFolderFileOnServer() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        LibraryContents libraryContents = (LibraryContents) extras.getSerializable(LibraryContents.class.getName());
        if (!sUploadingIds.add(libraryContents.getId())) {
            return;
        }
        // Upload the library file on server
        uploadImage(libraryContents, libraryContents.getLink(), libraryContents.getUserId(), libraryContents.getContentName(), libraryContents.getMediaType(), libraryContents.getFolderId(), libraryContents.getFileSize());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The fileSize argument is not sent. The size sent comes from the file's length on disk, which
     * is 0 if the file is missing. The callback deletes the given local record after a successful
     * upload.
     */
    public void uploadImage(final LibraryContents libraryContents, final String filePath, int userId, String contentName, String mediaType, long folderId, long fileSize) {

        File file = new File(filePath);
        long size = file.length();
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.saveLibraryVideo(RequestBody.create(MediaType.parse("text/plain"), "" + userId),
                RequestBody.create(MediaType.parse("text/plain"), "" + contentName),
                RequestBody.create(MediaType.parse("text/plain"), "" + mediaType),
                RequestBody.create(MediaType.parse("text/plain"), "" + folderId),
                RequestBody.create(MediaType.parse("text/plain"), "" + size),
                body);

        // The local record is deleted only when the server reply parses as a success. On network
        // failure it stays in the database.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                sUploadingIds.remove(libraryContents.getId());
                System.out.println(UploadLibraryFolderFileOnServer.class.getName() + "  " + response.body());
                String responseStr = "";
                // For a non-success response Retrofit gives a null body, so responseStr stays
                // empty and the record is kept.
                if (response.body() != null) {
                    responseStr = response.body().toString();
                }
                if (!TextUtils.isEmpty(responseStr) && ApiUtills.isSuccess(responseStr)) {
                    DatabaseHandler databaseHandler = new DatabaseHandler(UploadLibraryFolderFileOnServer.this);
                    databaseHandler.deleteVideoRecord(libraryContents);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                sUploadingIds.remove(libraryContents.getId());
                System.out.println(UploadLibraryFolderFileOnServer.class.getName() + t.toString());
            }
        });

    }
}

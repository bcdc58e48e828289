package com.cysalia.stage_old;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.retrofit.ApiInterface;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.stage_old.model.UploadImageServerModel;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads one queued stage video per intent (a row of the video_upload table). The intent's
 * extras must hold an UploadImageServerModel keyed by its class name. The row is deleted once the
 * server accepts the file, so a failed upload is tried again the next time a dashboard opens.
 */
public class UploadFileOnServer extends IntentService {

    public UploadFileOnServer() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        uploadImage((UploadImageServerModel) extras.getSerializable(UploadImageServerModel.class.getName()));
    }

    /**
     * The queued rows carry no stage topic, so the topic part is sent as 0. The model is kept
     * for the callback, which deletes exactly this row after a successful upload.
     */
    public void uploadImage(final UploadImageServerModel uploadImageServerModel) {
        File file = new File(uploadImageServerModel.getImagePath());
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.saveStageVideo(RequestBody.create(MediaType.parse("text/plain"), "" + uploadImageServerModel.getTeacherId()),
                RequestBody.create(MediaType.parse("text/plain"), "" + uploadImageServerModel.getStageId()),
                RequestBody.create(MediaType.parse("text/plain"), "" + 0),
                body);

        // The local record is deleted only when the server reply parses as a success. On network
        // failure it stays in the database.
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                System.out.println(UploadFileOnServer.class.getName() + "  " + response.body());
                String responseStr = "";
                if (response.body() != null) {
                    responseStr = response.body().toString();
                }
                if (!TextUtils.isEmpty(responseStr) && ApiUtills.isSuccess(responseStr)) {
                    DatabaseHandler databaseHandler = new DatabaseHandler(UploadFileOnServer.this);
                    databaseHandler.deleteRecord(uploadImageServerModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                System.out.println(UploadFileOnServer.class.getName() + t.toString());
            }
        };
        try {
            callback.onResponse(call, call.execute());
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }
}

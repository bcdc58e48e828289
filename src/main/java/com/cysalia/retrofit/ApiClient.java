package com.cysalia.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the app's server. The base URL comes from the system property
 * "cysalia.api.url" (default http://127.0.0.1:8082/api/, a server on this machine's loopback);
 * the client is rebuilt whenever that value changes.
 */
public class ApiClient {

    private static final String BASE_URL_PROPERTY = "cysalia.api.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8082/api/";

    private static Retrofit mRetrofit;
    private static String mBaseUrl;

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does by itself on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            mBaseUrl = baseUrl;
        }
        return mRetrofit;
    }
}

/*
 * Stand-in for Twitter's Android SDK (Twitter Kit), which no package registry serves. It holds only
 * what the app calls. No Twitter account exists here: a sign-in attempt fails through the
 * callback's failure path.
 */
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountService {

    /**
     * Returns a call that always fails: there is no Twitter account to verify.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus) {
        return new FailedCall();
    }

    private static class FailedCall implements Call<User> {

        private boolean mExecuted;

        @Override
        public Response<User> execute() throws IOException {
            mExecuted = true;
            throw new IOException("No Twitter account (stand-in SDK)");
        }

        @Override
        public void enqueue(Callback<User> callback) {
            mExecuted = true;
            callback.onFailure(this, new IOException("No Twitter account (stand-in SDK)"));
        }

        @Override
        public boolean isExecuted() {
            return mExecuted;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<User> clone() {
            return new FailedCall();
        }

        @Override
        public Request request() {
            throw new UnsupportedOperationException("No request (stand-in SDK)");
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}

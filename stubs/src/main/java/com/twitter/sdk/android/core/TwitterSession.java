/*
 * Stand-in for Twitter's Android SDK (Twitter Kit), which no package registry serves. It holds only
 * what the app calls. No Twitter account exists here: a sign-in attempt fails through the
 * callback's failure path.
 */
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final long mUserId;
    private final String mUserName;

    public TwitterSession(long userId, String userName) {
        mUserId = userId;
        mUserName = userName;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }
}

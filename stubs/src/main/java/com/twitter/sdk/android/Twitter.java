/*
 * Stand-in for Twitter's Android SDK (Twitter Kit), which no package registry serves. It holds only
 * what the app calls. No Twitter account exists here: a sign-in attempt fails through the
 * callback's failure path.
 */
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

public class Twitter {

    public static TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }
}

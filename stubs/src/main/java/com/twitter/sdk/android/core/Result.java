/*
 * Stand-in for Twitter's Android SDK (Twitter Kit), which no package registry serves. It holds only
 * what the app calls. No Twitter account exists here: a sign-in attempt fails through the
 * callback's failure path.
 */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}

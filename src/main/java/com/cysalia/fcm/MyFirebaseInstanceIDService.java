/*
 * Declares a log tag and a private method that accepts a registration token.
 */
package com.cysalia.fcm;

public class MyFirebaseInstanceIDService  {
    private static final String TAG = "MyFirebaseIIDService";

    private void sendRegistrationToServer(String token) {
    }
}

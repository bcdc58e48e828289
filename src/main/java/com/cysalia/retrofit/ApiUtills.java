/*
 * Static helpers that parse a raw JSON reply string with org.json to pull out its status flag,
 * status code, message or responsePkt payload. Each call parses the whole string again and turns
 * any failure (bad JSON, missing key, wrong type) into a printed stack trace plus a fallback:
 * false, -1, "" or null.
 */
package com.cysalia.retrofit;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiUtills {

    public static String social_media_facebook = "Facebook";

    public static String social_media_google_plus = "Google Plus";
    public static String social_media_twitter = "Twitter";

    /**
     * Null or empty input returns false before any parsing, and a missing status key also gives
     * false.
     */
    public static boolean isSuccess(String response) {
        if (TextUtils.isEmpty(response))
            return false;

        try {
            JSONObject responseObject = new JSONObject(response);
            return responseObject.getBoolean("status");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Because -1 is the fallback, a reply whose statusCode really is -1 looks the same as a failed
     * parse.
     */
    public static int getResponseCode(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            return responseObject.getInt("statusCode");
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getResponseMessage(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            return responseObject.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static JSONObject getResponsePkt(String response) {

        try {
            JSONObject responseObject = new JSONObject(response);
            return responseObject.getJSONObject("responsePkt");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the same responsePkt key as getResponsePkt, but as an array; calling the helper that
     * does not match the payload's shape yields null.
     */
    public static JSONArray getResponsePktArray(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            return responseObject.getJSONArray("responsePkt");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects the array at responsePkt.list, e.g. {"responsePkt":{"list":[...]}}.
     */
    public static JSONArray getResponsePktList(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            JSONObject responsePktObject = responseObject.getJSONObject("responsePkt");
            return responsePktObject.getJSONArray("list");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

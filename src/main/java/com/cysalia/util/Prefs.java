package com.cysalia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept in the app's SharedPreferences. Objects are stored as JSON together with their
 * class name, so getObjectFromPref gives back an instance of the class that was stored.
 */
public class Prefs {

    private static final String PREFS_NAME = "cysalia_prefs";
    private static final String CLASS_NAME_SUFFIX = "_class_name";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns false when the key was never set.
     */
    public static boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns 0 when the key was never set.
     */
    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Returns "" when the key was never set.
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Stores a copy of the object. Later changes to the object are not stored until it is put
     * again.
     */
    public static void putObjectIntoPref(Context context, Object object, String key) {
        getPrefs(context).edit()
                .putString(key, new Gson().toJson(object))
                .putString(key + CLASS_NAME_SUFFIX, object.getClass().getName())
                .apply();
    }

    /**
     * Returns a new instance read from the stored JSON, or null when nothing is stored under the
     * key.
     */
    public static Object getObjectFromPref(Context context, String key) {
        SharedPreferences prefs = getPrefs(context);
        String json = prefs.getString(key, null);
        String className = prefs.getString(key + CLASS_NAME_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

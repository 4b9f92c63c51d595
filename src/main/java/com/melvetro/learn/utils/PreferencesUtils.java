/*
 * Wraps one private SharedPreferences file for string reads, writes and clearing.
 */
package com.melvetro.learn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences. Writes are committed at once.
 */
public class PreferencesUtils {
    private static final String NAME = "learn_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Missing keys give null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // commit writes synchronously on the calling thread; its success flag is ignored.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void clearData(Context context) {
        // Removes every key, but only in this one file.
        prefs(context).edit().clear().commit();
    }
}

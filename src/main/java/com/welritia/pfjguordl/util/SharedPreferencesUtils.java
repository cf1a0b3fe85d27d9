/*
 * Thin static wrappers that open the same private preferences file on every call and read or write
 * one string or boolean. Reads return defValue when the key is absent.
 */
package com.welritia.pfjguordl.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one preferences file.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value, but a crash right after may lose it.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}

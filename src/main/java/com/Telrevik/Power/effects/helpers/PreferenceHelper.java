/*
 * Reads and writes strings in the app's default shared preferences.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, but getString in the same process sees the new
        // value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}

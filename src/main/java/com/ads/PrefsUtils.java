package com.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
    public static void setPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }
}

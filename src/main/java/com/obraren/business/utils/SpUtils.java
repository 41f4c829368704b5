/*
 * Wraps one private preferences file. Reads go straight to SharedPreferences, while puts are
 * staged on the instance's editor and saved only by commit. get() builds a new instance on every
 * call, so a caller must put and commit on the same instance or the staged values are lost.
 */
package com.obraren.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. Values put are saved on commit.
 */
public class SpUtils {
    private static final String PREFS_NAME = "app_settings";

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private SpUtils(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static SpUtils get(Context context) {
        return new SpUtils(context);
    }

    public void put(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void put(String key, String value) {
        editor.putString(key, value);
    }

    public void put(String key, int value) {
        editor.putInt(key, value);
    }

    public void commit() {
        // Writes synchronously, so a read right after, even through a new instance, sees the
        // value.
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }
}

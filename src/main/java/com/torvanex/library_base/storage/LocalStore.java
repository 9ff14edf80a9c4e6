package com.torvanex.library_base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvanex.library_base.application.BaseApplication;

/**
 * Small key-value store for app-wide settings, kept in the "local_store" preferences file.
 */
public class LocalStore {
    private static LocalStore instance;

    public static synchronized LocalStore getInstance() {
        if (instance == null) {
            instance = new LocalStore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = BaseApplication.getAppContext();
        return context == null ? null : context.getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue while no application context is set or nothing is stored.
     */
    public int getInt(String key, int defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }
}

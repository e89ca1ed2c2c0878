/*
 * Keeps one random UUID string per install in private preferences. The first init reads it, or
 * creates and stores one when it is missing or empty, then caches it in a volatile field that
 * getUID reads without locking. getUID returns null before init.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made once per install and kept in the SDK's preferences.
 */
public enum GUIDHelper {
    INSTANCE;

    private static final String PREFS = "tapad_guid";
    private static final String KEY = "uid";
    private volatile String uid;

    public synchronized void init(Context context) {
        // Later calls keep the cached id, whatever Context they pass.
        if (uid != null) return;
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY, null);
        if (saved == null || saved.isEmpty()) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, saved).apply();
        }
        uid = saved;
    }

    public String getUID() {
        return uid;
    }
}

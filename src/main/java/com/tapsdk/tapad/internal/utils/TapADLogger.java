/*
 * Static logging gate: each call compares the shared volatile level with its own and forwards to
 * android.util.Log under one tag. The default level passes only warnings and errors.
 */
package com.tapsdk.tapad.internal.utils;

import android.util.Log;

/**
 * The SDK's log: messages below the set level are dropped.
 */
public class TapADLogger {
    public enum Level { VERBOSE, DEBUG, INFO, WARNING, ERROR }

    private static final String TAG = "TapAD";
    private static volatile Level level = Level.WARNING;

    public static void setLevel(Level value) {
        // A null level is ignored, so level is never null and compareTo never throws.
        if (value != null) level = value;
    }

    public static void d(String message) {
        if (level.compareTo(Level.DEBUG) <= 0) Log.d(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        if (level.compareTo(Level.WARNING) <= 0) Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        if (level.compareTo(Level.ERROR) <= 0) Log.e(TAG, String.valueOf(message));
    }
}

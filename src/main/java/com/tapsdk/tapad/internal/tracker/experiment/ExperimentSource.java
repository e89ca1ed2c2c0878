/*
 * The three readers run only while flag() is strictly positive: readValue gives
 * Build.VERSION.RELEASE, readFlag Build.VERSION.SDK_INT and readUserValue a CustomUser's
 * avatarLevel, each falling back to null or 0. decode is ungated and forwards to
 * CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.os.Build;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentSource {
    public static int flag() { return 0x1aba38 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e2"); }
    public static String decode(short[] table, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(table, offset, length, key); }
    public static String readValue() { return flag() > 0 ? Build.VERSION.RELEASE : null; }
    public static int readFlag() { return flag() > 0 ? Build.VERSION.SDK_INT : 0; }
    public static int readUserValue(Object user) { return flag() > 0 ? ((CustomUser) user).avatarLevel : 0; }
}

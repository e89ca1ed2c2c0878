/*
 * Casts each Object argument to an ad entity, file, view, progress bar or intent and reads or
 * calls one member of it, but only when gate() is non-negative. Otherwise the method returns null
 * or 0, or does nothing. The two decode methods forward to LogHelper.decode with no gate. getFlag
 * and guardValue are separate ints built the same way as gate.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AppInfo;

public class LogAccessors {
    /**
     * XORs a fixed constant with AdViewHelper.codeOf of a fixed string. The constant's top bit is
     * clear, so the result is non-negative exactly when codeOf's result is.
     */
    public static int gate() { return 0x1aab9f ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e4"); }

    public static int getFlag() { return 0x1ac969 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e4"); }

    public static int guardValue() { return 0x1ab6dc ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e0"); }

    public static String decode(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    public static String decodeString(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    /**
     * A wrong argument type throws ClassCastException once the gate passes. An IOException from
     * close reaches the caller.
     */
    public static void closeOutput(Object stream) throws java.io.IOException { if (gate() >= 0) ((java.io.FileOutputStream) stream).close(); }

    public static String getDescribeUrl(Object appInfo) { return gate() >= 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    /**
     * Reads the same appDescUrl field that getDescribeUrl reads.
     */
    public static String getDescription(Object appInfo) { return gate() >= 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String getFilePath(Object file) { return gate() >= 0 ? ((java.io.File) file).getAbsolutePath() : null; }

    public static String getInfoString(Object info) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).cachedVideoUri : null; }

    public static int getPrivacyVersionTextViewId() { return gate() >= 0 ? com.tapsdk.tapad.R.id.privacyVersionTextView : 0; }

    public static void setProgress(Object bar, int progress) { if (gate() >= 0) ((android.widget.ProgressBar) bar).setProgress(progress); }

    /**
     * Returns the entity's installedMonitorUrls list itself, typed as a raw List, not a new list.
     */
    public static java.util.List toList(Object info) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).installedMonitorUrls : null; }

    public static android.os.Bundle getExtras(Object intent) { return gate() >= 0 ? ((android.content.Intent) intent).getExtras() : null; }
}

/*
 * Returns the privacyVersionTextView id and sets ProgressBar progress when guard() is
 * non-negative. Otherwise it returns 0 or does nothing. decode is ungated.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingHelper {
    public static int guard() { return 0x1ac50e ^ AdViewHelper.codeOf("\u06e7\u06df\u06e7"); }

    public static String decode(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    public static int privacyVersionTextId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.privacyVersionTextView : 0; }

    /**
     * The progress value is passed through unchanged, so ProgressBar clamps it to its own range.
     */
    public static void setProgress(Object bar, int progress) { if (guard() >= 0) ((android.widget.ProgressBar) bar).setProgress(progress); }
}

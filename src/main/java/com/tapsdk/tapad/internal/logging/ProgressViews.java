/*
 * Supplies two layout ids and sets ProgressBar progress, each only when guard() is non-negative.
 * Otherwise the ids come back as 0 and the bar is left alone.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ProgressViews {
    public static int guard() { return 0x1ab33e ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e4"); }

    /**
     * A returned 0 is not a usable view id, so findViewById with it finds nothing.
     */
    public static int downloadFrameId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.portraitDownloadFrameLayout : 0; }

    public static int privacyVersionTextId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.privacyVersionTextView : 0; }

    public static void setProgress(Object bar, int progress) { if (guard() >= 0) ((android.widget.ProgressBar) bar).setProgress(progress); }
}

/*
 * getState gives a constant XORed with AdViewHelper.codeOf; show displays a Dialog unless
 * memberGuard, computed the same way, is negative.
 */
package com.tapsdk.tapad.internal.monitor.event;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EventCalls {
    public static int getState() { return 0x1aaf08 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e1"); }

    public static int memberGuard() {
        return 0x1b206e ^ AdViewHelper.codeOf("\u06ff\u06e7\u06e7");
    }

    public static void show(Object dialog) { if (memberGuard() >= 0) ((android.app.Dialog) dialog).show(); }
}

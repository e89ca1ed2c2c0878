/*
 * Passes a message to the task Logger's debug output, skipping it entirely when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.misc.log;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DebugLog {
    public static void log(Object message) {
        if (guard() >= 0) com.tapsdk.tapad.internal.download.task.Logger.logDebug(message);
    }

    public static int guard() {
        return 0x1aba48 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e8");
    }
}

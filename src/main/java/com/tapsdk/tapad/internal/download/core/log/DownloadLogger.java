/*
 * Passes a message to the task package's Logger.logDebug when guard() is non-negative; otherwise
 * the message is dropped.
 */
package com.tapsdk.tapad.internal.download.core.log;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadLogger {
    public static void log(Object message) {
        if (guard() >= 0) com.tapsdk.tapad.internal.download.task.Logger.logDebug(message);
    }

    public static int guard() {
        return 0x1ababf ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e1");
    }
}

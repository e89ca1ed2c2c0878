/*
 * Reports whether a Thread has started and not yet died, or false when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.manager.thread;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ThreadChecks {
    public static int guard() {
        return 0x1ac58a ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e7");
    }

    public static boolean isAlive(Object thread) { return guard() >= 0 ? ((Thread) thread).isAlive() : false; }
}

/*
 * Holds five ints, each a constant XORed with codeOf. Only state() gates isActive, which reports
 * whether an okdownload DownloadContext has started.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogState {
    public static int flag() { return 0x1ac5e0 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e0"); }

    public static int getState() { return 0x1ac984 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e2"); }

    public static int guard() { return 0x1ac1e3 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e0"); }

    public static int level() { return 0x1ac8d0 ^ AdViewHelper.codeOf("\u06e8\u06df\u06e8"); }

    public static int state() { return 0x1aaae9 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e8"); }

    /**
     * A null context throws NullPointerException when the gate passes. A negative state() returns
     * false without reading it.
     */
    public static boolean isActive(Object context) { return state() >= 0 ? ((com.liulishuo.okdownload.DownloadContext) context).isStarted() : false; }
}

/*
 * Parses longs, resets okdownload breakpoint info, checks an offset against a length and makes a
 * File absolute, all behind guard().
 */
package com.tapsdk.tapad.internal.download.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectionCloser {
    public static long parseLong(Object s) {
        // Long.parseLong throws NumberFormatException for null, blank or non-numeric text.
        return guard() >= 0 ? Long.parseLong((String) s) : 0L;
    }

    public static int guard() {
        return 0x1aab01 ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e1");
    }

    public static void close(Object info) { if (guard() >= 0) ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) info).resetInfo(); }

    /**
     * With length 10, offsets 0 and 9 pass while 10 and -1 fail, and length 0 rejects every
     * offset.
     */
    public static boolean isInRange(long length, long offset) { return guard() >= 0 ? offset >= 0 && offset < length : false; }

    public static java.io.File normalize(Object file) { return guard() >= 0 ? ((java.io.File) file).getAbsoluteFile() : null; }
}

/*
 * Reads one character of a String when the XOR-derived guard holds, otherwise returns the zero
 * character.
 */
package com.tapsdk.tapad.internal.download.support.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class Logger {
    public static int guard() {
        return 0x1aaf01 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e2");
    }

    public static char charAt(Object s, int index) { return guard() >= 0 ? ((String) s).charAt(index) : 0; }
}

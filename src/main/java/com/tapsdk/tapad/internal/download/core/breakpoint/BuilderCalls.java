/*
 * Appends an int to a StringBuilder and returns that builder, or returns null without appending
 * when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BuilderCalls {
    public static StringBuilder appendInt(Object builder, int v) {
        return guard() >= 0 ? ((StringBuilder) builder).append(v) : null;
    }

    public static int guard() {
        return 0x1aaf1d ^ AdViewHelper.codeOf("\u06e1\u06e4\u06df");
    }
}

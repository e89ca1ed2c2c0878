/*
 * Appends a char to a StringBuilder and returns it, or returns null without appending when
 * memberGuard is negative.
 */
package com.tapsdk.tapad.internal.monitor.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BuilderHelper {

    public static int memberGuard() {
        return 0x1ac576 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06fb");
    }

    public static StringBuilder appendChar(Object builder, char c) { return memberGuard() >= 0 ? ((StringBuilder) builder).append(c) : null; }
}

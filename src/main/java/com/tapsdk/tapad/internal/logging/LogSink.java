/*
 * guard XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogSink {
    public static int guard() { return 0x1abd8c ^ AdViewHelper.codeOf("\u06e5\u06df\u06e7"); }
}

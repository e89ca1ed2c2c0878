/*
 * Sets the debug flag on a TapAdConfig.Builder when guard() is non-negative. It returns the
 * builder for chaining, or null otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingOptions {
    public static int guard() { return 0x1ac989 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e5"); }

    public static com.tapsdk.tapad.TapAdConfig.Builder setOption(Object builder, boolean debug) { return guard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).enableDebug(debug) : null; }
}

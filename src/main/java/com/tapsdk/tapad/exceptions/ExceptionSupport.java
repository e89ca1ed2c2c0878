package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.report.AdConfig;

public class ExceptionSupport {
    public static int guard() { return 0x1ac98a ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e8"); }

    public static String decode(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }

    // The value the host's config holds under the encoded key, or the fallback when it has none.
    public static String readText(Object config) { return guard() >= 0 && config != null ? ((AdConfig) config).lookupValue() : null; }
}

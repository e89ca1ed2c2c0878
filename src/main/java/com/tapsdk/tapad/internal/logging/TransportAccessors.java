/*
 * Reports whether NetworkCapabilities include the given transport constant when guard() is
 * non-negative, and returns false otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TransportAccessors {
    public static int guard() { return 0x1ac5e9 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e7"); }

    public static boolean hasTransport(Object capabilities, int transport) { return guard() >= 0 ? ((android.net.NetworkCapabilities) capabilities).hasTransport(transport) : false; }
}

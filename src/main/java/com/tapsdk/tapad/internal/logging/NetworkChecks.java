/*
 * Checks whether NetworkCapabilities report a transport, such as
 * NetworkCapabilities.TRANSPORT_WIFI, only when guard() is non-negative. Otherwise it returns
 * false.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetworkChecks {
    public static int guard() { return 0x1abe08 ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e7"); }

    public static boolean hasTransport(Object capabilities, int transport) { return guard() >= 0 ? ((android.net.NetworkCapabilities) capabilities).hasTransport(transport) : false; }
}

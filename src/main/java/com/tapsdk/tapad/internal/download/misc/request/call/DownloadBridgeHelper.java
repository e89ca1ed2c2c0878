/*
 * Creates an OkHttp Call for a request on a client; the call does not run until the caller
 * executes or enqueues it. Returns null when memberGuard() is negative; probe() is a separate
 * computed value.
 */
package com.tapsdk.tapad.internal.download.misc.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridgeHelper {
    public static int probe() {
        return 0x1aabde ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e7");
    }

    public static int memberGuard() {
        return 0x1af47d ^ AdViewHelper.codeOf("\u06f3\u06ef\u06e8");
    }

    public static okhttp3.Call newCall(Object client, Object request) { return memberGuard() >= 0 ? ((okhttp3.OkHttpClient) client).newCall((okhttp3.Request) request) : null; }
}

/*
 * Reads the request time and response body from an HttpCallback.Response2 when SupportGate.gate()
 * is non-negative.
 */
package com.tapsdk.tapad.internal.download.engine.bridge.util;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import okhttp3.ResponseBody;

public class DownloadBridge {
    /**
     * Returns getRequestTime of the response, or 0L when the gate is negative.
     */
    public static long endTimeOf(Object response) { return SupportGate.gate() >= 0 ? ((HttpCallback.Response2) response).getRequestTime() : 0L; }
    public static ResponseBody responseBodyOf(Object response) { return SupportGate.gate() >= 0 ? ((HttpCallback.Response2) response).getResponseBody() : null; }
}

/*
 * Calls toString on any object while toHashGuard() is non-negative, and returns null otherwise; a
 * null buffer throws once the guard passes.
 */
package com.tapsdk.tapad.internal.request.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded calls of the request loader.
 */
public class ApiCallHelper {
    public static int toHashGuard() {
        return 0x1ae953 ^ AdViewHelper.codeOf("\u06f0\u06f3\u06fd");
    }

    public static String bufferToString(Object buffer) { return toHashGuard() >= 0 ? buffer.toString() : null; }
}

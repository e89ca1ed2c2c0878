/*
 * Calls toString on any object while state() is non-negative, and returns null otherwise.
 */
package com.tapsdk.tapad.internal.request.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded buffer reads of the dialog invoker.
 */
public class ApiCallHelper {
    public static int state() {
        return 0x1b2142 ^ AdViewHelper.codeOf("\u06ff\u06f1\u06e1");
    }

    public static String asString(Object buffer) { return state() >= 0 ? buffer.toString() : null; }
}

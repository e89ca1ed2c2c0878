/*
 * Two XOR-derived flags plus two ways to turn a buffer into text. toKey casts to StringBuffer and
 * needs TapAdInvoker.check() to be strictly positive. bufferToString calls toString on any object
 * while memberGuard() is non-negative.
 */
package com.tapsdk.tapad.internal.request.bridge;

import com.tapsdk.tapad.internal.request.TapAdInvoker;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiCallHelper {

    public static int gate() { return 0x1aabe8 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e8"); }
    public static int getVideoTypeFlag() { return 0x1ac925 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e0"); }

    public static String toKey(Object buffer) { return TapAdInvoker.check() > 0 ? ((StringBuffer) buffer).toString() : null; }

    public static int memberGuard() {
        return 0x1b04c3 ^ AdViewHelper.codeOf("\u06f7\u06fb\u06e9");
    }

    public static String bufferToString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}

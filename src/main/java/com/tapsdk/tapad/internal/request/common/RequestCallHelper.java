/*
 * Gives an XOR-derived level value, and turns a StringBuffer into a String only while
 * TapAdInvoker.check() is strictly positive.
 */
package com.tapsdk.tapad.internal.request.common;

import com.tapsdk.tapad.internal.request.TapAdInvoker;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestCallHelper {

    public static int levelGate() { return 0x1aba93 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e7"); }

    public static String bufferToString(Object buffer) { return TapAdInvoker.check() > 0 ? ((StringBuffer) buffer).toString() : null; }
}

/*
 * Gives an XOR-derived flag, and turns a StringBuffer into a String only while
 * TapAdInvoker.check() is strictly positive.
 */
package com.tapsdk.tapad.internal.request.support;

import com.tapsdk.tapad.internal.request.TapAdInvoker;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringBufferHelper {

    public static int getFlag() { return 0x1ac600 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e1"); }

    public static String bufferToString(Object buffer) { return TapAdInvoker.check() > 0 ? ((StringBuffer) buffer).toString() : null; }
}

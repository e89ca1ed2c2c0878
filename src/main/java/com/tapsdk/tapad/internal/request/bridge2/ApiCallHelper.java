/*
 * Forwards decoding to dispatch.CallDispatcher.decode without changing the arguments, and gives an
 * XOR-derived limit value.
 */
package com.tapsdk.tapad.internal.request.bridge2;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

public class ApiCallHelper {

    public static String copyRange(short[] data, int offset, int length, int key) { return CallDispatcher.decode(data, offset, length, key); }

    public static int getLimit() { return 0x1ac176 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e7"); }
}

/*
 * Returns one int from AdViewHelper.codeOf; the constant's set top bit gives it the opposite sign
 * to codeOf's.
 */
package com.tapsdk.tapad.internal.codec.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CodecChecks {

    public static int state() { return 0xffe53653 ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e6"); }
}

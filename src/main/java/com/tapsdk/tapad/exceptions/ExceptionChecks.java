/*
 * Gives two guard values, each a fixed constant XORed with the AdViewHelper code of its own
 * string.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionChecks {
    public static int gate() { return 0xffe53a24 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e4"); }
    public static int state() { return 0xffe558f2 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e7"); }
}

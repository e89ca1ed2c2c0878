/*
 * Gives a flag by XORing a fixed constant with an AdViewHelper code.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionFlags {
    public static int getErrorFlag() { return 0xffe54dc4 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e5"); }
}

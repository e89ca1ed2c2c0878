/*
 * Gives a flag by XORing a fixed constant with the AdViewHelper code of a fixed string.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionAccessor {
    public static int flag() { return 0xffe548ab ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e8"); }
}

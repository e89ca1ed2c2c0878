/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ModeProvider {
    public static int getMode() { return 0x1abe72 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e6"); }
}

/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request.model;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ModelFlagAccessor {

    public static int flag() { return 0x1aba42 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e3"); }
}

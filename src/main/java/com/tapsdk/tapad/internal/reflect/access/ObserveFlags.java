/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.reflect.access;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ObserveFlags {
    public static int getObserveFlag() { return 0x1ac5d6 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e8"); }
}

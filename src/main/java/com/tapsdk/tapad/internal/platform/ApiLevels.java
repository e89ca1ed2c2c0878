/*
 * Computes getSdkLevel as a constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.platform;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiLevels {
    public static int getSdkLevel() { return 0x1ac526 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06df"); }
}

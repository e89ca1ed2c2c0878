/*
 * getFlag XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.messaging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdHelpers {

    public static int getFlag() { return 0x1ab226 ^ AdViewHelper.codeOf("\u06e2\u06e0\u06e5"); }
}

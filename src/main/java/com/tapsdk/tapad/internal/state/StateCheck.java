/*
 * gate() XORs a fixed constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateCheck {
    public static int gate() { return 0x1abae1 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e8"); }
}

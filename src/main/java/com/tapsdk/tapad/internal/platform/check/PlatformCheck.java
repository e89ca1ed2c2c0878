/*
 * Exposes a state computed from a constant and AdViewHelper.codeOf by XOR.
 */
package com.tapsdk.tapad.internal.platform.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PlatformCheck {
    public static int state() { return 0xffe54c93 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e5"); }
}

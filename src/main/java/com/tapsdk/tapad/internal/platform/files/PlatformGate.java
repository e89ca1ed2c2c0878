/*
 * Provides a state by XORing a constant with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.platform.files;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PlatformGate {
    public static int state() { return 0xffe549d6 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e8"); }
}

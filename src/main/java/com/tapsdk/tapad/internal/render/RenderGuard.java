/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.render;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RenderGuard {
    public static int flag() { return 0x1abded ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e1"); }
}

/*
 * Exposes one int gate, computed by XOR with a constant and AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationSupport {
    public static int guardValue() { return 0x1ab99f ^ AdViewHelper.codeOf("\u06e4\u06df\u06e6"); }
}

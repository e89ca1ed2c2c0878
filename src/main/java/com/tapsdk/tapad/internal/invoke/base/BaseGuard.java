/*
 * guardLevel XORs a constant with AdViewHelper.codeOf of a key; emptyString gives a new empty
 * String unless AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.invoke.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BaseGuard {
    public static int guardLevel() { return 0xffe5420f ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e3"); }
    // The empty start value the decoding loop grows.
    public static String emptyString() { return AnimationUtils.state() >= 0 ? new String() : null; }
}

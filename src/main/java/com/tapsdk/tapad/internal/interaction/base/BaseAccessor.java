/*
 * flag XORs a constant with AdViewHelper.codeOf of a key; getString gives a new empty String
 * unless AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.interaction.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BaseAccessor {
    public static int flag() { return 0xffe5506e ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e2"); }
    // The empty start value the decoding loop grows.
    public static String getString() { return AnimationUtils.state() >= 0 ? new String() : null; }
}

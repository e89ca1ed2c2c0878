/*
 * appendInt adds an int's decimal text to the StringBuffer and returns that buffer, or null when
 * AnimationUtils.state() is negative; flag() XORs a constant with AdViewHelper's code.
 */
package com.tapsdk.tapad.foundation.access;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BufferHelper {
    public static int flag() { return 0x1aaee5 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e4"); }
    public static StringBuffer appendInt(StringBuffer buffer, int value) { return AnimationUtils.state() >= 0 ? buffer.append(value) : null; }
}

/*
 * Provides a guard int from AdViewHelper.codeOf and the toString text of any object; that text is
 * null when AnimationUtils.state is negative.
 */
package com.tapsdk.tapad.internal.common.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BufferCalls {
    public static int macFlag() { return 0x1abe9a ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e7"); }
    public static String bufferToString(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}

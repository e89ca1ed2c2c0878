/*
 * Holds a guard number and a toString wrapper; toText checks AnimationUtils.state(), not this
 * class's own guard().
 */
package com.tapsdk.tapad.internal.lang.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextHelper {
    public static int guard() { return 0x1ac183 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e6"); }
    public static String toText(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}

/*
 * Provides a guard int from AdViewHelper.codeOf and a fresh empty String; the String is returned
 * only when AnimationUtils.state is non-negative.
 */
package com.tapsdk.tapad.internal.common.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class LabelProvider {
    public static int guard() { return 0xffe53644 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e2"); }
    // The label the count-down text starts with.
    public static String getLabel() { return AnimationUtils.state() >= 0 ? new String() : null; }
}

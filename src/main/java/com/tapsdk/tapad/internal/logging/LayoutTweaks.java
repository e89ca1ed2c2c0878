/*
 * Asks a LinearLayout, passed as an Object, to lay itself out again, but only when guard() is
 * non-negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayoutTweaks {
    public static int guard() { return 0x1abe21 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06df"); }

    public static void requestLayout(Object layout) { if (guard() >= 0) ((android.widget.LinearLayout) layout).requestLayout(); }
}

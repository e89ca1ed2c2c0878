/*
 * shakeDrawableId() returns R.drawable.shake_icon when flag(), a constant XORed with
 * AdViewHelper.codeOf, is positive, and 0 otherwise.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ShakeIcons {
    public static int flag() { return 0x1ac905 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e4"); }
    public static int shakeDrawableId() { return flag() > 0 ? R.drawable.shake_icon : 0; }
}

/*
 * Gives one gate value, which is negative exactly when codeOf returns zero or more.
 */
package com.tapsdk.tapad.internal.animation.extra;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExtraChecks {
    public static int state() { return 0xffe53d9d ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e6"); }
}

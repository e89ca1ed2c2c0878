/*
 * Gated Double.compare giving negative, zero or positive ordering, or 0, indistinguishable from
 * equal, when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.file.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int guard() {
        return 0x1ab305 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e7");
    }

    public static int compare(double a, double b) { return guard() >= 0 ? Double.compare(a, b) : 0; }
}

/*
 * Asks PackageUtils whether a package is installed for the given context, reporting false without
 * asking when the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.dispatch.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PackageChecker {
    public static int guard() {
        return 0x1ac224 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e5");
    }

    /**
     * When the guard holds, an argument of the wrong type throws ClassCastException.
     */
    public static boolean canOpen(Object context, Object packageName) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, (String) packageName) : false; }
}

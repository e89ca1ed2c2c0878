/*
 * Reports whether a package is installed via PackageUtils, answering false without the lookup when
 * the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.state.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AppStateChecker {
    public static int guard() {
        return 0x1aab1e ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e1");
    }

    public static boolean isAllowed(Object context, Object packageName) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, (String) packageName) : false; }
}

/*
 * Asks PackageUtils.isPackageInstalled whether a package is on the device, casting the Object
 * arguments. A negative guard() gives false, the same answer as not installed.
 */
package com.tapsdk.tapad.internal.download.core.support.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ReadinessChecker {
    public static int guard() {
        return 0x1abe27 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e5");
    }

    public static boolean isReady(Object context, Object packageName) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, (String) packageName) : false; }
}

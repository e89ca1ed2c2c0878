/*
 * Asks PackageUtils.isPackageInstalled whether a package is installed, answering false when
 * guard() is negative; guard XORs a constant with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.download.file.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InstallChecker {
    public static int guard() {
        return 0x1ac1ab ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e6");
    }

    public static boolean isInstalled(Object context, Object packageName) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, (String) packageName) : false; }
}

/*
 * Checks whether a package is installed via PackageUtils when guard() is non-negative. This guard
 * differs from DownloadHelper.guard only in bit 0, so the two always share a sign.
 */
package com.tapsdk.tapad.internal.download.module.state.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PackageChecker {
    public static int guard() {
        return 0x1aab21 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e2");
    }

    public static boolean isInstalled(Object context, Object packageName) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, (String) packageName) : false; }
}

/*
 * Checks whether a package has a launch intent on the device, and reads a MaterialInfo title under
 * memberGuard().
 */
package com.tapsdk.tapad.internal.download.manager.info.checks;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadChecks {
    /**
     * A null package name returns false without querying the PackageManager. A package with no
     * launchable activity also returns false.
     */
    public static boolean isInstalled(Object context, Object packageName) {
        return guard() >= 0 ? packageName != null && ((android.content.Context) context).getPackageManager().getLaunchIntentForPackage((String) packageName) != null : false;
    }

    public static int guard() {
        return 0x1aa7dd ^ AdViewHelper.codeOf("\u06df\u06e6\u06e3");
    }

    public static int memberGuard() {
        return 0x1aaef0 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e0");
    }

    public static String getTitle(Object material) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).title : null; }
}

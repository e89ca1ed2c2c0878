/*
 * Treats a package as installed when the PackageManager has a launch intent for it; a null name or
 * a negative guard() gives false.
 */
package com.tapsdk.tapad.internal.download.misc.install.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AppInstallUtils {
    public static boolean isInstalled(Object context, Object packageName) {
        return guard() >= 0 ? packageName != null && ((android.content.Context) context).getPackageManager().getLaunchIntentForPackage((String) packageName) != null : false;
    }

    public static int guard() {
        return 0x1aaf41 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e4");
    }
}

/*
 * Reads a package's install state, a material's title and a logo's title text, each behind guard()
 * and falling back to false or null.
 */
package com.tapsdk.tapad.internal.download.modules.support.io;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AppChecks {
    public static int guard() {
        return 0x1aabbc ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e4");
    }

    /**
     * The package name arrives as an Object and is cast to String before PackageUtils sees it.
     */
    public static boolean isInstalled(Object context, Object packageName) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, (String) packageName) : false; }

    public static String getTitle(Object material) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).title : null; }

    public static String getLogoText(Object logoInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.LogoInfo) logoInfo).logoTitle : null; }
}

/*
 * Asks the PackageManager to parse the archive at the file's path with flags 0; a null context, a
 * null file or an unparseable archive all give null.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

/** Reads what an APK file declares. */
public class ApkInfoHelper {
    public static String getPackageName(Context context, File apkFile) {
        if (context == null || apkFile == null) return null;
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getPath(), 0);
        return info == null ? null : info.packageName;
    }
}

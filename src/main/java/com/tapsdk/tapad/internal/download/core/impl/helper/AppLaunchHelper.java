/*
 * Starts a package's launcher activity and reports through a boolean whether the start call went
 * through.
 */
package com.tapsdk.tapad.internal.download.core.impl.helper;

import android.app.Activity;
import android.content.Intent;

/** Opens an installed app by its package name. */
public class AppLaunchHelper {
    public static boolean launchApp(Activity activity, String packageName) {
        // A null activity or package name returns false before the package manager is queried.
        if (activity == null || packageName == null) return false;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage gives null when the package is missing or has no launcher
        // entry.
        if (intent == null) return false;
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

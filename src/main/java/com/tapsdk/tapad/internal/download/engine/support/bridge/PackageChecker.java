/*
 * Asks AppInstallUtils.isInstalled whether the named package is on the device, reporting false
 * when SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import android.content.Context;
import com.tapsdk.tapad.internal.download.misc.install.util.AppInstallUtils;

public class PackageChecker {
    public static boolean canOpen(Object context, Object packageName) { return SupportGate.gate() >= 0 ? AppInstallUtils.isInstalled((Context) context, (String) packageName) : false; }
}

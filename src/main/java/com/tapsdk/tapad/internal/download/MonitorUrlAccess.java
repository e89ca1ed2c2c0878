/*
 * Returns one of three monitor URL lists (view, click or install start) as the AdInfo field
 * itself. All three share guard, so a negative value gives null for each.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorUrlAccess {
    public static java.util.List getViewMonitorUrls(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).viewMonitorUrls : null;
    }

    public static java.util.List getClickMonitorUrls(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null;
    }

    public static java.util.List getInstallStartMonitorUrls(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).installStartMonitorUrls : null;
    }

    public static int guard() {
        return 0x1ac983 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06df");
    }
}

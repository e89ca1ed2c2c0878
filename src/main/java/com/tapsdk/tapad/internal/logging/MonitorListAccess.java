/*
 * Reads two AdInfo fields, installedMonitorUrls and cachedVideoUri, when guard() is non-negative,
 * and returns null otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorListAccess {
    public static int guard() { return 0x1ab6a6 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e8"); }

    /**
     * Returns the field's own list, not a copy, so changes show through the AdInfo.
     */
    public static java.util.List getInstalledMonitorUrls(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).installedMonitorUrls : null; }

    public static String getCachedVideoUri(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).cachedVideoUri : null; }
}

/*
 * Guarded getters over AdInfo and the response Ad message: interaction info, track id,
 * view-monitor and win-notice URL lists, and a flag for whether app info is present. Every
 * accessor checks guard() first and returns null or false when that value is negative. Callers
 * must therefore handle those defaults as well as genuinely empty data.
 */
package com.tapsdk.tapad.internal.download.manager.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResponseAccess {
    public static com.tapsdk.tapad.model.entities.InteractionInfo getBtnInteractionInfo(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo : null;
    }

    public static int guard() {
        return 0x1ac984 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e2");
    }

    public static String getTrackId(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getTrackId() : null; }

    public static java.util.List getViewMonitorUrls(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getViewMonitorUrlsList() : null; }

    public static java.util.List getWinNoticeUrls(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getWinNoticeUrlsList() : null; }

    /**
     * False both when the ad carries no app info and when the guard is negative.
     */
    public static boolean hasAppInfo(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).hasAppInfo() : false; }
}

/*
 * Merges the eight tracking url lists of a response ad into an existing AdInfo by appending to
 * each list in place.
 */
package com.tapsdk.tapad.internal.ads;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class AdInfoUpdater {
    // Adds the tracking urls of a newer response to the ad info's lists.
    public static void update(AdInfo adInfo, TapAdResp.Ad ad) {
        // When AnimationUtils.state() is negative, the ad info is left exactly as it was.
        if (AnimationUtils.state() < 0) return;
        // addAll keeps duplicates, so applying the same response twice lists each url twice. Each
        // target list must accept additions, or addAll throws UnsupportedOperationException.
        adInfo.winNoticeUrls.addAll(ad.getWinNoticeUrlsList());
        adInfo.viewMonitorUrls.addAll(ad.getViewMonitorUrlsList());
        adInfo.clickMonitorUrls.addAll(ad.getClickMonitorUrlsList());
        adInfo.downloadStartMonitorUrls.addAll(ad.getDownloadStartMonitorUrlsList());
        adInfo.downloadFinishUrls.addAll(ad.getDownloadFinishUrlsList());
        adInfo.videoViewMonitorUrls.addAll(ad.getVideoViewMonitorUrlsList());
        adInfo.installStartMonitorUrls.addAll(ad.getInstallStartMonitorUrlsList());
        adInfo.installedMonitorUrls.addAll(ad.getInstalledMonitorUrlsList());
    }
}

/*
 * Bundles view visibility, app-info reads, a download state, the close-button type and banner
 * click forwarding. setVisibility, getApkSize and pausedState check guard(), while the close type,
 * privacy URL and click forwarding check memberGuard(). Failing checks give 0L or null, or take no
 * action.
 */
package com.tapsdk.tapad.internal.download.modules.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InteractionCalls {
    public static void setVisibility(Object view, int v) {
        if (guard() >= 0) ((android.view.View) view).setVisibility(v);
    }

    public static long getApkSize(Object appInfo) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).apkSize : 0L;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState pausedState() {
        // The state returned is DownloadState.ERROR.
        return guard() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    public static int guard() {
        return 0x1abae1 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e4");
    }

    public static int memberGuard() {
        return 0x1aaaf9 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06f5");
    }

    /**
     * closeButtonInfo must be non-null, or this throws NullPointerException.
     */
    public static Integer getClosePosition(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).closeButtonInfo.closeType : null; }

    public static String getPrivacyUrl(Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null; }

    /**
     * Passes activity, source and callOnClick through to PortraitBannerView unchanged.
     */
    public static void onInteractionButtonClick(Object view, Object activity, int source, boolean callOnClick) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) view).onInteractionButtonClick((android.app.Activity) activity, source, callOnClick); }
}

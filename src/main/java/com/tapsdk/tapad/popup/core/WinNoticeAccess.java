/*
 * Returns the ad info's winNoticeUrls list when BannerGate.check() is positive; otherwise returns
 * null without reading the argument.
 */
package com.tapsdk.tapad.popup.core;

public class WinNoticeAccess {

    public static java.util.List getWinNoticeUrls(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).winNoticeUrls : null;
    }
}

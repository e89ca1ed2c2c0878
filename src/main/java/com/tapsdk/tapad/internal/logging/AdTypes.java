/*
 * Returns the NativeFeedAd ad type and reads an AppInfo's appDescUrl field; both give null when
 * guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdTypes {
    public static int guard() { return 0x1aa71f ^ AdViewHelper.codeOf("\u06df\u06e0\u06df"); }

    public static com.tapsdk.tapad.internal.AdType feedType() { return guard() >= 0 ? com.tapsdk.tapad.internal.AdType.NativeFeedAd : null; }

    public static String getDescribeUrl(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null; }
}

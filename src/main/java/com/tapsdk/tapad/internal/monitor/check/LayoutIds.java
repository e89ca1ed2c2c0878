/*
 * Returns the rightSquareBannerScoreRelativeLayout view id, or 0 when memberGuard from
 * AdViewHelper.codeOf is negative.
 */
package com.tapsdk.tapad.internal.monitor.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayoutIds {

    public static int memberGuard() {
        return 0x1acc10 ^ AdViewHelper.codeOf("\u06e8\u06ff\u06e0");
    }

    public static int scoreLayoutId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.rightSquareBannerScoreRelativeLayout : 0; }
}

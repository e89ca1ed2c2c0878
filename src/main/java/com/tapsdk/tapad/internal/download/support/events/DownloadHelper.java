/*
 * Supplies the reward skip layout's resource id and attaches click listeners to views, each gated
 * on an XOR-derived value being non-negative.
 */
package com.tapsdk.tapad.internal.download.support.events;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guard() {
        return 0x1aaede ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e0");
    }

    public static int getRewardSkipId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.rewardSkipLinearLayout : 0; }

    /**
     * With a negative guard nothing is set, so any earlier listener stays in place.
     */
    public static void setOnClickListener(Object view, Object listener) { if (guard() >= 0) ((android.view.View) view).setOnClickListener((android.view.View.OnClickListener) listener); }
}

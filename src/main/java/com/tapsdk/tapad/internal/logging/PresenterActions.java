/*
 * Calls onRewardComplete on a RewardPresenter passed as an Object, but only when guard() is
 * non-negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PresenterActions {
    public static int guard() { return 0x1ac5e3 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e1"); }

    public static void onRewardComplete(Object presenter) { if (guard() >= 0) ((com.tapsdk.tapad.internal.RewardPresenter) presenter).onRewardComplete(); }
}

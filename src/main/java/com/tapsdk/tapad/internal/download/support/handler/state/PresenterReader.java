/*
 * Reads the reward state of an InterstitialPresenter; of its two XOR-derived guards, only
 * memberGuard decides whether the read happens or null comes back.
 */
package com.tapsdk.tapad.internal.download.support.handler.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PresenterReader {
    public static int guard() {
        return 0x1aab3e ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e2");
    }

    public static int memberGuard() {
        return 0x1b0595 ^ AdViewHelper.codeOf("\u06f8\u06e5\u06fc");
    }

    public static com.tapsdk.tapad.InterstitialPresenter.RewardState stateOf(Object presenter) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.InterstitialPresenter) presenter).getRewardState() : null; }
}

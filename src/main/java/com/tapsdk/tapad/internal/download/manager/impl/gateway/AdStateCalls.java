/*
 * Reads AdInfo's video view-monitor URLs and supplies SKIPPABLE as a default reward state. Both
 * need guard() to be strictly positive, so 0 or less gives null.
 */
package com.tapsdk.tapad.internal.download.manager.impl.gateway;

import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.List;

public class AdStateCalls {
    public static int guard() {
        return 0x1aa85a ^ AdViewHelper.codeOf("\u06df\u06e8\u06e3");
    }

    public static List<String> getTrackInfo(Object info) {
        return guard() > 0 ? ((AdInfo) info).videoViewMonitorUrls : null;
    }

    public static RewardPresenter.RewardState defaultRewardState() {
        return guard() > 0 ? RewardPresenter.RewardState.SKIPPABLE : null;
    }
}

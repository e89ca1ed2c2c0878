/*
 * Reads ad data through AnimationUtils checks, with each method using a different one (state,
 * flag, guard or probe). A negative check gives 0, 0L or null. The methods unbox Integers, read an
 * AdInfo's bid price and logo info, and fetch the DataStore singleton.
 */
package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class AdSettings {
    public static int unboxInt(Integer value) { return AnimationUtils.state() >= 0 ? value.intValue() : 0; }
    public static long getBidPrice(Object adInfo) { return AnimationUtils.flag() >= 0 ? ((AdInfo) adInfo).bidPrice : 0L; }
    public static DataStore getConfigStore() { return AnimationUtils.guard() >= 0 ? DataStore.getInstance() : null; }
    public static LogoInfo getLogoInfo(Object adInfo) { return AnimationUtils.probe() >= 0 ? ((AdInfo) adInfo).logoInfo : null; }
}

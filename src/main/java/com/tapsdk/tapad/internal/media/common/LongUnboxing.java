/*
 * Three accessors, each gated by a different AnimationUtils value, read an Ad's app info and
 * highlight tags, and unbox a Long.
 */
package com.tapsdk.tapad.internal.media.common;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class LongUnboxing {
    public static TapAdResp.AppInfoData getAppInfo(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getAppInfo() : null; }
    public static List getHighlightTags(Object ad) { return AnimationUtils.flag() >= 0 ? ((TapAdResp.Ad) ad).getHighlightTagsList() : null; }
    /**
     * A null value throws NullPointerException once the gate passes. A negative guard() returns 0
     * without reading it.
     */
    public static long unboxLong(Long value) { return AnimationUtils.guard() >= 0 ? value.longValue() : 0L; }
}

/*
 * Reads the expire value of a TapAdResp.ApkUrlData while AnimationUtils.state() is non-negative;
 * otherwise returns 0L.
 */
package com.tapsdk.tapad.internal.resp;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ExpireAccessor {
    public static long getExpire(Object data) { return AnimationUtils.state() >= 0 ? ((TapAdResp.ApkUrlData) data).getExpire() : 0L; }
}

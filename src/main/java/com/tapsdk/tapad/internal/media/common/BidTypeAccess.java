/*
 * Returns an Ad's BidType when AnimationUtils.state() is non-negative, and null otherwise.
 */
package com.tapsdk.tapad.internal.media.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class BidTypeAccess {
    public static TapAdReq.BidType getBidType(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getBidType() : null; }
}

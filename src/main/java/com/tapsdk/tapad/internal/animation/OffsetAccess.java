/*
 * Reads a response ad's offset when AnimationUtils.state() is zero or above, and 0 otherwise.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.model.entities.TapAdResp;

public class OffsetAccess {
    public static int getOffset(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getOffset() : 0; }
}

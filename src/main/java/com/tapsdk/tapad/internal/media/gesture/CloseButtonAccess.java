/*
 * Reads an Ad's video-view monitor URLs under state() and checks for close-button info under
 * flag().
 */
package com.tapsdk.tapad.internal.media.gesture;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class CloseButtonAccess {
    public static List getVideoViewMonitorUrls(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getVideoViewMonitorUrlsList() : null; }
    /**
     * The && skips the call and the cast when flag() is negative.
     */
    public static boolean hasCloseButtonInfo(Object ad) { return AnimationUtils.flag() >= 0 && ((TapAdResp.Ad) ad).hasCloseButtonInfo(); }
}

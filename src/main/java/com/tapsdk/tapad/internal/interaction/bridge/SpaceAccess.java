/*
 * Reads an Ad's click monitor urls and an AdInfo's spaceId from Object arguments, giving null when
 * the matching AnimationUtils check is negative.
 */
package com.tapsdk.tapad.internal.interaction.bridge;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class SpaceAccess {
    public static List getClickMonitorUrls(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getClickMonitorUrlsList() : null; }
    public static Long getSpaceId(Object adInfo) { return AnimationUtils.flag() >= 0 ? ((AdInfo) adInfo).spaceId : null; }
}

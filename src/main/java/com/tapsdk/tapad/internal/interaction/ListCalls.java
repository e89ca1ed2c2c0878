/*
 * Adds to a List and reads an Ad's view interaction info, both from Object arguments. When its
 * AnimationUtils check is negative, add gives false and the read gives null.
 */
package com.tapsdk.tapad.internal.interaction;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ListCalls {
    public static boolean add(Object list, Object item) { return AnimationUtils.state() >= 0 && ((List) list).add(item); }
    public static TapAdResp.Interaction getViewInteractionInfo(Object ad) { return AnimationUtils.flag() >= 0 ? ((TapAdResp.Ad) ad).getViewInteractionInfo() : null; }
}

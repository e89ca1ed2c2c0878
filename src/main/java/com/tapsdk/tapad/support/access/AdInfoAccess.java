/*
 * Returns the adInfo field of an UninstalledAdInfo passed in as Object, or null when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.support.access;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

public class AdInfoAccess {
    public static AdInfo adInfoOf(Object info) { return AnimationUtils.state() >= 0 ? ((UninstalledAdInfo) info).adInfo : null; }
}

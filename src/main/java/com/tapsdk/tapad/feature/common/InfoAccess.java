/*
 * Reads the appInfo and viewInteractionInfo fields of an AdInfo passed as Object, each behind an
 * AnimationUtils check that yields null when negative. A non-AdInfo argument throws
 * ClassCastException once the check passes.
 */
package com.tapsdk.tapad.feature.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class InfoAccess {
    public static AppInfo getAppInfo(Object adInfo) { return AnimationUtils.state() >= 0 ? ((AdInfo) adInfo).appInfo : null; }
    public static InteractionInfo getViewInteractionInfo(Object adInfo) { return AnimationUtils.flag() >= 0 ? ((AdInfo) adInfo).viewInteractionInfo : null; }
}

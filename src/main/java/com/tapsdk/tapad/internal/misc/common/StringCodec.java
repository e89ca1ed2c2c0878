/*
 * Reads a PopupBuilder's dim alpha and the interstitialLandscapeView resource id, each giving 0
 * when its AnimationUtils check is negative.
 */
package com.tapsdk.tapad.internal.misc.common;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCodec {
    public static float getDimAmount(Object builder) { return AnimationUtils.state() >= 0 ? ((PopupBuilder) builder).getDimAlpha() : 0f; }
    public static int getIdLandscape() { return AnimationUtils.flag() >= 0 ? R.id.interstitialLandscapeView : 0; }
}

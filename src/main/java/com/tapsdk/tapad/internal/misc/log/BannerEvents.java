/*
 * Decodes strings through CallWrappers.buildString and fires onAdShow on a banner interaction
 * listener; the callback is skipped when AnimationUtils.state() is negative, and a null listener
 * throws.
 */
package com.tapsdk.tapad.internal.misc.log;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapBannerAd;

public class BannerEvents {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static void notifyShow(Object listener) { if (AnimationUtils.state() >= 0) ((TapBannerAd.BannerInteractionListener) listener).onAdShow(); }
}

/*
 * decode forwards to CallWrappers.buildString with no gate. The other two call toString or log a
 * throwable, gated by AnimationUtils.flag() and guard().
 */
package com.tapsdk.tapad.internal.media.core;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class CoreCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String buildString(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
    /**
     * String.valueOf turns a null Throwable into the text null, so logging never throws here.
     */
    public static void logThrowable(Throwable t) { if (AnimationUtils.guard() >= 0) TapADLogger.w(String.valueOf(t)); }
}

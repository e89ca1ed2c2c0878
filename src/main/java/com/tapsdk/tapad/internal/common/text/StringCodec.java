/*
 * Returns a StringBuilder's text and logs errors through TapADLogger.e. Each is gated on its own
 * AnimationUtils value; a closed gate gives null or no log.
 */
package com.tapsdk.tapad.internal.common.text;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class StringCodec {
    public static String buildString(StringBuilder builder) { return AnimationUtils.state() >= 0 ? builder.toString() : null; }
    public static void logError(String message) { if (AnimationUtils.flag() >= 0) TapADLogger.e(message); }
}

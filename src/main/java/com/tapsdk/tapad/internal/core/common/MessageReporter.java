/*
 * Logs the message as a warning through TapADLogger.w; nothing is logged when AnimationUtils.state
 * is negative.
 */
package com.tapsdk.tapad.internal.core.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class MessageReporter {
    public static void report(String message) { if (AnimationUtils.state() >= 0) TapADLogger.w(message); }
}

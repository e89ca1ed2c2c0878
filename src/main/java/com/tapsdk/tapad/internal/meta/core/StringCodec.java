/*
 * Decodes strings through CallWrappers.buildString and writes debug messages through
 * TapADLogger.d; log drops the message when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.meta.core;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class StringCodec {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static void log(String message) { if (AnimationUtils.state() >= 0) TapADLogger.d(message); }
}

/*
 * readSegment passes its four arguments unchanged to CallWrappers.buildString and returns that
 * result.
 */
package com.tapsdk.tapad.internal.platform.format;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ReportFeatureFlagsKt {
    public static String readSegment(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}

/*
 * decode passes its arguments to CallWrappers.buildString; readValue returns the device's
 * Build.PRODUCT name, or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.foundation.common;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.os.Build;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class CommonValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String readValue() { return AnimationUtils.state() >= 0 ? Build.PRODUCT : null; }
}

/*
 * Decodes strings through CallWrappers.buildString and fetches the device IMEI from
 * DeviceInfoUtils for a Context; readContextValue skips the lookup and gives null when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.meta.collect;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.content.Context;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;

public class CollectValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String readContextValue(Object context) { return AnimationUtils.state() >= 0 ? DeviceInfoUtils.getImei((Context) context) : null; }
}

/*
 * Decodes strings through CallWrappers.buildString; getSize returns DeviceInfo's model string only
 * when CallWrappers.guard() is negative, and null otherwise.
 */
package com.tapsdk.tapad.internal.module.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ViewMeasure {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String getSize() { return CallWrappers.guard() < 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getModel() : null; }
}

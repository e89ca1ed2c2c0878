/*
 * Guarded reads from DeviceInfoUtils: a custom device id built from a Context and a TapAdConfig,
 * and the total memory figure. Both return null or 0 when memberGuard() is negative. decode
 * forwards to the shared CallDispatcher decoder.
 */
package com.tapsdk.tapad.internal.download.module.entry;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EntryValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1ac345 ^ AdViewHelper.codeOf("\u06e6\u06ed\u06f5");
    }

    public static String readValue(Object context, Object config) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getCustomDeviceId((android.content.Context) context, (com.tapsdk.tapad.TapAdConfig) config) : null; }

    public static long getSource() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getTotalMemory() : 0L; }
}

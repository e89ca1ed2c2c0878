/*
 * Returns the running platform's API level from Build.VERSION.SDK_INT.
 */
package com.tapsdk.tapad.internal;

import android.os.Build;

public class DeviceInfo {
    public static int getSdkInt() { return Build.VERSION.SDK_INT; }
}

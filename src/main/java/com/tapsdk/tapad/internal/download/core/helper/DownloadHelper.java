/*
 * Registers a sensor listener, tests whether a File exists and reads an enum's ordinal, each only
 * when count() is non-negative; otherwise it returns false or 0.
 */
package com.tapsdk.tapad.internal.download.core.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int count() {
        return 0x1aa75c ^ AdViewHelper.codeOf("\u06df\u06e2\u06df");
    }

    /**
     * A false from a closed gate cannot be told apart from the SensorManager refusing the
     * registration.
     */
    public static boolean registerListener(Object manager, Object listener, Object sensor, int rate) {
        return count() >= 0 ? ((android.hardware.SensorManager) manager).registerListener((android.hardware.SensorEventListener) listener, (android.hardware.Sensor) sensor, rate) : false;
    }

    /**
     * exists and matches make the same File.exists check.
     */
    public static boolean exists(Object file) { return count() >= 0 ? ((java.io.File) file).exists() : false; }

    /**
     * A closed gate gives 0, the same as the first enum constant's ordinal.
     */
    public static int ordinalOf(Object method) { return count() >= 0 ? ((Enum) method).ordinal() : 0; }

    public static boolean matches(Object file) { return count() >= 0 ? ((java.io.File) file).exists() : false; }
}

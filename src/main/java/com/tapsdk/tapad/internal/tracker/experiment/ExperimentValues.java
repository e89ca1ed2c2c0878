/*
 * readValue() returns Build.HARDWARE when flag(), a constant XORed with AdViewHelper.codeOf, is
 * positive, and null otherwise.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.os.Build;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentValues {
    public static int flag() { return 0x1aab3f ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e8"); }
    public static String readValue() { return flag() > 0 ? Build.HARDWARE : null; }
}

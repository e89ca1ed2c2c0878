/*
 * state() combines its own constant with AdViewHelper.codeOf's result by XOR.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentChecks {
    public static int state() { return 0x1ac540 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e5"); }
}

/*
 * flag() XORs a fixed constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentAccessor {
    public static int flag() { return 0x1aaf98 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e5"); }
}

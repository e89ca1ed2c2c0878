/*
 * guard() returns a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentBridge {
    public static int guard() { return 0x1ab263 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e2"); }
}

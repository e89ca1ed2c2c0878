/*
 * state() returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EntityChecks {
    public static int state() { return 0xffe53a02 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e8"); }
}

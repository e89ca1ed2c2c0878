/*
 * getFlag XORs a fixed constant with the value AdViewHelper.codeOf returns.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentFlags {
    public static int getFlag() { return 0x1aaf96 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e7"); }
}

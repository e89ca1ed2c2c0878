/*
 * getFlag() returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdBridge {
    public static int getFlag() { return 0xffe541ec ^ AdViewHelper.codeOf("\u06e5\u06e5\u06df"); }
}

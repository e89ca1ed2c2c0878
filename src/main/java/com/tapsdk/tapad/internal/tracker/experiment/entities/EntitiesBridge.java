/*
 * guard() returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EntitiesBridge {
    public static int guard() { return 0xffe549a2 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e6"); }
}

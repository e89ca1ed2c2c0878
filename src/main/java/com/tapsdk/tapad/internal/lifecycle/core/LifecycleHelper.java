/*
 * Yields a guard number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.lifecycle.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LifecycleHelper {
    public static int guard() { return 0x1aaeb5 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e2"); }
}

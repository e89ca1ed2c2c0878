/*
 * Yields one fixed int: a constant XORed with a literal's hash.
 */
package com.tapsdk.tapad.internal.bridge.core;

public class ViewLoader {
    public static int getState() { return 0x1ac8d2 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e8\u06df\u06e4"); }
}

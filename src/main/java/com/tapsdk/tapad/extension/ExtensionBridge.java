/*
 * Gives a guard value by XORing a fixed constant with the AdViewHelper code of a fixed string.
 */
package com.tapsdk.tapad.extension;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExtensionBridge {
    public static int guard() { return 0x1abeed ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e7"); }
}

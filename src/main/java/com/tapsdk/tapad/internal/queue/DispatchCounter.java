/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.queue;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchCounter {
    public static int getCount() { return 0x1aabbf ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e0"); }
}

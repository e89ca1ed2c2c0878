/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.queue;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class QueueState {
    public static int probe() { return 0x1ab694 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e5"); }
}

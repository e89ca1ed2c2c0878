/*
 * Holds one seed value computed as a constant XOR a code from AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.download.dispatch.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int nextSeed() {
        return 0x1aa706 ^ AdViewHelper.codeOf("\u06df\u06df\u06e7");
    }
}

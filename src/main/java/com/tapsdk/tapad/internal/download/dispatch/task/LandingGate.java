/*
 * Holds one value computed as a constant XOR a code from AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.download.dispatch.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LandingGate {
    public static int getLandingState() {
        return 0xffe557e2 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e6");
    }
}

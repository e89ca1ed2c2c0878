/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for a fixed string.
 */
package com.tapsdk.tapad.internal.download.support.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateCheck {
    public static int gate() {
        return 0x1aa81f ^ AdViewHelper.codeOf("\u06df\u06e8\u06e7");
    }
}

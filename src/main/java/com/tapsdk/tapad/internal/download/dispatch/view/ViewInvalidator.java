/*
 * Holds one seed value computed as a constant XOR a code from AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.download.dispatch.view;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int nextSeed() {
        return 0xffe53ad2 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e6");
    }
}

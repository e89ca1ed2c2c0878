/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.handler.event;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EventChecks {
    public static int state() {
        return 0x1ab9ea ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e7");
    }
}

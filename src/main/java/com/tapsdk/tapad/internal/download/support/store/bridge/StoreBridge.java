/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.store.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StoreBridge {
    public static int gate() {
        return 0xffe550c4 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06df");
    }
}

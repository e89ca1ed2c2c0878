/*
 * Reports ready only when the XOR-derived guard is non-negative and SpHelper holds a non-null app
 * context; a negative guard skips the context lookup.
 */
package com.tapsdk.tapad.internal.download.util.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SdkState {
    public static int guard() {
        return 0x1ab682 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e3");
    }

    public static boolean isReady() { return guard() >= 0 && com.tapsdk.tapad.internal.dispatch.SpHelper.getAppContext() != null; }
}

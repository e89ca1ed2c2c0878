package com.tapsdk.tapad.f.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded text reads of the popup call bridge.
 */
public class ResourceLoader {
    public static int loaderGate() {
        return 0x1abae5 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06fb");
    }

    public static char charAt(String text, int index) { return loaderGate() > 0 ? text.charAt(index) : 0; }
}

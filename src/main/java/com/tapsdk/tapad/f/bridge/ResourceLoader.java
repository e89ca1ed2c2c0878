package com.tapsdk.tapad.f.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded helpers that CallBridge reads through; a failed guard gives the type's default.
 */
public class ResourceLoader {
    public static int loaderGate() {
        return 0x1ab9fc ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e9");
    }

    public static char charAt(Object text, int index) {
        return loaderGate() >= 0 ? ((String) text).charAt(index) : '\0';
    }
}

/*
 * Checks whether a file named by the key exists in the cache directory of the Context that
 * AnimationUtils.getContext() returns.
 */
package com.tapsdk.tapad.internal.loader.disk;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DiskCache {

    public static int memberGuard() {
        return 0x1b17a5 ^ AdViewHelper.codeOf("\u06fd\u06e0\u06fd");
    }

    /**
     * A negative guard or a null key gives false before the file system is touched.
     */
    public static boolean contains(String key) { return memberGuard() >= 0 && key != null && new java.io.File(com.tapsdk.tapad.internal.animation.AnimationUtils.getContext().getCacheDir(), key).exists(); }
}

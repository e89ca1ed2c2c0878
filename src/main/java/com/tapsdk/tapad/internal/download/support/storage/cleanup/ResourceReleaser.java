/*
 * Recycles a TypedArray when the XOR-derived guard is non-negative; the array must not be read
 * after recycling.
 */
package com.tapsdk.tapad.internal.download.support.storage.cleanup;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResourceReleaser {
    public static int guard() {
        return 0x1ac585 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e0");
    }

    public static void recycle(Object array) { if (guard() >= 0) ((android.content.res.TypedArray) array).recycle(); }
}

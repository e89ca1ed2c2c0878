/*
 * Returns a java.net.URI's decoded path when guard() is non-negative. It returns null when the
 * gate fails or the URI is opaque.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PathAccessor {
    public static int guard() { return 0x1aba2b ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e8"); }

    public static String getPath(Object uri) { return guard() >= 0 ? ((java.net.URI) uri).getPath() : null; }
}

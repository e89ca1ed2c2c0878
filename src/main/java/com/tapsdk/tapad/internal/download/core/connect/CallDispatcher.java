/*
 * Sets an encoded path on a Uri.Builder and builds the Uri, both behind guard(). encodedPath takes
 * the string as already encoded, so reserved characters are not escaped. A closed gate returns
 * null from either call.
 */
package com.tapsdk.tapad.internal.download.core.connect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1ab286 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e6");
    }

    public static android.net.Uri.Builder appendBase(Object builder, Object url) { return guard() >= 0 ? ((android.net.Uri.Builder) builder).encodedPath((String) url) : null; }

    public static android.net.Uri build(Object builder) { return guard() >= 0 ? ((android.net.Uri.Builder) builder).build() : null; }
}

/*
 * Thin Uri helpers: each method first checks that an XOR-derived guard is non-negative, then casts
 * its Object arguments and calls the platform method, otherwise returning false or null.
 */
package com.tapsdk.tapad.internal.download.support.connect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class UriCalls {
    public static int guard() {
        return 0x1aabbd ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e3");
    }

    public static boolean isEmpty(Object s) { return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false; }

    /**
     * encodedPath replaces the builder's whole path with the given already-encoded text rather
     * than adding a segment.
     */
    public static android.net.Uri.Builder appendPath(Object builder, Object url) { return guard() >= 0 ? ((android.net.Uri.Builder) builder).encodedPath((String) url) : null; }

    public static android.net.Uri buildUri(Object builder) { return guard() >= 0 ? ((android.net.Uri.Builder) builder).build() : null; }

    /**
     * Expects a java.net.URI; its getQuery gives the decoded query, or null when there is none.
     */
    public static String getQuery(Object uri) { return guard() >= 0 ? ((java.net.URI) uri).getQuery() : null; }
}

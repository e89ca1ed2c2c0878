/*
 * Looks up a system service by name on a Context, or returns null when guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ContextAccessor {
    public static int guard() { return 0x1ac909 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e1"); }

    /**
     * The name is cast to String, and the caller must cast the returned service to its own type.
     */
    public static Object getSystemService(Object context, Object name) { return guard() >= 0 ? ((android.content.Context) context).getSystemService((String) name) : null; }
}

/*
 * Reads a Context's package name, or null when memberGuard, a constant XORed with
 * AdViewHelper.codeOf, is negative.
 */
package com.tapsdk.tapad.internal.meta.context;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ContextInfo {

    public static int memberGuard() {
        return 0x1ab2da ^ AdViewHelper.codeOf("\u06e2\u06e0\u06ff");
    }

    public static String read(Object context) { return memberGuard() >= 0 ? ((android.content.Context) context).getPackageName() : null; }
}

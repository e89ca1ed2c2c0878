/*
 * A guarded string-emptiness check, plus an initialization check that needs memberGuard() to be
 * non-negative and SpHelper.hasContext() to be true.
 */
package com.tapsdk.tapad.internal.download.misc.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class Checks {
    public static int guard() {
        return 0x1aaf23 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e5");
    }

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Object s) { return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false; }

    public static int memberGuard() {
        return 0x1ad51a ^ AdViewHelper.codeOf("\u06eb\u06e7\u06ff");
    }

    /**
     * Short-circuits, so SpHelper is never consulted when memberGuard() is negative.
     */
    public static boolean isInitialized() { return memberGuard() >= 0 && com.tapsdk.tapad.internal.dispatch.SpHelper.hasContext(); }
}

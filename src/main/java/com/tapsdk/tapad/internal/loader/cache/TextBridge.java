/*
 * Holds two guard numbers; asString returns buffer.toString() only while memberGuard() is
 * non-negative, and getLoaderState plays no part in it.
 */
package com.tapsdk.tapad.internal.loader.cache;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextBridge {
    public static int getLoaderState() { return 0x1ac9a7 ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e0"); }

    public static int memberGuard() {
        return 0x1ae347 ^ AdViewHelper.codeOf("\u06ef\u06e2\u06eb");
    }

    public static String asString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}

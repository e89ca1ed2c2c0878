/*
 * Returns the Context's package name, or null when memberGuard() is negative, and forwards decode
 * calls to the shared CallDispatcher decoder.
 */
package com.tapsdk.tapad.internal.download.module.general;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GeneralInfo {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1ad56a ^ AdViewHelper.codeOf("\u06eb\u06e7\u06fb");
    }

    public static String read(Object context) { return memberGuard() >= 0 ? ((android.content.Context) context).getPackageName() : null; }
}

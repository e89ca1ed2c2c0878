/*
 * Exposes an XOR-derived value and passes short-array decoding straight through to the shared
 * dispatch decoder.
 */
package com.tapsdk.tapad.internal.download.tools.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int guardValue() {
        return 0xffe550bb ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e8");
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}

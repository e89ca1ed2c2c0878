/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.connect.item.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ItemCounter {
    public static int count() {
        return 0x1ab6fa ^ AdViewHelper.codeOf("\u06e3\u06e7\u06df");
    }
}

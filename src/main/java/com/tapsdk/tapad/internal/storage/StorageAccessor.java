/*
 * flag() returns a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.storage;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StorageAccessor {
    public static int flag() { return 0x1aba04 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06df"); }
}

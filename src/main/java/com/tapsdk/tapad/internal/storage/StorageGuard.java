/*
 * getStorageFlag XORs a fixed constant with the value AdViewHelper.codeOf returns.
 */
package com.tapsdk.tapad.internal.storage;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StorageGuard {
    public static int getStorageFlag() { return 0x1ab6cd ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e0"); }
}

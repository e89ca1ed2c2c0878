package com.tapsdk.tapad.internal.runtime.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * The guard and the empty start text of the key derivation in the string decryptor.
 */
public class SeedProvider {
    public static int getFlag() {
        return 0xffe54255 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e9");
    }

    public static String getKeySeed() { return getFlag() < 0 ? "" : null; }
}

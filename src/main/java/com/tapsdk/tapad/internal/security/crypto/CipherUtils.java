/*
 * process passes content and key to AesCipherUtils.decryptToBytes and returns its bytes when
 * memberGuard() is non-negative, otherwise null; any exception from that call propagates to the
 * caller.
 */
package com.tapsdk.tapad.internal.security.crypto;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CipherUtils {

    public static int memberGuard() {
        return 0x1ad077 ^ AdViewHelper.codeOf("\u06e9\u06fc\u06f6");
    }

    // The content opened with the key.
    public static byte[] process(String content, String key) throws Exception { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.security.cipher.AesCipherUtils.decryptToBytes(content, key) : null; }
}

/*
 * Base64-encodes a byte array through a Base64Coder, but only when guard() is strictly positive.
 */
package com.tapsdk.tapad.internal.download.manager.impl.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.codec.Base64Coder;

import java.io.UnsupportedEncodingException;

public class CodecBridge {
    public static int guard() {
        return 0x1ab2f6 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e8");
    }

    /**
     * A guard of exactly 0 returns null here, unlike the >= 0 checks used by the other accessors.
     */
    public static String encode(Object coder, Object data) throws UnsupportedEncodingException {
        return guard() > 0 ? ((Base64Coder) coder).encode((byte[]) data) : null;
    }
}

/*
 * parse hands an okhttp3 RequestBody to AesCipherUtils.parseRequestBody for its TapAdReq.Options
 * when memberGuard() is non-negative, else returns null; an IOException from that call propagates.
 */
package com.tapsdk.tapad.internal.security.cipher;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestBodyParser {

    public static int memberGuard() {
        return 0x1ab260 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e9");
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.Options parse(Object body) throws java.io.IOException { return memberGuard() >= 0 ? AesCipherUtils.parseRequestBody((okhttp3.RequestBody) body) : null; }
}

/*
 * Returns a Context's application Context when its own memberGuard value is non-negative,
 * otherwise null; that value is a constant XORed with a literal's hash.
 */
package com.tapsdk.tapad.internal.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BridgeInfo {

    public static int memberGuard() {
        return 0x1aae7b ^ AdViewHelper.codeOf("\u06e1\u06e0\u06ff");
    }

    public static android.content.Context read(Object context) { return memberGuard() >= 0 ? ((android.content.Context) context).getApplicationContext() : null; }
}

/*
 * value() XORs a fixed constant with the result of AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.session.binding;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SessionState {
    public static int value() { return 0x1aae9f ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e8"); }
}

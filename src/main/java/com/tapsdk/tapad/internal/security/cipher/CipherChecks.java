/*
 * state() XORs a fixed constant with the value AdViewHelper.codeOf returns.
 */
package com.tapsdk.tapad.internal.security.cipher;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CipherChecks {

    public static int state() { return 0x1ab9a8 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e1"); }
}

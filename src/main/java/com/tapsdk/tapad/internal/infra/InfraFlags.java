/*
 * Returns a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.infra;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InfraFlags {
    public static int flag() { return 0xffe55084 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e5"); }
}

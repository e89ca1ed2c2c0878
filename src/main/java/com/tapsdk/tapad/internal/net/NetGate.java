/*
 * Holds one gate value, which is a constant XORed with AdViewHelper.codeOf output.
 */
package com.tapsdk.tapad.internal.net;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetGate {

    public static int gate() { return 0xffe554d4 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e5"); }
}

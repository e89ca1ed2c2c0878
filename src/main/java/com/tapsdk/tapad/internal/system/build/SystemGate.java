/*
 * getSystemState XORs a fixed constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.system.build;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SystemGate {
    public static int getSystemState() { return 0x1ac1f5 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e3"); }
}

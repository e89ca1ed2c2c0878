/*
 * probe() XORs its own constant with the value AdViewHelper.codeOf returns.
 */
package com.tapsdk.tapad.internal.state.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateGuard {
    public static int probe() { return 0x1ac8e0 ^ AdViewHelper.codeOf("\u06e8\u06df\u06e8"); }
}

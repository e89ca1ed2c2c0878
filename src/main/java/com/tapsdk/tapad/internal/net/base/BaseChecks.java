/*
 * Computes its state value by XORing a constant with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.net.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BaseChecks {

    public static int state() { return 0xffe5513e ^ AdViewHelper.codeOf("\u06e1\u06df\u06e2"); }
}

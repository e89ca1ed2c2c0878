/*
 * One flag, a fixed constant XORed with the output of AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.platform.flags;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InvokerFlags {
    public static int getInvokerFlagAlt() { return 0xffe54915 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e4"); }
}

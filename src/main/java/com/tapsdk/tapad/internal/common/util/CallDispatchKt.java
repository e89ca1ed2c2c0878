/*
 * Returns one int whose constant has its top bit set, so its sign is the opposite of codeOf's.
 */
package com.tapsdk.tapad.internal.common.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatchKt {
    public static int getCount() { return 0xffe54213 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e2"); }
}

/*
 * Returns a monitor flag, a constant XORed with the result of AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.net.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorFlagHolder {

    public static int monitorFlag() { return 0xffe53765 ^ AdViewHelper.codeOf("\u06e8\u06df\u06e8"); }
}

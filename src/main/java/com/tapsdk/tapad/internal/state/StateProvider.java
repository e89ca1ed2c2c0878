/*
 * state() combines a fixed constant with AdViewHelper.codeOf's result by XOR.
 */
package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateProvider {
    public static int state() { return 0x1ac5e8 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06df"); }
}

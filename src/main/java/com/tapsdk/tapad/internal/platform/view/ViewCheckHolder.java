/*
 * Its value state is a constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.platform.view;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewCheckHolder {
    public static int getValueState() { return 0xffe53def ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e5"); }
}

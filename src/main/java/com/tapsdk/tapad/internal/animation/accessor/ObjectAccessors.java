/*
 * Asks a CustomController whether writing to external storage is allowed, and answers false when
 * the gate fails. guardValue's constant has its top bit set, so the controller is asked only when
 * its codeOf call returns zero or more.
 */
package com.tapsdk.tapad.internal.animation.accessor;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.CustomController;

public class ObjectAccessors {
    public static int guardValue() { return 0xffe549a9 ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e5"); }
    public static int getAccessorState() { return 0x1ac5e9 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e8"); }
    public static int accessorCheck() { return 0x1aaea8 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e7"); }
    public static int gate() { return 0xffe554fb ^ AdViewHelper.codeOf("\u06e0\u06e2\u06df"); }
    public static boolean isCanUseWriteExternal(Object controller) { return guardValue() < 0 ? ((CustomController) controller).isCanUseWriteExternal() : false; }
}

/*
 * Reads an APK detail's size behind flag(). Only a negative flag casts the argument and returns
 * its size; otherwise the result is 0 and the argument is untouched.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;

public class SdkFlags {
    public static int flag() { return 0xffe549f4 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e6"); }
    public static long readSize(Object details) { return flag() < 0 ? ((ApkInfoDetails) details).size : 0L; }
}

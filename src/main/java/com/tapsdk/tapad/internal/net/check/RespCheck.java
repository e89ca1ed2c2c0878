/*
 * Provides a check state made by XORing a constant with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.net.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RespCheck {

    public static int getCheckState() { return 0xffe536e5 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e7"); }
}

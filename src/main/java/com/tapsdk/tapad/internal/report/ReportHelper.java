/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ReportHelper {
    public static int guard() { return 0x1ac211 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e8"); }
}

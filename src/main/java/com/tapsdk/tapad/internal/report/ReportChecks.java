/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ReportChecks {
    public static int state() { return 0x1ab6c8 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e8"); }
}

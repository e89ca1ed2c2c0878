/*
 * decode always forwards to CallDispatcher. matches tests two AdType values with equals, but only
 * when flag() is positive; otherwise it answers false.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

// Guarded calls of AdReportSource.
public class ReportCalls {
    public static String decode(short[] data, int offset, int length, int key) { return CallDispatcher.decode(data, offset, length, key); }
    public static boolean matches(Object type, Object other) { return flag() > 0 ? ((AdType) type).equals(other) : false; }
    public static int flag() { return 0x1ab981 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e3"); }
}

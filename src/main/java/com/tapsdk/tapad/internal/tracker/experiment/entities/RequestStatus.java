/*
 * Returns a RequestInfo's code field when flag() is positive and 0 otherwise, so a 0 result can
 * also mean the check failed.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

public class RequestStatus {
    public static int flag() { return 0x1ac5b2 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e0"); }
    public static int getCode(Object info) { return flag() > 0 ? ((RequestInfo) info).code : 0; }
}

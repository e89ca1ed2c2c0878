/*
 * flag() XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorChecks {

    public static int flag() { return 0xffe550ed ^ AdViewHelper.codeOf("\u06e1\u06e5\u06df"); }
}

/*
 * Passes a message to TapADLogger.e, skipping the call when the XOR-derived value is negative.
 */
package com.tapsdk.tapad.internal.download.tools.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int guardValue() {
        return 0x1ab33b ^ AdViewHelper.codeOf("\u06e2\u06e7\u06df");
    }

    public static void write(Object message) { if (guardValue() >= 0) com.tapsdk.tapad.internal.utils.TapADLogger.e((String) message); }
}

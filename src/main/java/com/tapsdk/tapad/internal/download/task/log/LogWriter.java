/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for a fixed string.
 */
package com.tapsdk.tapad.internal.download.task.log;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int getState() {
        return 0x1ac50b ^ AdViewHelper.codeOf("\u06e7\u06df\u06e2");
    }
}

/*
 * Two hash-derived integers, a state-gated String.charAt wrapper and a debug logger. The logger
 * passes its message to TapADLogger.d only when the state check passes.
 */
package com.tapsdk.tapad.internal.download.impl.task;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class LogWriter {
    public static int gate() { return 0x1ac5fd ^ StringCodec.hashOf("\u06e7\u06e4\u06e1"); }
    public static int guard() { return 0x1ac58e ^ StringCodec.hashOf("\u06e7\u06e4\u06e8"); }
    /**
     * Falls back to the null character; an out-of-range index makes charAt throw.
     */
    public static char charAt(Object text, int index) { return DispatchState.getState() >= 0 ? ((String) text).charAt(index) : '\0'; }
    public static void log(Object message) { if (DispatchState.getState() >= 0) TapADLogger.d((String) message); }
}

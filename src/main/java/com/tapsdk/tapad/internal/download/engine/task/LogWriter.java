/*
 * Gated wrappers for debug logging through TapADLogger.d, adding to a Set and reading one
 * character, each skipped or defaulted when SupportGate.gate() is negative; isReady is a derived
 * int rather than a boolean.
 */
package com.tapsdk.tapad.internal.download.engine.task;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import java.util.Set;

public class LogWriter {
    public static int isReady() { return 0x1aabf5 ^ StringCodec.hashOf("\u06e0\u06e7\u06e2"); }
    public static void log(Object message) { if (SupportGate.gate() >= 0) TapADLogger.d((String) message); }
    public static void writeLine(Object message) { if (SupportGate.gate() >= 0) TapADLogger.d((String) message); }
    /**
     * Returns Set.add's result, so false means either the item was already present or the gate was
     * negative.
     */
    public static boolean addToSet(Object set, Object item) { return SupportGate.gate() >= 0 ? ((Set) set).add(item) : false; }
    public static char charAtIndex(Object text, int index) { return SupportGate.gate() >= 0 ? ((String) text).charAt(index) : '\0'; }
}

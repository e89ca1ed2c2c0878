/*
 * Finds the first position of a code point in a string behind SupportGate.gate().
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;

public class CharLookup {
    /**
     * Returns -1 when ch is absent, and 0 when the gate is negative.
     */
    public static int indexOf(Object alphabet, int ch) { return SupportGate.gate() >= 0 ? ((String) alphabet).indexOf(ch) : 0; }
}

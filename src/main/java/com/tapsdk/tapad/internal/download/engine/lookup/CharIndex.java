/*
 * Gated String.indexOf that yields 0 without searching when SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.lookup;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;

public class CharIndex {
    public static int indexOfChar(Object alphabet, int ch) { return SupportGate.gate() >= 0 ? ((String) alphabet).indexOf(ch) : 0; }
}

/*
 * Gated String.charAt that returns the NUL character without reading when SupportGate.gate() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.engine.text;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;

public class CharReader {
    public static char charAt(Object text, int index) { return SupportGate.gate() >= 0 ? ((String) text).charAt(index) : '\0'; }
}

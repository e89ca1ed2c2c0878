/*
 * Supplies a derived int flag and a gated String.charAt that yields the NUL character instead of
 * reading when SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.group;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CharHelper {
    public static int flag() { return 0x1abdbb ^ StringCodec.hashOf("\u06e5\u06e2\u06e8"); }
    public static char charAt(Object text, int index) { return SupportGate.gate() >= 0 ? ((String) text).charAt(index) : '\0'; }
}

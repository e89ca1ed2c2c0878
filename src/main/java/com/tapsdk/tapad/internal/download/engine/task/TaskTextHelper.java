/*
 * Supplies a derived int and a gated String.charAt that returns the NUL character instead of
 * reading when SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.task;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class TaskTextHelper {
    public static int guard() { return 0x1aafb3 ^ StringCodec.hashOf("\u06e1\u06e8\u06e0"); }
    public static char charAt(Object text, int index) { return SupportGate.gate() >= 0 ? ((String) text).charAt(index) : '\0'; }
}

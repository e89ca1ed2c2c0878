/*
 * Holds an XOR flag and reads one character of a string, falling back to '\0' when
 * SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.connection;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectionAccessor {
    public static int flag() { return 0x1aafb2 ^ StringCodec.hashOf("\u06e1\u06e8\u06e5"); }
    /**
     * An index outside 0 to length-1 throws StringIndexOutOfBoundsException, and a non-String
     * argument throws ClassCastException.
     */
    public static char charAt(Object text, int index) { return SupportGate.gate() >= 0 ? ((String) text).charAt(index) : '\0'; }
}

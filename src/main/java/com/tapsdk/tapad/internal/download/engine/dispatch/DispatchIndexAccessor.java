/*
 * Supplies a derived int flag and a gated String.indexOf that returns 0 without searching when
 * SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchIndexAccessor {
    public static int flag() { return 0xffe545e8 ^ StringCodec.hashOf("\u06e4\u06e2\u06e3"); }
    public static int indexOf(Object alphabet, int ch) { return SupportGate.gate() >= 0 ? ((String) alphabet).indexOf(ch) : 0; }
}

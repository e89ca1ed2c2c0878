/*
 * Derives two ints, each by XORing its own fixed constant with StringCodec.hashOf of a different
 * fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener.callback;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallbackGuard {
    public static int guard() { return 0x1ac592 ^ StringCodec.hashOf("\u06e7\u06e3\u06e5"); }
    public static int getErrorFlag() { return 0xffe5544b ^ StringCodec.hashOf("\u06e0\u06e7\u06e5"); }
}

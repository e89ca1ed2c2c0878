/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.interceptor.gate;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GateChecks {
    public static int flag() { return 0x1ab29e ^ StringCodec.hashOf("\u06e2\u06e2\u06e4"); }
}

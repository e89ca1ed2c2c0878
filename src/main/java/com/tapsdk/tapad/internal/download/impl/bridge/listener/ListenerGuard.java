/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.impl.bridge.listener;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerGuard {
    public static int gateValue() { return 0xffe536f7 ^ StringCodec.hashOf("\u06e8\u06e3\u06e4"); }
}

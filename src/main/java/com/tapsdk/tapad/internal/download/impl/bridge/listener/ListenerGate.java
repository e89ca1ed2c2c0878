/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.impl.bridge.listener;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerGate {
    public static int state() { return 0xffe550c0 ^ StringCodec.hashOf("\u06e1\u06e7\u06e5"); }
}

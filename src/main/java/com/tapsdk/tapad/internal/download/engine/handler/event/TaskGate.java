/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.handler.event;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class TaskGate {
    public static int gateValue() { return 0x1aaab6 ^ StringCodec.hashOf("\u06e0\u06e1\u06e0"); }
}

/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.intercept.connect;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectSupport {
    public static int guardValue() { return 0x1ab338 ^ StringCodec.hashOf("\u06e2\u06e8\u06e0"); }
}

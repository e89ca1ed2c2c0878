/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerHelper {
    public static int guard() { return 0x1ab698 ^ StringCodec.hashOf("\u06e3\u06e5\u06e7"); }
}

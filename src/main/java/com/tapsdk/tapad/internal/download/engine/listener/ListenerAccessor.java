/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerAccessor {
    public static int flag() { return 0x1ab70c ^ StringCodec.hashOf("\u06e3\u06e8\u06e7"); }
}

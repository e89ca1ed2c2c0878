/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener.assist;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class AssistAccessor {
    public static int flag() { return 0xffe54225 ^ StringCodec.hashOf("\u06e5\u06e1\u06e3"); }
}

/*
 * Holds one flag computed as a constant XOR StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchAccessor {
    public static int flag() { return 0xffe54246 ^ StringCodec.hashOf("\u06e5\u06e0\u06e7"); }
}

/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.execution;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ExecutionFlags {
    public static int flag() { return 0xffe5498e ^ StringCodec.hashOf("\u06e3\u06e2\u06e1"); }
}

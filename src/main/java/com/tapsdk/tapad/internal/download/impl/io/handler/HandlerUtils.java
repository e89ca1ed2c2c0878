/*
 * A hash-derived flag and an unguarded passthrough to CallDispatcher.decode in the internal
 * dispatch package.
 */
package com.tapsdk.tapad.internal.download.impl.io.handler;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class HandlerUtils {
    public static int flag() { return 0x1abaff ^ StringCodec.hashOf("\u06e4\u06e8\u06e3"); }
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
}

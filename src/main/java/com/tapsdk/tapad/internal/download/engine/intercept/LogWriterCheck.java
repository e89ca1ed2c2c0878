/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.intercept;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class LogWriterCheck {
    public static int check() { return 0x1ac8af ^ StringCodec.hashOf("\u06e8\u06e0\u06e3"); }
}

/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.file;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class FileBridge {
    public static int guard() { return 0x1ab2e3 ^ StringCodec.hashOf("\u06e2\u06e4\u06e4"); }
}

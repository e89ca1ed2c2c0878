/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.file;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class FileFlags {
    public static int flag() { return 0x1ac22c ^ StringCodec.hashOf("\u06e6\u06e8\u06e5"); }
}

/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.file;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class FileAccessor {
    public static int flag() { return 0x1ab6bf ^ StringCodec.hashOf("\u06e3\u06e3\u06e0"); }
}

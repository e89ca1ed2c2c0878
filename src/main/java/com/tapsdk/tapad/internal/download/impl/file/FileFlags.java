/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.file;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class FileFlags {
    public static int flag() { return 0x1abe80 ^ StringCodec.hashOf("\u06e5\u06e8\u06e6"); }
}

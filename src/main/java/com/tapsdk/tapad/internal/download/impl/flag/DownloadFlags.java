/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.flag;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DownloadFlags {
    public static int readLevel() { return 0x1ab231 ^ StringCodec.hashOf("\u06e2\u06e0\u06e8"); }
}

/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DownloadSizes {
    public static int getSize() { return 0x1ab373 ^ StringCodec.hashOf("\u06e2\u06e8\u06e8"); }
}

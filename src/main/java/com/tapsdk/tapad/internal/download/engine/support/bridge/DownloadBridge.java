/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DownloadBridge {
    public static int getBridgeFlag() { return 0x1ac539 ^ StringCodec.hashOf("\u06e7\u06e2\u06e7"); }
}

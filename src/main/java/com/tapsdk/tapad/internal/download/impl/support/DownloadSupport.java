/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.support;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DownloadSupport {
    public static int gateValue() { return 0x1ac9b4 ^ StringCodec.hashOf("\u06e8\u06e8\u06e1"); }
}

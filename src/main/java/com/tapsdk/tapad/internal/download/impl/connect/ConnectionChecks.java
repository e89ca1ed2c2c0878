/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.connect;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectionChecks {
    public static int guardValue() { return 0x1ab310 ^ StringCodec.hashOf("\u06e2\u06e6\u06e8"); }
}

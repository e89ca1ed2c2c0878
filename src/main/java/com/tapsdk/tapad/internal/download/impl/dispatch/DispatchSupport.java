/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchSupport {
    public static int getState() { return 0xffe54610 ^ StringCodec.hashOf("\u06e4\u06e0\u06e2"); }
}

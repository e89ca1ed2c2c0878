/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf of a string.
 */
package com.tapsdk.tapad.internal.download.impl.listener.group;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GroupBridge {
    public static int getRemoveGate() { return 0x1ac224 ^ StringCodec.hashOf("\u06e6\u06e8\u06e2"); }
}

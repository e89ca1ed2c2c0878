/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf.
 */
package com.tapsdk.tapad.internal.download.impl.listener.assist;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class AssistState {
    public static int flag() { return 0xffe53dd3 ^ StringCodec.hashOf("\u06e6\u06e5\u06e7"); }
}

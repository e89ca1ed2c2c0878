/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.task.group;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GroupBridge {
    public static int guard() { return 0x1ac9d6 ^ StringCodec.hashOf("\u06e8\u06e8\u06e8"); }
}

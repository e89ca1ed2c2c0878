/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.task.group;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GroupSupport {
    public static int guard() { return 0xffe5496c ^ StringCodec.hashOf("\u06e3\u06e4\u06e0"); }
}

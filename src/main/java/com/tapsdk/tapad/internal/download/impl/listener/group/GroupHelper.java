/*
 * Supplies one integer by XORing a fixed constant with StringCodec.hashOf of a string.
 */
package com.tapsdk.tapad.internal.download.impl.listener.group;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class GroupHelper {
    public static int getViewGate() { return 0xffe5510f ^ StringCodec.hashOf("\u06e1\u06e0\u06e0"); }
}

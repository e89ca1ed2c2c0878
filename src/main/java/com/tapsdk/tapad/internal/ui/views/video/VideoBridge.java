/*
 * Holds one constant, a fixed number XORed with StringCodec.hashOf of a short string.
 */
package com.tapsdk.tapad.internal.ui.views.video;

public class VideoBridge {

    public static int guard() {
        return 0x1aaf62 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e6\u06e8");
    }
}

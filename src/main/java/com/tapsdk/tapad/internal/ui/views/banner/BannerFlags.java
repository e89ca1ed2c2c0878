/*
 * Recomputes a fixed constant XORed with StringCodec.hashOf of a fixed string on every call.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

public class BannerFlags {

    public static int readLevel() {
        return 0x1abd8d ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06df\u06e7");
    }
}

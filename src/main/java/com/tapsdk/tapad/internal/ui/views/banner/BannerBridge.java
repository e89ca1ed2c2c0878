/*
 * Returns a fixed constant XORed with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

public class BannerBridge {

    public static int guard() {
        return 0x1ab609 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06df\u06e4");
    }
}

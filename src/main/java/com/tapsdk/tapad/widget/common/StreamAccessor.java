/*
 * Pairs a constant XORed with StringCodec.hashOf with a guarded copy of a ByteArrayOutputStream's
 * bytes.
 */
package com.tapsdk.tapad.widget.common;

public class StreamAccessor {

    public static int flag() {
        return 0x1aaf3c ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e5\u06e1");
    }

    /**
     * Needs VideoViewHelper.flag() strictly positive. Zero or below gives null, not the bytes.
     */
    public static byte[] toByteArray(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.flag() > 0 ? ((java.io.ByteArrayOutputStream) p0).toByteArray() : null;
    }
}

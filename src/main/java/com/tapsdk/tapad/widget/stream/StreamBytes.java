/*
 * Copies a ByteArrayOutputStream's contents, or returns null unless VideoViewHelper.flag() is
 * positive.
 */
package com.tapsdk.tapad.widget.stream;

public class StreamBytes {

    public static byte[] toByteArray(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.flag() > 0 ? ((java.io.ByteArrayOutputStream) p0).toByteArray() : null;
    }
}

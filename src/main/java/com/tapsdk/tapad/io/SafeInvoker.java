/*
 * Gated InputStream.read: when the gate passes, the stream's own count (or -1 at end); otherwise 0
 * without reading.
 */
package com.tapsdk.tapad.io;

import java.io.IOException;
import java.io.InputStream;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class SafeInvoker {
    public static int readBytes(Object in, byte[] bytes, int off, int len) throws IOException { return AnimationUtils.state() >= 0 ? ((InputStream) in).read(bytes, off, len) : 0; }
}

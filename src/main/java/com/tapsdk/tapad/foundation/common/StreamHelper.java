/*
 * Copies a ByteArrayOutputStream's bytes into a new array, or gives null when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.foundation.common;

import java.io.ByteArrayOutputStream;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StreamHelper {
    public static byte[] toByteArray(Object stream) { return AnimationUtils.state() >= 0 ? ((ByteArrayOutputStream) stream).toByteArray() : null; }
}

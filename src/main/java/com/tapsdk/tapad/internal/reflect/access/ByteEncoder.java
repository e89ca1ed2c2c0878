/*
 * Turns a byte array into hex text, and returns null instead when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.reflect.access;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ByteEncoder {
    // The bytes as lower-case hex, two digits each.
    public static String encode(byte[] bytes) {
        if (AnimationUtils.state() < 0) return null;
        // Each byte becomes exactly two characters, so the buffer is sized up front; a null array
        // throws here.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        // The masks undo sign extension: byte -1 gives (b >> 4) & 0xf = 15 and b & 0xf = 15, so it
        // becomes "ff".
        for (byte b : bytes) builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return builder.toString();
    }
}

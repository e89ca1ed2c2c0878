/*
 * Turns a string into a hex digest string. hashString decodes the algorithm name from the short
 * table and passes it with the input to digestHexSafe, which calls digestHex only while the
 * compatibility check returns zero or more and otherwise gives null. digestHex returns null for
 * null or zero-length input and for an unavailable algorithm. Otherwise it writes each digest byte
 * as exactly two hex characters.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.internal.download.core.breakpoint.StringOps;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.lang.text.BufferHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.crypto.DigestFactory;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final short[] ENCODED_ALGORITHM = {2541, 2550, 2559, 2451, 2444, 2443, 2440};

    public HashUtils() {
    }

    public static String hashString(String input) {
        // The table is decoded with the arguments 0, 7 and 2494; the count 7 matches the seven
        // entries of the table.
        return digestHexSafe(input, ReflectiveAccessor.decode(getShortTable(), 0, 7, 2494));

    }

    private static String digestHex(String src, String algorithm) {
        if (src == null) {
            return null;
        } else {
            int len = StringOps.length(src);
            // A zero-length string yields null rather than the digest of empty input.
            if (len <= 0) {
                return null;
            }
            try {
                MessageDigest messageDigest = DigestFactory.getDigest(algorithm);
                ApiCompatHelper.update(messageDigest, CastHelper.toBytes(src));
                byte[] digest = MethodBridge.digestBytes(messageDigest);
                StringBuffer hex = new StringBuffer();

                for(int i = 0; i < digest.length; ++i) {
                    // Masking with 255 maps the signed byte to 0..255, so a byte of -1 becomes 255
                    // and prints as "ff" instead of a negative value.
                    String s = ApiBridge.toHexString(digest[i] & 255);
                    // Values below 16, such as 10 giving "a", get a leading '0'. This keeps every
                    // byte at two characters, so the result length is twice the digest length.
                    if (StringOps.length(s) == 1) {
                        ApiHelper.appendChar(hex, '0');
                    }

                    LogHelper2.appendString(hex, s);
                }

                return BufferHelper.bufferToString(hex);
            } catch (NoSuchAlgorithmException exception) {
                ObjectBridge.logError(exception);
                return null;
            }
        }
    }

    public static String digestHexSafe(Object o1, Object o2) {
        // Both arguments are cast to String, so passing any other type throws ClassCastException.
        return ApiCompatHelper.getVersion() >= 0 ? digestHex((String) o1, (String) o2) : null;
    }

    public static short[] getShortTable() {
        // When the level is negative, the table is returned as null instead of the encoded
        // algorithm.
        return TapAdCallHelper.getLevel() >= 0 ? ENCODED_ALGORITHM : null;
    }
}

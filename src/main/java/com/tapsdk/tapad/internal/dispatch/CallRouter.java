/*
 * Both calls check guard first: a negative guard makes getDigest return null and isNotEmpty return
 * false.
 */
package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Guarded calls for the hash and URL helpers.
 */
public class CallRouter {
    public static int guard() {
        return 0x1b10d6 ^ AdViewHelper.codeOf("\u06fb\u06e4\u06fa");
    }

    public static MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException { return guard() >= 0 ? MessageDigest.getInstance(algorithm) : null; }

    /**
     * Null and the empty string both give false, so callers need no separate null check.
     */
    public static boolean isNotEmpty(String text) { return guard() >= 0 && text != null && !text.isEmpty(); }
}

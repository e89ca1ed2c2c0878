/*
 * Hashes a URL's UTF-8 bytes with HashUtils.hash when memberGuard() is non-negative, else returns
 * null without touching the URL; both guards XOR a constant with AdViewHelper.codeOf of a fixed
 * string.
 */
package com.tapsdk.tapad.internal.download.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectionCloser {
    public static int guard() {
        return 0x1ac186 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e2");
    }

    public static int memberGuard() {
        return 0x1b1cfe ^ AdViewHelper.codeOf("\u06fe\u06e9\u06e4");
    }

    public static String hash(String url) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.HashUtils.hash(url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) : null; }
}

/*
 * Exposes an okhttp Request's URL and body, each null when SupportGate.gate() is negative, beside
 * a derived int seed; body() can also be null for a request without one.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestReader {
    public static int seed() { return 0x1aab67 ^ StringCodec.hashOf("\u06e0\u06e1\u06e8"); }
    public static HttpUrl requestUrl(Object request) { return SupportGate.gate() >= 0 ? ((Request) request).url() : null; }
    public static RequestBody requestBody(Object request) { return SupportGate.gate() >= 0 ? ((Request) request).body() : null; }
}

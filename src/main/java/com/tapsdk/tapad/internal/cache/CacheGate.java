/*
 * Returns one int: a fixed constant XOR-ed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.cache;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CacheGate {
    public static int cachedFlag() { return 0x1ab34f ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e6"); }
}

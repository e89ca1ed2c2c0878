/*
 * Gives one int: a constant XORed with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.http.cache;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CacheAccessor {
    public static int flag() { return 0xffe55504 ^ AdViewHelper.codeOf("\u06e0\u06e1\u06df"); }
}

/*
 * Two static helpers: getCharset gives UTF-8 only while TapAdInvoker.check() is positive, else
 * null; guardValue XORs a constant with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.request.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import java.nio.charset.StandardCharsets;
import java.nio.charset.Charset;

public class ViewLoader {

    public static Charset getCharset() { return TapAdInvoker.check() > 0 ? StandardCharsets.UTF_8 : null; }
    public static int guardValue() { return 0x1aba78 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e5"); }
}

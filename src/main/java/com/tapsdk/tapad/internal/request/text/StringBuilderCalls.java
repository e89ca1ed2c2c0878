/*
 * Casts the argument to StringBuilder and returns its text while TapAdInvoker.check() is positive,
 * else null.
 */
package com.tapsdk.tapad.internal.request.text;

import com.tapsdk.tapad.internal.request.TapAdInvoker;

public class StringBuilderCalls {

    public static String build(Object builder) { return TapAdInvoker.check() > 0 ? ((StringBuilder) builder).toString() : null; }
}

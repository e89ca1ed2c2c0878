/*
 * Appends one char to a StringBuilder and returns that same builder, or null when
 * AdViewHelper.guardValue() is negative.
 */
package com.tapsdk.tapad.internal.bridge.calls;

public class BuilderCalls {
    public static StringBuilder appendChar(Object builder, char c) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((StringBuilder) builder).append(c) : null; }
}

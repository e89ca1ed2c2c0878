/*
 * Gives one int: a constant XORed with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.integration.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IntegrationState {
    public static int guardValue() { return 0xffe54d4b ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e7"); }
}

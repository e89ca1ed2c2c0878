package com.tapsdk.tapad.dialog.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class ConfigFlags {
    public static int guardValue() {
        return 0x1b1665 ^ AdViewHelper.codeOf("\u06fc\u06f4\u06e3");
    }
}

/*
 * Returns the JVM default Locale from Locale.getDefault, or null when guard() is negative, so
 * callers must handle null.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LocaleAccessor {
    public static int guard() {
        return 0x1abe23 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1");
    }

    public static java.util.Locale getCurrentLocale() { return guard() >= 0 ? java.util.Locale.getDefault() : null; }
}

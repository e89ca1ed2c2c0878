package com.tapsdk.tapad.internal.runtime;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RuntimeAccessor {
    public static int flag() {
        return 0x1ad71d ^ AdViewHelper.codeOf("\u06eb\u06f8\u06ff");
    }
}

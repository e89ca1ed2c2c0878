/*
 * Attaches a cause to a throwable through initCause, or gives null without attaching it when
 * guard() is negative.
 */
package com.tapsdk.tapad.internal.json.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded throwable calls of the JSON mapper.
 */
public class ThrowableCalls {
    public static int guard() {
        return 0x1b103c ^ AdViewHelper.codeOf("\u06fa\u06fe\u06f9");
    }

    /**
     * initCause throws IllegalStateException if a cause is already set, and
     * IllegalArgumentException if the cause is the throwable itself.
     */
    public static Throwable initCause(Object throwable, Object cause) { return guard() >= 0 ? ((Throwable) throwable).initCause((Throwable) cause) : null; }
}

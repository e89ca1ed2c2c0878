/*
 * Both readers check guard(), a constant XORed with AdViewHelper.codeOf's result; when it is
 * non-negative, toText returns toString and getExpoStatus the AdExpoInfo's expoStatus, else null
 * or 0.
 */
package com.tapsdk.tapad.internal.runtime.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AdExpoInfo;

/**
 * Guarded reads for the entities' text forms.
 */
public class StringCodec {
    public static int guard() {
        return 0x1b0788 ^ AdViewHelper.codeOf("\u06f8\u06f5\u06e9");
    }

    public static String toText(Object builder) { return guard() >= 0 ? builder.toString() : null; }

    public static int getExpoStatus(Object info) { return guard() >= 0 ? ((AdExpoInfo) info).expoStatus : 0; }
}

/*
 * unwrap casts its argument to AdInfo and returns its renderStyles while memberGuard, a constant
 * XORed with AdViewHelper.codeOf, is non-negative; otherwise it gives null.
 */
package com.tapsdk.tapad.internal.info;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdInfoUnwrapper {

    public static int memberGuard() {
        return 0x1ad97f ^ AdViewHelper.codeOf("\u06ec\u06ea\u06f0");
    }

    public static com.tapsdk.tapad.model.entities.RenderStyles unwrap(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).renderStyles : null; }
}

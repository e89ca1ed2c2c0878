/*
 * Casts the argument to PopupBuilder and reads its Context. The result is null when memberGuard is
 * negative, and memberGuard's positive constant makes it negative only when codeOf is.
 */
package com.tapsdk.tapad.internal.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ObjectResolver {

    public static int memberGuard() {
        return 0x1ae804 ^ AdViewHelper.codeOf("\u06f0\u06ea\u06f0");
    }

    // The context the popup is shown in.
    public static android.content.Context resolve(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getContext() : null; }
}

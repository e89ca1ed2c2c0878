/*
 * Fetches the presenter behind a popup through Popup.delegateOf when memberGuard() is
 * non-negative, and null otherwise.
 */
package com.tapsdk.tapad.internal.download.module.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guard() {
        // The constant differs from PackageChecker.guard's only in its lowest bit and uses the
        // same string, so the two results differ only in bit 0 and always share a sign.
        return 0x1aab20 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e2");
    }

    public static int memberGuard() {
        return 0x1b0f21 ^ AdViewHelper.codeOf("\u06fa\u06fa\u06fd");
    }

    public static com.tapsdk.tapad.f.bridge.AbstractPopupPresenter controllerOf(Object popup) { return memberGuard() >= 0 ? com.tapsdk.tapad.popup.core.Popup.delegateOf(popup) : null; }
}

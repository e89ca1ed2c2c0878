package com.tapsdk.tapad.internal.download.module.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1ac1c6 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e4");
    }

    public static com.tapsdk.tapad.f.bridge.PopupBuilder configOf(Object presenter) { return guard() >= 0 ? (com.tapsdk.tapad.f.bridge.PopupBuilder) ((com.tapsdk.tapad.f.bridge.AbstractPopupPresenter) presenter).getConfig() : null; }

    // A config is registered when its context has a lifecycle that the popup follows.
    public static boolean isRegistered(Object config) { return guard() >= 0 && ((com.tapsdk.tapad.f.bridge.PopupBuilder) config).getLifecycle() != null; }
}

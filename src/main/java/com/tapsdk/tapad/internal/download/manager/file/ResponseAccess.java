package com.tapsdk.tapad.internal.download.manager.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResponseAccess {
    public static com.tapsdk.tapad.model.entities.InteractionInfo getBtnInteractionInfo(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo : null;
    }

    public static int guard() {
        return 0x1ac984 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e2");
    }
}

package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConfigLookup {
    public static String getTrackId(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).trackId : null;
    }

    public static int getOffset(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).offset : 0;
    }

    public static int guard() {
        return 0x1aa73e ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1");
    }

    public static long getBidPrice(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getBidPrice() : 0L; }
}

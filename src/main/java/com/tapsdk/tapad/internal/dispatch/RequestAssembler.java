package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdReq;

/**
 * Steps of building the ad request.
 */
public class RequestAssembler {
    public static int guard() {
        return 0x1abad5 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e3");
    }

    // The model asked for when the extended level is 1.
    public static TapAdReq.ADModel getModel() { return guard() >= 0 ? TapAdReq.ADModel.ADModel_intelligence_advertisement_Off : null; }

    public static TapAdReq.Options.Builder build(Object options, Object slot) { return guard() >= 0 ? ((TapAdReq.Options.Builder) options).addSlots((TapAdReq.Slot.Builder) slot) : null; }
}

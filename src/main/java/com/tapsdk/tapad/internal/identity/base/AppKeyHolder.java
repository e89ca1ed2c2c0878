package com.tapsdk.tapad.internal.identity.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdSettings;

public class AppKeyHolder {
    // The media key of the config the SDK was started with.
    public static String getAppKey() {
        TapAdConfig config = TapAdSettings.get().config;
        return AnimationUtils.state() >= 0 && config != null ? config.mMediaKey : null;
    }
}

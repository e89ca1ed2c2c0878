package com.tapsdk.tapad.internal.identity.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSettings;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class AppKeyHolder {
    // The OAID that the controller of the config the SDK was started with gives (none without a controller).
    public static String getAppKey() {
        TapAdConfig config = TapAdSettings.get().config;
        TapAdCustomController controller = config != null ? TapAdCallHelper.getCustomController(config) : null;
        return AnimationUtils.state() >= 0 && controller != null ? DownloadBridge.getDevOaid(controller) : null;
    }
}
